/*
 * Gson fills the course code, name, credit and grade from the matching JSON keys. All four stay as
 * text, so a caller needing the credit as a number must parse it, and a missing key leaves its
 * getter returning null.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * One course of an external exam result.
 */
public class ExternalMark {

    @SerializedName("CourseCode")
    private String courseCode;

    @SerializedName("CourseName")
    private String courseName;

    @SerializedName("Credit")
    private String credit;

    @SerializedName("Grade")
    private String grade;

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCredit() {
        return credit;
    }

    public String getGrade() {
        return grade;
    }
}
