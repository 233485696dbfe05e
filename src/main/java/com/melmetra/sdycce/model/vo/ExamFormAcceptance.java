/*
 * Carries two arrays of an exam-form response, the per-course ExamFormStatus entries and the
 * Session list, each read by Gson under its own key.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamFormAcceptance {

    @SerializedName("ExamFormStatus")
    List<ExamFormStatus> examFormStatusList;

    @SerializedName("Session")
    List<Session> sessionsList;

    public List<ExamFormStatus> getExamFormStatusList() {
        return examFormStatusList;
    }

    public List<Session> getSessionsList() {
        return sessionsList;
    }
}
