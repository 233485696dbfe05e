package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.Status;

/**
 * Two methods share the code-plus-Status signature; the list failure is named separately from
 * onServiceError.
 */
public interface AssignmentCallback {
    void onPrepareCall();
    void onAssignmentListLoaded(AssignmentResponse responseData);
    void onServiceError(int errorCode, Status status);
    void onAssignmentListFailed(int errorCode, Status status);
    void onAssignmentSelected(String subTitle, String assignId);
    void onAssignmentDetailLoaded(Assignment assignment);

    void onAssignmentMessage(String message);

}
