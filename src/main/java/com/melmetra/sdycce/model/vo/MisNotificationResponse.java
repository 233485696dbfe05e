/*
 * Extends Status with the notification list and an unread count, both bound by Gson.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MisNotificationResponse extends Status{

    @SerializedName("MisNotification")
    List<MisNotification> misNotificationsList;

    /**
     * The count arrives as a string, so callers must parse it before doing arithmetic; the setter
     * assigns the capitalized field without this because the parameter name differs.
     */
    @SerializedName("UnreadNotificationCount")
    String UnreadNotificationCount;

    public List<MisNotification> getMisNotificationsList() {
        return misNotificationsList;
    }

    public String getUnreadNotificationCount() {
        return UnreadNotificationCount;
    }

    public void setMisNotificationsList(List<MisNotification> misNotificationsList) {
        this.misNotificationsList = misNotificationsList;
    }

    public void setUnreadNotificationCount(String unreadNotificationCount) {
        UnreadNotificationCount = unreadNotificationCount;
    }
}
