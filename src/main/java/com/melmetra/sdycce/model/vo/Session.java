/*
 * Holds an activity number, a previous status, and the semester and session of a record as
 * strings, with a getter and setter for each. It can be read from JSON and is also
 * Java-serializable.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Session implements Serializable{
    public String getActivityNo() {
        return activityNo;
    }

    public String getPreviousStatus() {
        return previousStatus;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getSemesterNo() {
        return semesterNo;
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

    public void setPreviousStatus(String previousStatus) {
        this.previousStatus = previousStatus;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setSemesterNo(String semesterNo) {
        this.semesterNo = semesterNo;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    /**
     * The package-private fields are bound to capitalized keys; any key missing from the JSON
     * leaves its field null.
     */
    @SerializedName("ActivityNo")
    String activityNo;

    @SerializedName("PreviousStatus")
    String previousStatus;

    /**
     * Semester and session each come as a name and number pair, like the same keys in
     * SemSessionSubject, but here they can be reset after parsing.
     */
    @SerializedName("SemesterName")
    String semesterName;

    @SerializedName("SemesterNo")
    String semesterNo;

    @SerializedName("SessionName")
    String sessionName;

    @SerializedName("SessionNo")
    String sessionNo;
}
