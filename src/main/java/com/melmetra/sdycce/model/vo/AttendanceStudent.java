package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Stores one student row with its scheme, semester, session, section, batch, course, subject and
 * slot numbers, all as int. Nearly every field has a setter, so a row can be rebuilt or edited
 * locally after parsing.
 */
public class AttendanceStudent {
    @SerializedName("SchemeNo")
    private int schemeNo;
    @SerializedName("SemesterNo")
    private int semesterNo;
    @SerializedName("SessionNo")
    private int sessionNo;
    @SerializedName("SectionNo")
    private int sectionNo;
    @SerializedName("BatchNo")
    private int batchNo;
    @SerializedName("CourseNo")
    private int courseNo;
    @SerializedName("SubjectId")
    private int subjectId;
    @SerializedName("EnrollNo")
    private String enrollmentNo;
    @SerializedName("StudentId")
    private int studentId;
    @SerializedName("StudentName")
    private String studentName;
    /**
     * AttendanceStatus holds a numeric status value here, not an AttendanceStatus object.
     */
    @SerializedName("AttendanceStatus")
    private int attendanceStatus;
    /**
     * The JSON key is Idno, and it binds to the int idNo. It is separate from StudentId, which has
     * its own key and field.
     */
    @SerializedName("Idno")
    private int idNo;
    @SerializedName("slot")
    private int slot;
    /**
     * CCode is read under that key and has the getter getcCode and the setter setcCode.
     */
    @SerializedName("CCode")
    private String cCode;

    private int attendanceStatusPosition;

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public int getAttendanceStatusPosition() {
        return attendanceStatusPosition;
    }

    public int getBatchNo() {
        return batchNo;
    }

    public int getCourseNo() {
        return courseNo;
    }

    public String getEnrollmentNo() {
        return enrollmentNo;
    }

    public int getIdNo() {
        return idNo;
    }

    public int getSchemeNo() {
        return schemeNo;
    }

    public int getSectionNo() {
        return sectionNo;
    }

    public int getSemesterNo() {
        return semesterNo;
    }

    public int getSessionNo() {
        return sessionNo;
    }

    public int getSlot() {
        return slot;
    }

    public int getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getcCode() {
        return cCode;
    }

    /**
     * setAttendanceStatus and setAttendanceStatusPosition each write only their own field. Nothing
     * here keeps the two in step, so a caller that changes one must update the other itself.
     */
    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    /**
     * The position stays 0 until this setter runs.
     */
    public void setAttendanceStatusPosition(int attendanceStatusPosition) {
        this.attendanceStatusPosition = attendanceStatusPosition;
    }

    public void setBatchNo(int batchNo) {
        this.batchNo = batchNo;
    }

    public void setCourseNo(int courseNo) {
        this.courseNo = courseNo;
    }

    public void setEnrollmentNo(String enrollmentNo) {
        this.enrollmentNo = enrollmentNo;
    }

    public void setIdNo(int idNo) {
        this.idNo = idNo;
    }

    public void setSchemeNo(int schemeNo) {
        this.schemeNo = schemeNo;
    }

    public void setSectionNo(int sectionNo) {
        this.sectionNo = sectionNo;
    }

    public void setSemesterNo(int semesterNo) {
        this.semesterNo = semesterNo;
    }

    public void setSessionNo(int sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }
}
