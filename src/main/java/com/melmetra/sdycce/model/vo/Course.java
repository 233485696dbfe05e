package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * A course taught by the faculty. CourseNo is text, as the course screens read it.
 */
public class Course {

    @SerializedName("CourseNo")
    private String courseNo;

    @SerializedName("CourseName")
    private String courseName;

    public String getCourseNo() {
        return courseNo;
    }

    public String getCourseName() {
        return courseName;
    }
}
