/*
 * Holds one student search result as nineteen public String fields, each mapped from an upper-case
 * JSON key covering admission, batch, branch, degree, enrollment, name, roll, semester and year
 * values. Every field has both a getter and a setter, so instances can come from Gson or be filled
 * by hand. StudentInformation keeps a list of these under "StudentSearchDetails".
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class StudentSearchDetails {

    /**
     * Getters return fields unchanged; no value is trimmed, parsed or checked, so dates and
     * numbers stay in whatever text form the JSON used.
     */
    public String getAdmBatch() {
        return admBatch;
    }

    /**
     * ADMDATE and CANDATE are strings, so any comparison or ordering of them works on text unless
     * the caller parses them first.
     */
    public String getAdmDate() {
        return admDate;
    }

    public String getAdmissionStatus() {
        return admissionStatus;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public String getCanDate() {
        return canDate;
    }

    public String getCode() {
        return code;
    }

    public String getDegreeNo() {
        return degreeNo;
    }

    public String getDob() {
        return dob;
    }

    public String getEnrollmentNo() {
        return enrollmentNo;
    }

    public String getIdNo() {
        return idNo;
    }

    /**
     * longName, name and shortName come from three separate keys, and none is derived from
     * another.
     */
    public String getLongName() {
        return longName;
    }

    public String getName() {
        return name;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public String getShortName() {
        return shortName;
    }

    public String getYearName() {
        return yearName;
    }

    /**
     * Setters assign without checks, so null or empty strings are stored as given.
     */
    public void setAdmBatch(String admBatch) {
        this.admBatch = admBatch;
    }

    public void setAdmDate(String admDate) {
        this.admDate = admDate;
    }

    public void setAdmissionStatus(String admissionStatus) {
        this.admissionStatus = admissionStatus;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }

    public void setCanDate(String canDate) {
        this.canDate = canDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDegreeNo(String degreeNo) {
        this.degreeNo = degreeNo;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEnrollmentNo(String enrollmentNo) {
        this.enrollmentNo = enrollmentNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setSemesterNo(String semesterNo) {
        this.semesterNo = semesterNo;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    /**
     * Keys are fully upper case and Gson matches them case-sensitively, so a key like "AdmBatch"
     * would leave this field null.
     */
    @SerializedName("ADMBATCH")
    public String admBatch;

    @SerializedName("ADMDATE")
    public String admDate;

    @SerializedName("ADMISSIONSTATUS")
    public String admissionStatus;

    @SerializedName("BATCHNAME")
    public String batchName;

    /**
     * BRANCHNO, IDNO, ROLLNO and SEMESTERNO are the same keys StudentList reads, so both classes
     * bind those values from identically named keys.
     */
    @SerializedName("BRANCHNO")
    public String branchNo;

    @SerializedName("CANDATE")
    public String canDate;

    /**
     * CODE is kept exactly as given; nothing here ties it to the other fields.
     */
    @SerializedName("CODE")
    public String code;

    @SerializedName("DEGREENO")
    public String degreeNo;

    @SerializedName("DOB")
    public String dob;

    @SerializedName("ENROLLMENTNO")
    public String enrollmentNo;

    @SerializedName("IDNO")
    public String idNo;

    @SerializedName("LONGNAME")
    public String longName;

    @SerializedName("NAME")
    public String name;

    @SerializedName("REGNO")
    public String regNo;

    @SerializedName("ROLLNO")
    public String rollNo;

    @SerializedName("SEMESTERNAME")
    public String semesterName;

    @SerializedName("SEMESTERNO")
    public String semesterNo;

    @SerializedName("SHORTNAME")
    public String shortName;

    @SerializedName("YEARNAME")
    public String yearName;
}
