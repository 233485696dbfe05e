/*
 * Screen callbacks for faculty details: progress, an error Status, the list of faculty details to
 * show, and session expiry.
 */
package com.melmetra.sdycce.ui.view;

import com.melmetra.sdycce.model.vo.FacultyDetails;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

public interface FacultyDetailsView {

    void showProgress();

    void hideProgress();

    void showError(Status status);

    void showFacultyDetails(List<FacultyDetails> facultyDetails);

    void onSessionExpired();
}
