/*
 * Holds one course's attendance summary read by Gson: counts as int, percentage as float, and
 * names as strings. It has getters only.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class AttendanceDetail {
    @SerializedName("Absent")
    private int absent;
    @SerializedName("Course_Name")
    private String courseName;
    /**
     * CourseNo is a String here, unlike the int course numbers in the other attendance types.
     */
    @SerializedName("CourseNo")
    private String courseNo;
    /**
     * Percentage is taken as sent. It is not computed here from Present and Total_Class.
     */
    @SerializedName("Percentage")
    private float percentage;
    @SerializedName("Present")
    private int present;
    @SerializedName("Total_Class")
    private int totalClass;
    @SerializedName("UaName")
    private String facultyName;

    public int getAbsent() {
        return absent;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public float getPercentage() {
        return percentage;
    }

    public int getPresent() {
        return present;
    }

    public int getTotalClass() {
        return totalClass;
    }
}
