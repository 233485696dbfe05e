/*
 * Extends Status with the list of FCMNotification entries that Gson reads from the Notifications
 * key.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeRetrieve extends Status {

    @SerializedName("Notifications")
    private List<FCMNotification> notifications;

    public List<FCMNotification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<FCMNotification> notifications) {
        this.notifications = notifications;
    }
}
