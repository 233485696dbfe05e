/*
 * Represents one student row with a selection flag, isCheck, alongside fields mapped from
 * upper-case keys such as "ROLLNO". The fields are public, so code can read them directly as well
 * as through getters.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class StudentList {

    public String getBranchNo() {
        return branchNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public String getStudName() {
        return studName;
    }

    public String getStudentMobile() {
        return studentMobile;
    }

    /**
     * setCheck changes this flag, so one object both holds parsed data and tracks a selection made
     * in code.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setStudName(String studName) {
        this.studName = studName;
    }

    public void setStudentMobile(String studentMobile) {
        this.studentMobile = studentMobile;
    }

    public boolean isCheck = false;

    /**
     * BRANCHNO, SECTIONNO and SEMESTERNO have getters but no setters; being public, they can still
     * be assigned directly.
     */
    @SerializedName("BRANCHNO")
    public String branchNo;

    @SerializedName("EMAILID")
    public String emailId;

    @SerializedName("IDNO")
    public String idNo;

    @SerializedName("ROLLNO")
    public String rollNo;

    @SerializedName("SECTIONNAME")
    public String sectionName;

    @SerializedName("SECTIONNO")
    public String sectionNo;

    @SerializedName("SEMESTERNO")
    public String semesterNo;

    @SerializedName("STUDNAME")
    public String studName;

    @SerializedName("STUDENTMOBILE")
    public String studentMobile;
}
