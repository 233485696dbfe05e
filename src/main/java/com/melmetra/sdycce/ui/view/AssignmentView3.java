/*
 * Screen callbacks for a student's assignment: progress, errors, session expiry and toasts. They
 * also deliver the attachment list for a dialog, the assignment itself, and a Status reply.
 */
package com.melmetra.sdycce.ui.view;

import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentAttachment;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

public interface AssignmentView3 {

    void showProgress();

    void hideProgress();

    void showError(Status status);

    void onSessionExpired();

    void showToast(String message);

    void showAttachmentDialog(List<AssignmentAttachment> attachmentArrayList);

    void onAssignmentReceived(Assignment assignments);

    void onAssignmentStatusReceived(Status status);
}
