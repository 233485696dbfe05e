/*
 * Declares six void operations around filters, notices and service errors; results and errors are
 * reported with a Status object.
 */
package com.melmetra.sdycce.model.vo;

public interface SendNoticePresenter {

    void filterService();
    void onPrepareCall();
    void onFilterDataObtained(NotificationFilter filters);
    void sendNotification(SendNotice sendNotice);
    void onServiceError(int errorCode, Status status);
    void onNoticeSent(Status status);
}
