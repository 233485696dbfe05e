package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Student attendance requests (overall, by session, by subject, course list), answered through
 * data.AttendanceMarkCallback.
 */
public interface AttendanceService {

    void getCourseAttendance(Map<String, String> headers, String regNo, String sessionNo);

    void getAttendance(Map<String, String> headers, String studentId);

    void getAttendanceSession(Map<String, String> headers, String regNo, String sessionNo);

    void getAttendanceSubject(Map<String, String> headers, String regNo, String courseNo, String sessionNo);
}
