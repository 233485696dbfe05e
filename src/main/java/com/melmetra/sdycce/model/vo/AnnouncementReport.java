/*
 * Holds one announcement report row that Gson fills from JSON, with all ten values kept as strings
 * under upper-case keys. The fields are public and also have getters and setters, so code may read
 * or write them either way with the same effect.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so a missing key leaves null and no number or date in this row is
 * checked or converted. Because the fields are public, a direct assignment skips the setter; both
 * reach the same storage.
 */
public class AnnouncementReport {
    @SerializedName("COURSENAME")
    public String courseName;
    /**
     * CREATEDATE and EXPDATE arrive as whatever text the server sends. Any comparison or sorting
     * by date has to parse them first.
     */
    @SerializedName("CREATEDATE")
    public String createDate;
    @SerializedName("DESCRIPTION")
    public String description;
    @SerializedName("EXPDATE")
    public String expDate;
    @SerializedName("SCHEMENAME")
    public String schemeName;
    @SerializedName("SECTIONNAME")
    public String sectionName;
    @SerializedName("SEMESTERNAME")
    public String semesterName;
    @SerializedName("STATUS")
    public String status;
    @SerializedName("SUBJECT")
    public String subject;
    /**
     * UAFULLNAME maps to uaFullName, whose getter and setter read and write this same public
     * field.
     */
    @SerializedName("UAFULLNAME")
    public String uaFullName;

    public String getCourseName() {
        return courseName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getUaFullName() {
        return uaFullName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUaFullName(String uaFullName) {
        this.uaFullName = uaFullName;
    }
}
