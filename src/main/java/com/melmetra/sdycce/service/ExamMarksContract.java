package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Exam session list request, answered through presenter.SessionCallback.
 */
public interface ExamMarksContract {

    void loadExamSessions(Map<String, String> headers, String regNo, String type);
}
