package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.MessageService;
import com.melmetra.sdycce.view.contract.MessageView;
import com.melmetra.sdycce.model.vo.MessageResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.MessageCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.MessageServiceImpl;

/**
 * Presenter for messaging. A single MessageServiceImpl is built in the constructor and reused for
 * every request, with this presenter as its callback.
 */
public class MessagePresenter implements MessageCallback {
    MessageView view;
    MessageService service;
    public MessagePresenter(MessageView view) {
        this.view = view;
        this.service = new MessageServiceImpl(this);
    }

    @Override
    public void onMessagesRefreshed(MessageResponse response) {
        view.hideLoading();
        // A null response hides the progress and shows nothing else.
        if(response !=null){
            // A null list and an empty list are handled alike. Both become a "Message not found"
            // status with errorInService set, shown with code 0.
            if(response.getUserMessagesList()!=null && response.getUserMessagesList().size() >0)
                view.onMessagesLoaded(response.getUserMessagesList());
            else{
                Status status = new Status();
                status.setMessage("Message not found");
                status.setErrorInService(true);
                view.onBroadcastSent((short) 0,status);
            }
        }
    }

    @Override
    public void onMessageFailed(Status status) {
        view.hideLoading();
        // onMessageFailed is the only path that passes code 1 to onBroadcastSent. Every other
        // error path passes 0.
        view.onBroadcastSent((short) 1,status);
    }
    @Override
    public void onMessageSelected(String messageId) {
        UserSession session = new UserSession();
        // The user map is read again for the request rather than reused from this check.
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.loadMessageDetail(session.getUserInfoMap(),messageId);
    }

    @Override
    public void sendMessage(String userId, String subject, String message, String attachName, String type, String url, String messageType) {
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.markMessageRead(session.getUserInfoMap(),userId,subject, message,  attachName,  type,  url, messageType);
    }

    @Override
    public void onSentMessagesLoaded(MessageResponse response) {
        view.hideLoading();
        if(response !=null){
            // No recipients, whether the list is null or empty, is reported as "User not found"
            // with code 0.
            if(response.getMessageUserInfos()!=null && response.getMessageUserInfos().size() > 0)
               view.onRecipientsLoaded(response.getMessageUserInfos());
            else{
                Status status = new Status();
                status.setMessage("User not found");
                status.setErrorInService(true);
                view.onBroadcastSent((short) 0,status);
            }
        }
    }

    @Override
    public void onInboxLoaded(MessageResponse response) {
        view.hideLoading();
        if(response !=null){
            if(response.getUserMessagesList() !=null && response.getUserMessagesList().size() > 0)
                view.onMessagesLoaded(response.getUserMessagesList());
            else{
                Status status = new Status();
                status.setMessage("Message not found");
                status.setErrorInService(true);
                view.onBroadcastSent((short) 0,status);
            }
        }

    }

    @Override
    public void markMessageRead(String assignId, String isRead, int userType) {
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.postMessage(session.getUserInfoMap(), assignId,isRead,userType);
    }

    @Override
    public void onMessageDeleted(String messageId) {
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.fetchMessage(session.getUserInfoMap(),messageId);
    }

    @Override
    public void onMessageThreadLoaded(MessageResponse response) {
        view.hideLoading();
        if(response !=null){
            // Here the faculty course list decides the outcome. An empty or null list reports
            // "Message not found".
            if(response.getFacultyCoursesList()!=null && response.getFacultyCoursesList().size() > 0)
                view.onCoursesLoaded(response.getFacultyCoursesList());
            else{
                Status status = new Status();
                status.setMessage("Message not found");
                status.setErrorInService(true);
                view.onBroadcastSent((short) 0,status);
            }
        }
    }

    @Override
    public void onMessageForwarded(String quoteId, String subject, String message, String messageId, String userId) {
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.updateMessage(session.getUserInfoMap(),quoteId,messageId,
                "2",subject,message,"",userId);
    }

    @Override
    public void onMessageStatusFailed(short errCode, Status status) {
    // errCode is not forwarded; 0 is always passed. The error is shown before progress is hidden.
    view.onBroadcastSent((short) 0,status);
    view.hideLoading();

    }

    @Override
    public void onPrepareCall() {

  view.showLoading();
    }

    @Override
    public void onMessageRecipientsSelected(int instituteId, int collegeId, int courseId, String roleId, String messageType, String userType, String subject) {

        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.sendMessage(session.getUserInfoMap(),instituteId,collegeId,courseId,roleId,messageType,userType,subject);

    }

    @Override
    public void onMessageSendFailed(Status status) {
        // Progress is left as it is on a send failure.
        view.onMessageSent(status);

    }
}
