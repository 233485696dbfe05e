package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.MessageResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface MessageCallback {
    void onPrepareCall();

    void sendMessage(String subject, String to, String cc, String remarks,String message1,String message2,String remarks2);

    void onMessageThreadLoaded(MessageResponse responseData);
    void onMessageFailed(Status status);
    void onInboxLoaded(MessageResponse responseData);
    void onSentMessagesLoaded(MessageResponse responseData);
    void onMessagesRefreshed(MessageResponse responseData);
    void onMessageSendFailed(Status status);
    void onMessageDeleted(String folder);
    void onMessageForwarded(String to,String subject,String remarks,String message1,String message2);
    /**
     * The first three arguments are ints and the remaining four Strings, matched by position.
     */
    void onMessageRecipientsSelected(int method,int parentId,int category,String groupName,String groupCode,String dName,String dCode);
    /**
     * The error code here is a short, while the other callbacks in these files take an int.
     */
    void onMessageStatusFailed(short code,Status status);
    void onMessageSelected(String mId);
    /**
     * message_session is an int while both ids are Strings.
     */
    void markMessageRead(String messageOwnerId, String message_id, int message_session);
}
