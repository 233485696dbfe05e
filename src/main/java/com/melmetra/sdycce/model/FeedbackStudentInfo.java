/*
 * Holds the student details in a feedback response, as Gson binds them from upper-case JSON keys
 * into private String fields. The getters and setters return and store the values unchanged.
 */
package com.melmetra.sdycce.model;

import com.google.gson.annotations.SerializedName;

/**
 * All values are kept as text. Numeric-looking keys such as SEMESTERNO arrive as Strings, so
 * compare them with equals, not ==.
 */
public class FeedbackStudentInfo {
    @SerializedName("ADMBATCH")
    private String admBatch;
    @SerializedName("BRANCHNO")
    private String branchNo;
    /**
     * Name and number come from separate keys, for the degree, section and semester alike. Nothing
     * here keeps a name consistent with its number.
     */
    @SerializedName("DEGREENAME")
    private String degreeName;
    @SerializedName("DEGREENO")
    private String degreeNo;
    @SerializedName("FATHERNAME")
    private String fatherName;
    /**
     * The field is spelled idno, so its accessors are getIdno and setIdno; the JSON key stays
     * "IDNO".
     */
    @SerializedName("IDNO")
    private String idno;
    @SerializedName("LONGNAME")
    private String longName;
    /**
     * Stored exactly as received, with no decoding or conversion done here.
     */
    @SerializedName("PHOTO")
    private String photo;
    @SerializedName("REGNO")
    private String regNo;
    @SerializedName("SCHEMENO")
    private String schemeNo;
    @SerializedName("SECTIONNAME")
    private String sectionName;
    @SerializedName("SECTIONNO")
    private String sectionNo;
    @SerializedName("SEMESTERNAME")
    private String semesterName;
    @SerializedName("SEMESTERNO")
    private String semesterNo;
    @SerializedName("SESSIONNO")
    private String sessionNo;
    /**
     * STUDNAME and LONGNAME are separate keys. Reading one never falls back to the other.
     */
    @SerializedName("STUDNAME")
    private String studName;

    /**
     * A getter returns null for any key that was absent from the JSON, since no field has a
     * default.
     */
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

    /**
     * Setters accept any value, null included, without checks. A value set here replaces whatever
     * Gson read.
     */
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
