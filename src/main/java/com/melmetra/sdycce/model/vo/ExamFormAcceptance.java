package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.util.List;

/**
 * Package-private fields; both lists stay null until assigned.
 */
public class ExamFormAcceptance {

    @c("ExamFormStatus")
    List<ExamFormStatus> examFormStatusList;

    @c("Session")
    List<Session> sessionsList;

    public List<ExamFormStatus> getExamFormStatusList() {
        return examFormStatusList;
    }

    public List<Session> getSessionsList() {
        return sessionsList;
    }
}
