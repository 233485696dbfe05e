/*
 * Holds one session option for mark entry as three strings that Gson binds to SessionNo,
 * ActivityNo and SessionName.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class MarkEntrySession {

    /**
     * The fields are package-private, so same-package code can reach them without the accessors;
     * the numbers stay as text.
     */
    @SerializedName("SessionNo")
    String sessionNo;
    @SerializedName("ActivityNo")
    String activityNo;
    @SerializedName("SessionName")
    String sessionName;

    public String getActivityNo() {
        return activityNo;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }
}
