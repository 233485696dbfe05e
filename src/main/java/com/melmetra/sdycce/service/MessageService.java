package com.melmetra.sdycce.service;

import java.util.Map;

public interface MessageService {

    void sendMessage(Map<String, String> headerData, int fromId, int toId, int msgType, String subject, String message, String toName, String fromName);

    void fetchMessage(Map<String, String> headerData, String uaNo);

    void postMessage(Map<String, String> headerData, String fromId, String toId, int msgType);

    void loadMessageDetail(Map<String, String> headerData, String idNo);

    void updateMessage(Map<String, String> headerParam, String fromId, String toId, String msgType, String subject, String message, String toName, String fromName);

    void markMessageRead(Map<String, String> headerParam, String idNo, String semesterNo, String sectionNo, String batchNo, String branchNo, String msgType, String userType);
}
