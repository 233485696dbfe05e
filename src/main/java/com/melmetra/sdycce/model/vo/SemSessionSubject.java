package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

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

    @c("CCode")
    private String CCode;

    @c("CourseName")
    private String CourseName;

    @c("CourseNo")
    private String CourseNo;

    @c("SemesterName")
    private String SemesterName;

    @c("SemesterNo")
    private String SemesterNo;

    @c("SessionName")
    private String SessionName;

    @c("SessionNo")
    private String SessionNo;

}
