/*
 * Groups three faculty calls: loading courses for an academic year and calendar, loading the
 * students' status for one year and month, and submitting a MarkAttendanceData.
 */
package com.melmetra.sdycce.service;

import com.melmetra.sdycce.model.vo.MarkAttendanceData;

import java.util.Map;

/**
 * Faculty attendance marking requests (courses, section students, mark), answered through
 * presenter.AttendanceCallback.
 */
public interface AttendanceService2 {

    void markAttendance(Map<String, String> header, MarkAttendanceData data);

    void loadCourse(Map<String, String> header, String sid, String acadYear, String gradeCalendar);

    /**
     * Year and month are passed as int while every other selector is passed as text.
     */
    void loadStudentStatus(Map<String, String> header, String instIdCal, int year, int month, String batchId, String partId, String uid, String sesId, String subId);
}
