package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Exam session list request, answered through presenter.SessionCallback.
 */
public interface ExamMarksContract {

    void loadExamMarks(Map<String, String> headers, String idIn, String type);
}
