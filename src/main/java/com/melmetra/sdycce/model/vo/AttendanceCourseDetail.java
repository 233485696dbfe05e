/*
 * Carries one course entry read by Gson from JSON, plus a local selection flag. equals and
 * hashCode look only at courseNo, slotno and thPr, so lists and hash collections treat entries
 * sharing a course and slot as duplicates. Only slotno and the selection flag have setters;
 * everything else comes from parsing.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class AttendanceCourseDetail {

    @SerializedName("AttendanceSessionId")
    private int attendanceSessionId;
    @SerializedName("BatchName")
    private String batchName;
    @SerializedName("BatchNo")
    private int batchNo;
    @SerializedName("CourseName")
    private String courseName;
    @SerializedName("CourseNo")
    private int courseNo;
    @SerializedName("CCode")
    private String cCode;
    @SerializedName("DayCount")
    private String dayCount;
    @SerializedName("Degree")
    private String degree;
    @SerializedName("IsValidDate")
    private boolean isValidDate;
    @SerializedName("SchemeNo")
    private int schemeNo;
    @SerializedName("SectionName")
    private String sectionName;
    @SerializedName("SectionNo")
    private int sectionNo;
    @SerializedName("SemesterName")
    private String semesterName;
    @SerializedName("SemesterNo")
    private int semesterNo;
    @SerializedName("SlotName")
    private String slotName;
    /**
     * The key is the lower-case slotno, and it arrives as text. It is one of the two fields equals
     * and hashCode use.
     */
    @SerializedName("slotno")
    private String slotno;
    @SerializedName("SubIdName")
    private String subIdName;
    @SerializedName("SubjectId")
    private int subjectId;
    @SerializedName("TeacherId")
    private int teacherId;
    @SerializedName("AttendanceClassType")
    private String attendanceClassType;
    /**
     * TH_PR 2 on either side keeps two entries from comparing equal.
     */
    @SerializedName("TH_PR")
    private int thPr;
    private boolean isSelected = false;

    public String getAttendanceClassType() {
        return attendanceClassType;
    }

    public int getAttendanceSessionId() {
        return attendanceSessionId;
    }

    public String getBatchName() {
        return batchName;
    }

    public int getBatchNo() {
        return batchNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseNo() {
        return courseNo;
    }

    public String getDayCount() {
        return dayCount;
    }

    public String getDegree() {
        return degree;
    }

    public int getSchemeNo() {
        return schemeNo;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getSectionNo() {
        return sectionNo;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public int getSemesterNo() {
        return semesterNo;
    }

    public String getSlotName() {
        return slotName;
    }

    public String getSlotno() {
        return slotno;
    }

    public String getSubIdName() {
        return subIdName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public int getThPr() {
        return thPr;
    }

    public String getcCode() {
        return cCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isValidDate() {
        return isValidDate;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSlotno(String slotno) {
        this.slotno = slotno;
    }

    // Entries with TH_PR 2 never compare equal; others match on course and slot
    @Override
    public boolean equals(Object obj) {
        // The argument is cast without a type check, so callers must pass another
        // AttendanceCourseDetail.
        AttendanceCourseDetail subject = (AttendanceCourseDetail) obj;
        // For example, courseNo 7 with slotno "3" and thPr 1 on both sides gives true. Changing
        // either courseNo, or the other slotno to "4", gives false.
        return this.thPr != 2 && subject.thPr != 2 && subject.courseNo == this.courseNo && subject.slotno.equals(this.slotno);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so entries that equals matches always get the same
        // hash. For example, courseNo 4 with a null slotno hashes to 31 * 4 + 0 = 124.
        return 31 * courseNo + (slotno == null ? 0 : slotno.hashCode());
    }
}
