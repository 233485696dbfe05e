/*
 * Extends Status with the StudentCourseList array of an exam-registration response; the setter
 * swaps in the given list reference as it is.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamRegResponse extends Status {

    @SerializedName("StudentCourseList")
    List<StudentCourse> StudentCourseList;

    public List<StudentCourse> getStudentCourseList() {
        return StudentCourseList;
    }

    public void setStudentCourseList(List<StudentCourse> studentCourseList) {
        StudentCourseList = studentCourseList;
    }
}
