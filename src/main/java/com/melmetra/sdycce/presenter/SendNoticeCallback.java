/*
 * Sends a SendNotice together with a File and loads filter data through filterService, which takes
 * no arguments; results arrive as a Status and a NotificationFilter.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.NotificationFilter;
import com.melmetra.sdycce.model.vo.SendNotice;
import com.melmetra.sdycce.model.vo.Status;

import java.io.File;

public interface SendNoticeCallback {
    void onPrepareCall();
    void sendNotice(SendNotice sendNotice, File file);
    void onNoticeSent(Status status);
    void onFilterDataObtained(NotificationFilter filter);
    void filterService();
    void onServiceError(int errorCode, Status status);
}
