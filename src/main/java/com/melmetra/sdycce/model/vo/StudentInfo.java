package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

/**
 * Read-only summary. RollNo and RegNo are text and stay null until the fields are filled.
 */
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

    @c("Branch")
    private String branch;

    @c("RegNo")
    private String regNo;

    @c("RollNo")
    private String rollNo;

    @c("Semester")
    private String semester;

    @c("StudentName")
    private String studentName;
}
