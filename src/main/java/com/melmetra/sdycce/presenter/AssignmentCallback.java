package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.Status;

/**
 * Two methods share the code-plus-Status signature; the attachments failure is named separately from
 * onServiceError.
 */
public interface AssignmentCallback {
    void onPrepareCall();
    void onAttachmentsLoaded(AssignmentResponse responseData);
    void onServiceError(int errorCode, Status status);
    void onAttachmentsFailed(int errorCode, Status status);
    void loadAssignments(String uaNo, String courseNo);
    void onAssignmentsLoaded(Assignment assignment);

    void loadAttachments(String assignmentNo);

}
