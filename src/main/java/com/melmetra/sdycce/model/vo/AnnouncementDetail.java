/*
 * Holds one announcement row read from JSON by Gson, with each field bound to an upper-case key
 * through @SerializedName. Every field has a plain getter and setter that copy the value in or out
 * with no checks or conversion.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Keys absent from the JSON leave the defaults: null for the seven String fields and 0 for the
 * four int fields. A missing number therefore reads the same as a real zero.
 */
public class AnnouncementDetail {

    /**
     * AN_NO, COURSENO, SESSIONNO and UA_NO bind to int, so each must arrive as a JSON number or
     * numeric text. Any other text makes Gson fail the whole parse, not just this field.
     */
    @SerializedName("AN_NO")
    private int anNo;
    @SerializedName("ATTACHMENT")
    private String attachment;
    @SerializedName("COLLEGE_CODE")
    private String collegeCode;
    @SerializedName("COURSENO")
    private int courseNo;
    @SerializedName("DESCRIPTION")
    private String description;
    /**
     * EXPDATE and STARTDATE stay as raw strings. No date parsing, ordering or range check happens
     * here, so whatever format the server sends passes through to callers unchanged.
     */
    @SerializedName("EXPDATE")
    private String expDate;
    @SerializedName("SESSIONNO")
    private int sessionNo;
    @SerializedName("STARTDATE")
    private String startDate;
    @SerializedName("STATUS")
    private String status;
    @SerializedName("SUBJECT")
    private String subject;
    @SerializedName("UA_NO")
    private int uaNo;

    public int getAnNo() {
        return anNo;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public int getCourseNo() {
        return courseNo;
    }

    public String getDescription() {
        return description;
    }

    public String getExpDate() {
        return expDate;
    }

    public int getSessionNo() {
        return sessionNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public int getUaNo() {
        return uaNo;
    }

    public void setAnNo(int anNo) {
        this.anNo = anNo;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCourseNo(int courseNo) {
        this.courseNo = courseNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setSessionNo(int sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUaNo(int uaNo) {
        this.uaNo = uaNo;
    }
}
