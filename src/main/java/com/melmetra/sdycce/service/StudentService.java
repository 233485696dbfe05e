/*
 * Fetches a student's information and a staff member's photo, each with headers.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

public interface StudentService {

    void getStudentInfo(Map<String, String> headers, String studentId);

    void getStaffPhoto(Map<String, String> headers, String staffId);
}
