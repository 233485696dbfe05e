/*
 * Holds a semester name and number as strings mapped from "SemesterName" and "SemesterNo". The
 * setters let code fill it as well as Gson.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class SemestersDetails {

    public String getSemesterName() {
        return semesterName;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setSemesterNo(String semesterNo) {
        this.semesterNo = semesterNo;
    }

    @SerializedName("SemesterName")
    String semesterName;

    @SerializedName("SemesterNo")
    String semesterNo;
}
