/*
 * Callbacks of a messaging screen: recipients, messages and faculty courses arrive as lists.
 * showStatus pairs a short code with a Status, and sending, empty results and loading each have
 * their own call.
 */
package com.melmetra.sdycce.view.contract;

import com.melmetra.sdycce.model.vo.FacultyCoursesList;
import com.melmetra.sdycce.model.vo.MessageUserInfo;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserMessages;

import java.util.List;

public interface MessageView {

    void onRecipientsLoaded(List<MessageUserInfo> recipients);

    void onMessagesLoaded(List<UserMessages> messages);

    void showStatus(short status, Status sStatus);

    void onMessageSent(Status sStatus);

    void onEmptyResult();

    void onCoursesLoaded(List<FacultyCoursesList> courses);

    void showLoading();

    void hideLoading();
}
