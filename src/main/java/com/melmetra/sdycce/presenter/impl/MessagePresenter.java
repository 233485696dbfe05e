/*
 * Connects the messaging screen to one MessageServiceImpl that is created in the constructor with
 * this presenter as callback, and is shared by every request. Each load or send method checks the
 * stored user info map and calls onEmptyResult instead of the service when it is null. Loaded
 * handlers hide loading and pass a non-empty list to the view. For an empty or null list they
 * build an error Status with a fixed text and show it with code 0. A null response only hides
 * loading.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.MessageService;
import com.melmetra.sdycce.view.contract.MessageView;
import com.melmetra.sdycce.model.vo.MessageResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.MessageCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.MessageServiceImpl;

public class MessagePresenter implements MessageCallback {
    MessageView view;
    /**
     * Made once in the constructor and reused for every broadcast, message, user and course
     * request.
     */
    MessageService service;
    public MessagePresenter(MessageView view) {
        this.view = view;
        this.service = new MessageServiceImpl(this);
    }

    @Override
    public void onBroadcastMessagesLoaded(MessageResponse response) {
        view.hideLoading();
        // A null response ends here, with loading hidden and nothing shown.
        if(response !=null){
            if(response.getUserMessagesList()!=null && response.getUserMessagesList().size() >0)
                view.onMessagesLoaded(response.getUserMessagesList());
            else{
                // A made-up Status with errorInService set lets an empty list reach the view
                // through the same showStatus path as a service error.
                Status status = new Status();
                status.setMessage("Message not found");
                status.setErrorInService(true);
                view.showStatus((short) 0,status);
            }
        }
    }

    @Override
    public void onBroadcastSent(Status status) {
        view.hideLoading();
        // onBroadcastSent is the only path that passes code 1 to showStatus. Every other
        // error path passes 0.
        view.showStatus((short) 1,status);
    }
    @Override
    public void loadBroadcastMessages(String idNo) {
        UserSession session = new UserSession();
        // Without a session the view gets onEmptyResult, not an expiry prompt.
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.fetchBroadcastMessages(session.getUserInfoMap(),idNo);
    }

    @Override
    public void loadMessageUsers(String idNo, String semesterNo, String sectionNo, String batchNo, String branchNo, String msgType, String userType) {
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.fetchMessageUsers(session.getUserInfoMap(),idNo,semesterNo, sectionNo,  batchNo,  branchNo,  msgType, userType);
    }

    @Override
    public void onMessageUsersLoaded(MessageResponse response) {
        view.hideLoading();
        if(response !=null){
            // A recipient list needs at least one entry; otherwise "User not found" is shown with
            // code 0.
            if(response.getMessageUserInfos()!=null && response.getMessageUserInfos().size() > 0)
               view.onRecipientsLoaded(response.getMessageUserInfos());
            else{
                Status status = new Status();
                status.setMessage("User not found");
                status.setErrorInService(true);
                view.showStatus((short) 0,status);
            }
        }
    }

    @Override
    public void onUserMessagesLoaded(MessageResponse response) {
        view.hideLoading();
        if(response !=null){
            if(response.getUserMessagesList() !=null && response.getUserMessagesList().size() > 0)
                view.onMessagesLoaded(response.getUserMessagesList());
            else{
                Status status = new Status();
                status.setMessage("Message not found");
                status.setErrorInService(true);
                view.showStatus((short) 0,status);
            }
        }

    }

    @Override
    public void loadMessages(String fromId, String toId, int msgType) {
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.fetchUserMessages(session.getUserInfoMap(), fromId,toId,msgType);
    }

    @Override
    public void loadFacultyCourses(String uaNo) {
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.fetchFacultyCourses(session.getUserInfoMap(),uaNo);
    }

    @Override
    public void onFacultyCoursesLoaded(MessageResponse response) {
        view.hideLoading();
        if(response !=null){
            if(response.getFacultyCoursesList()!=null && response.getFacultyCoursesList().size() > 0)
                view.onCoursesLoaded(response.getFacultyCoursesList());
            else{
                Status status = new Status();
                // Empty course lists reuse the "Message not found" text.
                status.setMessage("Message not found");
                status.setErrorInService(true);
                view.showStatus((short) 0,status);
            }
        }
    }

    @Override
    public void sendBroadcast(String fromId, String subject, String message, String toId, String fromName) {
        UserSession session = new UserSession();
        // The service receives toId before the subject, a fixed "2" after toId, and an empty
        // string between the message and fromName.
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.sendBroadcast(session.getUserInfoMap(),fromId,toId,
                "2",subject,message,"",fromName);
    }

    @Override
    public void onMessageStatusFailed(short errCode, Status status) {
    // The status is shown before loading is hidden, the reverse of the order used in the loaded
    // handlers.
    view.showStatus((short) 0,status);
    view.hideLoading();

    }

    @Override
    public void onPrepareCall() {

  view.showLoading();
    }

    @Override
    public void sendMessage(int fromId, int toId, int msgType, String subject, String message, String toName, String fromName) {

        UserSession session = new UserSession();
        // Here the sender and receiver ids are ints rather than Strings, and they are passed on
        // unchanged with the subject, text and names.
        if(session.getUserInfoMap() == null) view.onEmptyResult();
        else service.sendMessage(session.getUserInfoMap(),fromId,toId,msgType,subject,message,toName,fromName);

    }

    @Override
    public void onMessageSaved(Status status) {
        // Progress is left as it is after a send.
        view.onMessageSent(status);

    }
}
