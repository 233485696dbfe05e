package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

public class ExamFormStatus {

    @c("CourseName")
    String courseName;
    /**
     * Dates are kept as plain Strings, with no parsing here.
     */
    @c("ExamFormAcceptDate")
    String examFormAcceptDate;
    @c("ExamFormStatusValue")
    String examFormStatus;
    @c("ExamRegDate")
    String examRegDate;

    public String getCourseName() {
        return courseName;
    }

    public String getExamFormAcceptDate() {
        return examFormAcceptDate;
    }

    public String getExamFormStatus() {
        return examFormStatus;
    }

    public String getExamRegDate() {
        return examRegDate;
    }
}
