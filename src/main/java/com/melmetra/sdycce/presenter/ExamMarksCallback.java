/*
 * Each load takes more keys than the last: the active session needs only uaNo, subjects add
 * session and subject type, exams and sections add course, ccode and electType, and students add
 * subId, exam and section.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.Status;

/**
 * Requests (load, save) sit beside their results here; errors come with a code (onServiceError).
 */
public interface ExamMarksCallback {
    void onPrepareCall();
    void onSubjectsLoaded(ExamMarks marks);
    void onServiceError(int errorCode, Status status);
    void loadStudents(String sessionNo, String uaNo,String courseNo,String ccode,String subId,String exam,String sectionNo,String electType);
    /**
     * studIds and marks are each a single String, so the marks for all selected students travel in
     * one call.
     */
    void saveMarks(String sessionNo,String uaNo,String courseNo,String ccode,String subjectType,String exam,String examType,String electType,String lockStatus,String studIds,String marks);
    void onStudentsLoaded(ExamMarks marks);
    void onActiveSessionLoaded(ExamMarks marks);
    void loadSubjects(String sessionNo, String uaNo, String subType);
    void loadExamsAndSections(String sessionNo,String uaNo,String uaType,String courseNo,String ccode,String electType);
    /**
     * Receives two ExamMarks in one call, matching the single loadExamsAndSections request.
     */
    void onExamsAndSectionsLoaded(ExamMarks marks1,ExamMarks marks2);
    void onMarksSaved(Status status);
    void loadActiveSession(String uaNo);
}
