/*
 * Callback through which a received FCMNotification is handed to its handler.
 */
package com.melmetra.sdycce.callback;

import com.melmetra.sdycce.model.vo.FCMNotification;

public interface NotificationListener {

    void onNotificationReceived(FCMNotification data);
}
