/*
 * Describes one course offered for mark entry, with the course number, name, code and elective
 * type all read by Gson as strings.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class MarksEntrySubject {

    @SerializedName("CourseNo")
    private String courseNo;
    @SerializedName("CourseName")
    private String courseName;
    /**
     * courseCode is bound to the key Ccode, with a lowercase second c, so renaming the field does
     * not change which JSON value it receives.
     */
    @SerializedName("Ccode")
    private String courseCode;
    @SerializedName("ElectType")
    private String electType;

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getElectType() {
        return electType;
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

    public void setElectType(String electType) {
        this.electType = electType;
    }
}
