package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.Status;

import java.io.File;
import java.util.List;

/**
 * Holds request methods (upload, create, delete) and result callbacks together, so one implementer
 * handles both directions.
 */
public interface AssignmentUploadCallback {
    void onPrepareCall();
    /**
     * Every parameter except files is a positional String, so swapping two dates or codes still
     * compiles.
     */
    void uploadAssignment(String facultyNo,
                          String subjectCode,
                          String semester,
                          String year,
                          String assignmentFor,
                          String assignTitle,
                          String assignText,
                          String assignAddDate,
                          String assignDueDate,
                          String type,
                          String uId,
                          List<File> files);
    void onAssignmentSaved(Assignment img);
    void onServiceError(int errorCode, Status status);
    void onAssignmentFailed(Status status);
    void onAssignmentsLoaded(AssignmentResponse responseData);
    void createAssignment(String title,
                          String description,
                          String subjectCode,
                          String dueDate,
                          String facultyId);
    /**
     * FilterData is written by full name because it is not imported above.
     */
    void onFilterLoaded(com.melmetra.sdycce.model.vo.FilterData filterData);
    void onAssignmentSubmitted(String studentId,String assignmentId,String filePath);
    void deleteAssignment(String assignmentId,String subjectCode);
    void onCourseSelected(String subCode, String title);
}
