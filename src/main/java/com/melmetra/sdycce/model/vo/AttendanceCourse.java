/*
 * Wraps the AttendanceCourseDetail list that Gson reads from the key Course. The getter returns
 * null if the key is absent.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceCourse extends Status {

    @SerializedName("Course")
    private List<AttendanceCourseDetail> attendanceCourseDetails;

    public List<AttendanceCourseDetail> getAttendanceCourseDetails() {
        return attendanceCourseDetails;
    }
}
