/*
 * Describes one course with code, name, number and SubId, all strings mapped from JSON keys. The
 * setters let code build one without parsing.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentCourse implements Serializable {

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getSubId() {
        return subId;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    /**
     * All four fields are Strings, so Java serialization of this object needs no other
     * serializable types.
     */
    @SerializedName("CourseCode")
    private String courseCode;

    @SerializedName("CourseName")
    private String courseName;

    @SerializedName("CourseNo")
    private String courseNo;

    @SerializedName("SubId")
    private String subId;
}
