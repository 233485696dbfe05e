/*
 * Handles MIS notifications for a user: it loads the list and the unread count, and marks a
 * notification as read. Each request method checks the stored user info map, shows an expiry
 * dialog when it is null, and otherwise gives the map to a new MisNotificationServiceImpl bound to
 * this presenter. The result handlers hide progress and pass the response to the view. A read
 * update is followed by reloadNotifications.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.view.contract.MisNotificationView;
import com.melmetra.sdycce.model.vo.MisNotificationResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.MisNotificationCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.MisNotificationServiceImpl;

public class MisNotificationPresenter implements MisNotificationCallback {
    MisNotificationView view;

    public MisNotificationPresenter(MisNotificationView view){
        this.view = view;

    }
    @Override
    public void onPrepareCall() {
        view.showProgress();

    }

    @Override
    public void onServiceError(int status, Status status1) {
        view.hideProgress();
        // The numeric status is unused; only the Status object is shown.
        view.showError(status1);
    }

    @Override
    public void loadNotifications(String uaNo) {
        // Each request builds its own service instance with this presenter as callback.
        MisNotificationServiceImpl service = new MisNotificationServiceImpl(this);
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null){
            view.showExpireDialog();
            return;
        }
        service.loadNotifications(session.getUserInfoMap(),uaNo);
    }

    @Override
    public void onUnreadCountLoaded(MisNotificationResponse misNotificationResponse) {
        view.hideProgress();
        // The unread-count response goes to the view as it is, with no check.
        view.onMisNotificationResponse(misNotificationResponse);

    }

    @Override
    public void markNotificationRead(String uaNo, String activityNo) {
        MisNotificationServiceImpl service = new MisNotificationServiceImpl(this);
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null){
            view.showExpireDialog();
            return;
        }
        // The user and activity numbers are passed on to updateNotification, whose result comes
        // back through onNotificationUpdated.
        service.updateNotification(session.getUserInfoMap(),uaNo,activityNo);

    }

    @Override
    public void onNotificationsLoaded(MisNotificationResponse misNotificationResponse) {
        // A null or empty list goes to showError with the whole response.
        if( misNotificationResponse.getMisNotificationsList()!= null && misNotificationResponse.getMisNotificationsList().size() > 0)
            view.showNotifications(misNotificationResponse.getMisNotificationsList());

        else
            view.showError(misNotificationResponse);

        // Here progress is hidden after the result is shown, the reverse of the order in the other
        // handlers.
        view.hideProgress();
    }

    @Override
    public void onNotificationUpdated(MisNotificationResponse misNotificationResponse) {
        view.hideProgress();
        // A completed read update hands its response to reloadNotifications so the view can
        // refresh.
        view.reloadNotifications(misNotificationResponse);

    }

    @Override
    public void loadUnreadCount(String uaNo) {
        MisNotificationServiceImpl service = new MisNotificationServiceImpl(this);
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null){
            view.showExpireDialog();
            return;
        }
        // The unread count comes back through onUnreadCountLoaded.
        service.loadUnreadCount(session.getUserInfoMap(),uaNo);

    }
}
