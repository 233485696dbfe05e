package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing
 * members stops earlier serialized instances from deserializing.
 */
public class ExternalSession implements Serializable {

    @c("PreviousStatus")
    private String previousStatus;

    @c("SemesterName")
    private String semesterName;

    /**
     * Semester and session numbers are Strings, not ints.
     */
    @c("SemesterNo")
    private String semesterNo;

    @c("SessionName")
    private String sessionName;

    @c("SessionNo")
    private String sessionNo;

    public String getPreviousStatus() {
        return previousStatus;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionNo() {
        return sessionNo;
    }
}
