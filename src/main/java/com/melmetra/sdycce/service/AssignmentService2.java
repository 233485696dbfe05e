package com.melmetra.sdycce.service;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface AssignmentService2 {

    void fetchAssignments(Map<String, String> headerMap, String teacher_id, String course_id, String employee_id, String start_date, String end_date);

    void fetchAssignmentFilters(Map<String, String> headerMap, String teacher_id, String course_id);

    void fetchAssignmentDetail(Map<String, String> headerMap, String stud_id, String assignment_id, String lms_course_teacher_id);

    void fetchAssignmentList(Map<String, String> headerMap, String lms_course_teacher_id, String stud_id);

    void uploadAssignment(Map<String, String> headerMap, String teacher_id, String ay, String semester, String section, String brrch_id,
                          String batch_id, String title, String description, String start_date, String end_date, String files,
                          List<File> imageList);
}
