/*
 * Gson data object for a logged-in account, mapping JSON keys such as "UaNo", "CollegeCode",
 * "Token" and "ChildList" onto private fields. Gson fills it from a response, and the setters let
 * callers build or change one afterwards. "ChildList" holds further UserInfo objects of the same
 * shape, so one parsed record can carry a tree of accounts. It implements Serializable so the
 * whole object, nested children included, can be written out through Java serialization.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes childList, so the List implementation stored there
 * must itself be serializable.
 */
public class UserInfo implements Serializable {
    @SerializedName("UaNo")
    private String uaNo;

    @SerializedName("CollegeName")
    private String collegeName;

    /**
     * A primitive int: a missing or null "CollegeCode" leaves 0, not null, so callers cannot tell
     * absent from zero.
     */
    @SerializedName("CollegeCode")
    private int collegeCode;

    @SerializedName("BranchName")
    private String branchName;

    @SerializedName("BranchNo")
    private String branchNo;

    @SerializedName("SemesterName")
    private String semesterName;

    @SerializedName("SemesterNo")
    private String semesterNo;

    @SerializedName("DegreeName")
    private String degreeName;

    @SerializedName("SessionName")
    private String sessionName;

    @SerializedName("SessionNo")
    private String sessionNo;

    @SerializedName("BatchNo")
    private String batchNo;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("PHOTO")
    private String photo;

    @SerializedName("CollegeLogo")
    private String collegeLogo;

    @SerializedName("RegNo")
    private String regNo;

    /**
     * Like collegeCode, this is a primitive int that defaults to 0 when "UaType" is absent.
     */
    @SerializedName("UaType")
    private int uaType;

    @SerializedName("UaDesignation")
    private String uaDesignation;

    @SerializedName("SectionNo")
    private String sectionNo;

    @SerializedName("IdNo")
    private String idNo;

    /**
     * Each child is parsed with these same mappings, so children may have their own ChildList; it
     * is null when the key is missing.
     */
    @SerializedName("ChildList")
    private List<UserInfo> childList;

    /**
     * Stored with the account data so later calls can read it back through getToken.
     */
    @SerializedName("Token")
    private String token;

    public String getBatchNo() {
        return batchNo;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchNo() {
        return branchNo;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<UserInfo> getChildList() {
        return childList;
    }

    public int getCollegeCode() {
        return collegeCode;
    }

    public String getCollegeLogo() {
        return collegeLogo;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getSectionNo() {
        return sectionNo;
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

    public String getToken() {
        return token;
    }

    public String getUaDesignation() {
        return uaDesignation;
    }

    public String getUaNo() {
        return uaNo;
    }

    public int getUaType() {
        return uaType;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters assign their argument directly with no checks; null is accepted for every reference
     * field.
     */
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }

    public void setChildList(List<UserInfo> childList) {
        this.childList = childList;
    }

    public void setCollegeCode(int collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCollegeLogo(String collegeLogo) {
        this.collegeLogo = collegeLogo;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setUaDesignation(String uaDesignation) {
        this.uaDesignation = uaDesignation;
    }

    public void setUaNo(String uaNo) {
        this.uaNo = uaNo;
    }

    public void setUaType(int uaType) {
        this.uaType = uaType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
