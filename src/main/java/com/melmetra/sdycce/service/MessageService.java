/*
 * Messaging requests. A chat message is sent with int ids and type, while a broadcast sends the
 * same fields as text. Fetches return a conversation between two ids for a message type, a user's
 * broadcasts, a user's faculty courses, and the users to message, filtered by semester, section,
 * batch, branch, message type and user type.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface MessageService {

    void sendMessage(Map<String, String> headerData, int fromId, int toId, int msgType, String subject, String message, String toName, String fromName);

    void fetchFacultyCourses(Map<String, String> headerData, String uaNo);

    void fetchUserMessages(Map<String, String> headerData, String fromId, String toId, int msgType);

    void fetchBroadcastMessages(Map<String, String> headerData, String idNo);

    void sendBroadcast(Map<String, String> headerParam, String fromId, String toId, String msgType, String subject, String message, String toName, String fromName);

    void fetchMessageUsers(Map<String, String> headerParam, String idNo, String semesterNo, String sectionNo, String batchNo, String branchNo, String msgType, String userType);
}
