/*
 * Assembles the body of an attendance-marking request: callers fill it through setters and Gson
 * serializes it. With no getters, the values are read only by serialization. Several Java field
 * names differ from their JSON keys, so the annotation, not the field or setter name, decides what
 * the server receives.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class MarkAttendanceData {

    /**
     * Int fields default to 0, and Gson always writes primitives, so an unset numeric field is
     * sent as 0. String fields left null are omitted under Gson's default settings.
     */
    @SerializedName("SectionNo")
    private int sectionNo;
    @SerializedName("Hours")
    private int hours;
    @SerializedName("ClassType")
    private int classType;
    @SerializedName("PracticalBatchId")
    private int practicalBatchId;
    @SerializedName("Period")
    private int period;
    @SerializedName("SemesterNo")
    private int semesterNo;
    /**
     * StudentList and AtdStatusList are single strings, so the caller must build the whole list as
     * one text value before setting it.
     */
    @SerializedName("StudentList")
    private String studentIdList;
    @SerializedName("SchemeNo")
    private int schemeNo;
    /**
     * uaNo is sent as TeacherId, courseNo as CourseId, slotNo as AttedanceSlotId and topicCovered
     * as Remark. These key spellings must stay as written because Gson matches names exactly.
     */
    @SerializedName("TeacherId")
    private String uaNo;
    @SerializedName("CourseId")
    private int courseNo;
    @SerializedName("AttedanceSlotId")
    private String slotNo;
    @SerializedName("Remark")
    private String topicCovered;
    @SerializedName("AttendanceBatchId")
    private int batchNo;
    @SerializedName("AtdStatusList")
    private String attStatusList;
    @SerializedName("AttendanceSessionId")
    private int sessionNo;
    @SerializedName("CollegeId")
    private int collegeCode;
    @SerializedName("AttendanceDate")
    private String attendanceDate;
    @SerializedName("CCode")
    private String cCode;
    @SerializedName("SubjectId")
    private int subjectId;

    public void setAttStatusList(String attStatusList) {
        this.attStatusList = attStatusList;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public void setBatchNo(int batchNo) {
        this.batchNo = batchNo;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setCollegeCode(int collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCourseNo(int courseNo) {
        this.courseNo = courseNo;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setPeriod(int period) {
        this.period = period;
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

    public void setSlotNo(String slotNo) {
        this.slotNo = slotNo;
    }

    public void setStudentIdList(String studentIdList) {
        this.studentIdList = studentIdList;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * setThPr writes practicalBatchId, which goes out under the key PracticalBatchId.
     */
    public void setThPr(int practicalBatchId) {
        this.practicalBatchId = practicalBatchId;
    }

    public void setTopicCovered(String topicCovered) {
        this.topicCovered = topicCovered;
    }

    public void setUaNo(String uaNo) {
        this.uaNo = uaNo;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }

}
