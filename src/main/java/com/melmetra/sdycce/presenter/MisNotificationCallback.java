package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.MisNotificationResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface MisNotificationCallback {
    void onPrepareCall();
    void onMisNotificationMessage(String message);
    void onMisNotificationsLoaded(MisNotificationResponse responseData);
    void onServiceError(int errorCode, Status status);
    void onMisNotificationSelected(String category, String title);
    void onMisNotificationDeleted(String title);
    void onMisNotificationsFiltered(MisNotificationResponse responseData);
    /**
     * Loaded, filtered and refreshed results all carry MisNotificationResponse; only the method
     * called distinguishes them.
     */
    void onMisNotificationsRefreshed(MisNotificationResponse responseData);
}
