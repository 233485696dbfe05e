/*
 * Holds one notification record that Gson parses from uppercase keys such as NOTIFICATION_MSG and
 * STARTDATE, with every value kept as a string.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class MisNotification {

    /**
     * isRead is text, not a boolean, so callers must compare it against the server's value
     * themselves; a missing key leaves it null.
     */
    @SerializedName("ISREAD")
    String isRead;
    @SerializedName("NOTIFICATION_MSG")
    String notificationMsg;
    @SerializedName("RECEIVER_UA_NO")
    String receiverUaNo;
    /**
     * startDate is the raw date text, and receiverUaNo and activityNo are ids kept as strings;
     * nothing here parses or validates them.
     */
    @SerializedName("STARTDATE")
    String startDate;
    @SerializedName("ACTIVITY_NO")
    String activityNo;
    @SerializedName("NOTIFICATION_NAME")
    String notificationName;

    public String getActivityNo() {
        return activityNo;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getNotificationMsg() {
        return notificationMsg;
    }

    public String getNotificationName() {
        return notificationName;
    }

    public String getReceiverUaNo() {
        return receiverUaNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setNotificationMsg(String notificationMsg) {
        this.notificationMsg = notificationMsg;
    }

    public void setNotificationName(String notificationName) {
        this.notificationName = notificationName;
    }

    public void setReceiverUaNo(String receiverUaNo) {
        this.receiverUaNo = receiverUaNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
