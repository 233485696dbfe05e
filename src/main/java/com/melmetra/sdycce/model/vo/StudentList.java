package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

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
     * branchNo, sectionNo and semesterNo have no setters, but as public fields they can still be
     * written directly.
     */
    @c("BRANCHNO")
    public String branchNo;

    @c("EMAILID")
    public String emailId;

    @c("IDNO")
    public String idNo;

    @c("ROLLNO")
    public String rollNo;

    @c("SECTIONNAME")
    public String sectionName;

    @c("SECTIONNO")
    public String sectionNo;

    @c("SEMESTERNO")
    public String semesterNo;

    @c("STUDNAME")
    public String studName;

    @c("STUDENTMOBILE")
    public String studentMobile;
}
