/*
 * Faculty assignment requests cover several lookups. They fetch students filtered by session,
 * course, branch, semester and section, the filter values for a session and course, a user's
 * assignment list, and the full student list of a course. An upload sends the form fields as
 * separate strings together with a list of Files.
 */
package com.melmetra.sdycce.service;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface AssignmentService2 {

    void fetchFilteredStudents(Map<String, String> headerMap, String sessionNo, String courseNo, String branchNo, String semesterNo, String sectionNo);

    void fetchAssignmentFilters(Map<String, String> headerMap, String sessionNo, String courseNo);

    void fetchAssignmentList(Map<String, String> headerMap, String uaNo, String courseNo, String sessionNo);

    void fetchStudentList(Map<String, String> headerMap, String sessionNo, String courseNo);

    void uploadAssignment(Map<String, String> headerMap, String teacher_id, String ay, String semester, String section, String brrch_id,
                          String batch_id, String title, String description, String start_date, String end_date, String files,
                          List<File> imageList);
}
