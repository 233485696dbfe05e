/*
 * Fetches the class timetable for either a student or a faculty member.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface ClassScheduleService {

    void getStudentSchedule(Map<String, String> headers, String regNo);

    void getFacultySchedule(Map<String, String> headers, String facultyId);
}
