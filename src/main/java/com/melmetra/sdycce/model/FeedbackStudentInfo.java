package com.melmetra.sdycce.model;

import i.d.b.v.c;

public class FeedbackStudentInfo {
    @c("ADMBATCH")
    private String admBatch;
    @c("BRANCHNO")
    private String branchNo;
    @c("DEGREENAME")
    private String degreeName;
    @c("DEGREENO")
    private String degreeNo;
    @c("FATHERNAME")
    private String fatherName;
    @c("IDNO")
    private String idno;
    @c("LONGNAME")
    private String longName;
    @c("PHOTO")
    private String photo;
    @c("REGNO")
    private String regNo;
    @c("SCHEMENO")
    private String schemeNo;
    @c("SECTIONNAME")
    private String sectionName;
    @c("SECTIONNO")
    private String sectionNo;
    @c("SEMESTERNAME")
    private String semesterName;
    @c("SEMESTERNO")
    private String semesterNo;
    @c("SESSIONNO")
    private String sessionNo;
    @c("STUDNAME")
    private String studName;

    public String getAdmBatch() {
        return admBatch;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getDegreeNo() {
        return degreeNo;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getIdno() {
        return idno;
    }

    public String getLongName() {
        return longName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getSchemeNo() {
        return schemeNo;
    }

    public String getSectionName() {
        return sectionName;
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

    public String getSessionNo() {
        return sessionNo;
    }

    public String getStudName() {
        return studName;
    }

    public void setAdmBatch(String admBatch) {
        this.admBatch = admBatch;
    }

    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setDegreeNo(String degreeNo) {
        this.degreeNo = degreeNo;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setSchemeNo(String schemeNo) {
        this.schemeNo = schemeNo;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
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

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setStudName(String studName) {
        this.studName = studName;
    }
}
