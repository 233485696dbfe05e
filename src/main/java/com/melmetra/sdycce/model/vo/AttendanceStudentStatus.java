/*
 * Pairs the list of AttendanceStatus options from the key Status with the list of
 * AttendanceStudent rows from the key Student, on top of the members inherited from the Status
 * class.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceStudentStatus extends Status {
    @SerializedName("Status")
    private List<AttendanceStatus> attendanceStatusList;

    @SerializedName("Student")
    private List<AttendanceStudent> studentList;

    public List<AttendanceStatus> getAttendanceStatusList() {
        return attendanceStatusList;
    }

    public List<AttendanceStudent> getStudentList() {
        return studentList;
    }
}
