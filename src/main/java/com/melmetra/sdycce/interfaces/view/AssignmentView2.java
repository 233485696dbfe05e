/*
 * Screen callbacks for the faculty assignment flow: progress show and hide, session expiry, errors
 * carried in a Status, and delivery of the assignment list, a status reply, an assignment response
 * and the filter data.
 */
package com.melmetra.sdycce.interfaces.view;

import com.melmetra.sdycce.model.vo.AssignmentDetailsFaculty;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.FilterData;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

public interface AssignmentView2 {

    void showProgress();

    void hideProgress();

    void onSessionExpired();

    void showError(Status status);

    void onAssignmentStatusReceived(Status status);

    void showAssignmentList(List<AssignmentDetailsFaculty> detailslist);

    void onAssignmentResponseReceived(AssignmentResponse response);

    void onFilterDataReceived(FilterData filterData);
}
