/*
 * Connects an assignment screen to the assignment service, for both the assignment itself and its
 * attachments. Each load method reads the stored user info map, calls onSessionExpired if it is
 * null, and otherwise hands the map to a new AssignmentServiceImpl that has this presenter as its
 * callback. Results return through onAssignmentsLoaded, onAttachmentsLoaded, onAttachmentsFailed
 * and onServiceError. Each of these hides progress first and then sends data, a status or a toast
 * to the view.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.AssignmentService;
import com.melmetra.sdycce.ui.view.AssignmentView3;
import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.AssignmentCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.AssignmentServiceImpl;

public class AssignmentPresenter2 implements AssignmentCallback {
    AssignmentView3 view;
    public AssignmentPresenter2(AssignmentView3 view){
        this.view = view;
    }
    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int status, Status status1) {
        view.hideProgress();
        view.showError(status1);
    }

    @Override
    public void loadAttachments(String assignmentNo) {
        // A new service is built for each request, with this presenter as the callback for
        // onAttachmentsLoaded or onAttachmentsFailed.
        AssignmentService service = new AssignmentServiceImpl(this);
        UserSession session = new UserSession();
        // Without a session the attachment request is never made.
        if(session.getUserInfoMap() == null){
            view.onSessionExpired();
            return;
        }
        service.getAssignmentAttachment(session.getUserInfoMap(),assignmentNo);

    }

    @Override
    public void onAttachmentsFailed(int status, Status status1) {
        view.hideProgress();
        // The status from the service is not shown. Every attachments failure shows the fixed text
        // "Attachment not found".
        view.showToast("Attachment not found");
    }

    @Override
    public void onAttachmentsLoaded(AssignmentResponse assignmentResponse) {
        view.hideProgress();
        // A null response or one flagged errorInService shows a toast. The null case uses the
        // fixed text, and the flagged case uses the response's own message.
        if(assignmentResponse!=null && !assignmentResponse.isErrorInService()) view.showAttachmentDialog(assignmentResponse.getAssignmentAttachment());
        else view.showToast(assignmentResponse != null ? assignmentResponse.getMessage() : "Attachment not found");
    }

    @Override
    public void onAssignmentsLoaded(Assignment assignment) {
        view.hideProgress();
        // A flagged assignment goes to onAssignmentStatusReceived as a whole object, not just its
        // message.
        if(!assignment.isErrorInService()) view.onAssignmentReceived(assignment);
        else view.onAssignmentStatusReceived(assignment);
    }

    @Override
    public void loadAssignments(String uaNo, String courseNo) {
        // The service is made before the session check, so it is also built when the call is then
        // skipped.
        AssignmentService service = new AssignmentServiceImpl(this);
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null){
            view.onSessionExpired();
            return;
        }
        // The assignment id and course number are passed on unchanged, after the session map.
        service.getAssignment(session.getUserInfoMap(),uaNo,courseNo);
    }
}
