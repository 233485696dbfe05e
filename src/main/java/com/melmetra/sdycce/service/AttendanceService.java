package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Student attendance requests (overall, by session, by subject, course list), answered through
 * data.AttendanceMarkCallback.
 */
public interface AttendanceService {

    void getCourseAttendance(Map<String, String> headers, String studentId, String subjectId);

    void getAttendance(Map<String, String> headers, String studentId);

    void getAttendanceSession(Map<String, String> headers, String subjectId, String classId);

    void getAttendanceSubject(Map<String, String> headers, String classId, String sectionId, String studentId);
}
