/*
 * Loads a uaNo's notifications and unread count and marks one activityNo read; all three results,
 * including the update, arrive as a MisNotificationResponse.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.MisNotificationResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface MisNotificationCallback {
    void onPrepareCall();
    void loadNotifications(String uaNo);
    void onUnreadCountLoaded(MisNotificationResponse responseData);
    void onServiceError(int errorCode, Status status);
    void markNotificationRead(String uaNo, String activityNo);
    void loadUnreadCount(String uaNo);
    void onNotificationsLoaded(MisNotificationResponse responseData);
    void onNotificationUpdated(MisNotificationResponse responseData);
}
