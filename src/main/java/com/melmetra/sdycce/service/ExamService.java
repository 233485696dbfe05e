/*
 * Five student exam lookups keyed by registration number. They cover exam sessions by type, and
 * the registered courses and external marks of a session and semester. They also cover internal
 * marks for one course and exam type, and internal marks by exam type without a course.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Exam sessions, registered courses and external/internal marks of a student, answered through
 * data.ExamRegistrationCallback.
 */
public interface ExamService {

    void getExamSession(Map<String, String> headers, String regNo, String type);

    void getSessionWiseCourses(Map<String, String> headers, String regNo, String sessionNo, String semesterNo);

    void getExternalMarks(Map<String, String> headers, String regNo, String sessionNo, String semesterNo);

    void getInternalMarks(Map<String, String> headers, String regNo, String sessionNo, String semesterNo, String courseNo, String examType);

    void getInternalExamWise(Map<String, String> headers, String regNo, String sessionNo, String semesterNo, String examType);
}
