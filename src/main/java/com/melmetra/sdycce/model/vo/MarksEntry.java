/*
 * Represents one student's row in mark entry, either parsed by Gson from keys such as RegNo, Mark
 * and LockStatus or built in code through the seven-argument constructor. The mark, maximum mark
 * and lock status are all strings, so any numeric comparison or lock check is left to the caller.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class MarksEntry {

    @SerializedName("RegNo")
    private String studentRegNo;
    @SerializedName("CourseName")
    private String courseName;
    @SerializedName("MaxMark")
    private String maxMark;
    @SerializedName("IdNo")
    private String idNo;
    @SerializedName("RollNo")
    private String studentRollNo;
    @SerializedName("SECTIONNAME")
    private String sectionName;
    @SerializedName("Mark")
    private String mark;
    @SerializedName("StudentName")
    private String studentName;
    @SerializedName("LockStatus")
    private String lock;
    @SerializedName("CourseNo")
    private String courseNo;
    @SerializedName("SubId")
    private String subId;
    @SerializedName("SeatNo")
    private String seatNo;

    /**
     * The constructor leaves courseName, sectionName, courseNo, subId and seatNo null. Those five
     * have no accessors and get values only when Gson deserializes an instance, which Gson can do
     * without running this constructor.
     */
    public MarksEntry(String idNo, String studentName, String studentRegNo, String studentRollNo, String mark, String maxMark, String lock) {
        this.idNo = idNo;
        this.studentName = studentName;
        this.studentRegNo = studentRegNo;
        this.studentRollNo = studentRollNo;
        this.mark = mark;
        this.maxMark = maxMark;
        this.lock = lock;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getLock() {
        return lock;
    }

    /**
     * getMarks and setMarks read and write the field mark, which is serialized under the key Mark.
     */
    public String getMarks() {
        return mark;
    }

    public String getMaxMark() {
        return maxMark;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentRegNo() {
        return studentRegNo;
    }

    public String getStudentRollNo() {
        return studentRollNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public void setMarks(String mark) {
        this.mark = mark;
    }

    public void setMaxMark(String maxMark) {
        this.maxMark = maxMark;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentRegNo(String studentRegNo) {
        this.studentRegNo = studentRegNo;
    }

    public void setStudentRollNo(String studentRollNo) {
        this.studentRollNo = studentRollNo;
    }
}
