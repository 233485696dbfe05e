package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Exam sessions, registered courses and external/internal marks of a student, answered through
 * data.ExamRegistrationCallback.
 */
public interface ExamService {

    void getExamSession(Map<String, String> headers, String studentId, String examId);

    void getSessionWiseCourses(Map<String, String> headers, String studentId, String examId, String sem);

    void getExternalMarks(Map<String, String> headers, String examId, String sem, String subjectId);

    void getInternalMarks(Map<String, String> headers, String examId, String sem, String subjectId, String semType, String urlId);

    void getInternalExamWise(Map<String, String> headers, String examId, String sem, String subjectId, String type);
}
