/*
 * Covers creating an assignment and the lookups around it: assignment lists by uaNo, course and
 * session, filter options and student lists by session and course, and students narrowed by
 * branch, semester and section.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.Status;

import java.io.File;
import java.util.List;

/**
 * Holds request methods (upload and the loads) and result callbacks together, so one implementer
 * handles both directions.
 */
public interface AssignmentUploadCallback {
    void onPrepareCall();
    /**
     * Every field except the files travels as a String, including both dates, totalMarks and
     * studentIds; the files come as a List of File.
     */
    void uploadAssignment(String uaNo,
                          String sessionNo,
                          String courseNo,
                          String subject,
                          String description,
                          String attachment,
                          String assignDate,
                          String submitDate,
                          String collegeCode,
                          String totalMarks,
                          String studentIds,
                          List<File> files);
    void onAssignmentListLoaded(Assignment assignment);
    void onServiceError(int errorCode, Status status);
    void onAssignmentCreated(Status status);
    void onAssignmentsLoaded(AssignmentResponse responseData);
    /**
     * branchNos, semesterNos and sectionNos have plural names but are each held in a single
     * String.
     */
    void loadFilteredStudents(String sessionNo,
                          String courseNo,
                          String branchNos,
                          String semesterNos,
                          String sectionNos);
    /**
     * FilterData is written with its full package name here rather than imported.
     */
    void onFilterLoaded(com.melmetra.sdycce.model.vo.FilterData filterData);
    void loadAssignmentList(String uaNo,String courseNo,String sessionNo);
    void loadFilterList(String sessionNo,String courseNo);
    void loadStudentList(String sessionNo, String courseNo);
}
