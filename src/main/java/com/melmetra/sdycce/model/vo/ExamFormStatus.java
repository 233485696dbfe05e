/*
 * Describes one course's exam form with its name, registration date, acceptance date and status,
 * all kept as raw strings.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class ExamFormStatus {

    @SerializedName("CourseName")
    String courseName;
    @SerializedName("ExamFormAcceptDate")
    String examFormAcceptDate;
    /**
     * The JSON key ends in Value while the field and getter do not; renaming the field leaves the
     * key unchanged.
     */
    @SerializedName("ExamFormStatusValue")
    String examFormStatus;
    @SerializedName("ExamRegDate")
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
