/*
 * Loads message users, faculty courses, broadcasts and conversations, and sends direct and
 * broadcast messages; each load answers with a MessageResponse, each send with a Status.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.MessageResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface MessageCallback {
    void onPrepareCall();

    void loadMessageUsers(String idNo, String semesterNo, String sectionNo, String batchNo,String branchNo,String msgType,String userType);

    void onFacultyCoursesLoaded(MessageResponse responseData);
    void onBroadcastSent(Status status);
    void onUserMessagesLoaded(MessageResponse responseData);
    void onMessageUsersLoaded(MessageResponse responseData);
    void onBroadcastMessagesLoaded(MessageResponse responseData);
    void onMessageSaved(Status status);
    void loadFacultyCourses(String uaNo);
    void sendBroadcast(String fromId,String subject,String message,String toId,String fromName);
    /**
     * Unlike sendBroadcast, whose ids are Strings, both ids and msgType here are ints.
     */
    void sendMessage(int fromId,int toId,int msgType,String subject,String message,String toName,String fromName);
    /**
     * Failures here carry a short code rather than an int, and this interface declares no
     * onServiceError.
     */
    void onMessageStatusFailed(short code,Status status);
    void loadBroadcastMessages(String idNo);
    /**
     * msgType is an int while both ids are Strings.
     */
    void loadMessages(String fromId, String toId, int msgType);
}
