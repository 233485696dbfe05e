/*
 * Holds branch, RegNo, RollNo, semester and name as strings for one student. Gson fills them from
 * capitalized keys, and they are read through getters only.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class StudentInfo {

    public String getBranch() {
        return branch;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getSemester() {
        return semester;
    }

    public String getStudentName() {
        return studentName;
    }

    /**
     * Unlike StudentInformation, this class does not extend Status, so it carries no error flag or
     * message.
     */
    @SerializedName("Branch")
    private String branch;

    @SerializedName("RegNo")
    private String regNo;

    @SerializedName("RollNo")
    private String rollNo;

    @SerializedName("Semester")
    private String semester;

    @SerializedName("StudentName")
    private String studentName;
}
