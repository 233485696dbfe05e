/*
 * Extends Status with filter data for notifications: a Filter list of NotificationFilters and
 * single values for college, branch, semester, degree, gender and user type. Gson binds most of
 * these fields to camelCase keys, unlike the PascalCase keys used by classes such as LeaveSubmit.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationFilter extends Status {

    /**
     * college, branch and semester are text, while collegeNo, branchNo and semesterNo are ints.
     * The class keeps both forms and never derives one from the other, so a caller that sets only
     * one leaves its partner null or 0.
     */
    @SerializedName("college")
    private String college;
    @SerializedName("branchNo")
    private int branchNo;
    @SerializedName("semester")
    private String semester;
    /**
     * The key Filter is capitalized while the rest are camelCase, and Gson matches keys exactly.
     */
    @SerializedName("Filter")
    private List<NotificationFilters> filters;
    @SerializedName("userType")
    private String userType;
    @SerializedName("gender")
    private String gender;
    /**
     * Int fields default to 0, and Gson writes primitives even when they are unset, so an
     * untouched uaType, collegeNo or degreeNo is sent as 0.
     */
    @SerializedName("uaType")
    private int uaType;
    @SerializedName("collegeNo")
    private int collegeNo;
    @SerializedName("branch")
    private String branch;
    @SerializedName("semesterNo")
    private int semesterNo;
    @SerializedName("degreeNo")
    private int degreeNo;

    public String getBranch() {
        return branch;
    }

    public int getBranchNo() {
        return branchNo;
    }

    public String getCollege() {
        return college;
    }

    public int getCollegeNo() {
        return collegeNo;
    }

    public int getDegreeNo() {
        return degreeNo;
    }

    public List<NotificationFilters> getFilters() {
        return filters;
    }

    public String getGender() {
        return gender;
    }

    public String getSemester() {
        return semester;
    }

    public int getSemesterNo() {
        return semesterNo;
    }

    public int getUaType() {
        return uaType;
    }

    public String getUserType() {
        return userType;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBranchNo(int branchNo) {
        this.branchNo = branchNo;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public void setCollegeNo(int collegeNo) {
        this.collegeNo = collegeNo;
    }

    public void setDegreeNo(int degreeNo) {
        this.degreeNo = degreeNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setSemesterNo(int semesterNo) {
        this.semesterNo = semesterNo;
    }

    public void setUaType(int uaType) {
        this.uaType = uaType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
