/*
 * Groups a course with its semester and session, each as a name and number pair, plus a CCode
 * value. All are strings read from JSON.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class SemSessionSubject {

    public String getCCode() {
        return CCode;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getCourseNo() {
        return CourseNo;
    }

    public String getSemesterName() {
        return SemesterName;
    }

    public String getSemesterNo() {
        return SemesterNo;
    }

    public String getSessionName() {
        return SessionName;
    }

    public String getSessionNo() {
        return SessionNo;
    }

    /**
     * Fields use capitalized names matching their keys, and each getter returns its field
     * unchanged; with no setters, values come only from Gson.
     */
    @SerializedName("CCode")
    private String CCode;

    @SerializedName("CourseName")
    private String CourseName;

    /**
     * Numbers such as CourseNo are strings here, unlike the int courseNo in NotificationFilters.
     */
    @SerializedName("CourseNo")
    private String CourseNo;

    @SerializedName("SemesterName")
    private String SemesterName;

    @SerializedName("SemesterNo")
    private String SemesterNo;

    @SerializedName("SessionName")
    private String SessionName;

    @SerializedName("SessionNo")
    private String SessionNo;

}
