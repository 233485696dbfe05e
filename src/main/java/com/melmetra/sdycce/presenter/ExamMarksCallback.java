package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.Status;

/**
 * Requests (submit, save) sit beside results here; errors come with a code, without one, or as a
 * plain message.
 */
public interface ExamMarksCallback {
    void onPrepareCall();
    void onExamMarksLoaded(ExamMarks responseData);
    void onServiceError(int errorCode, Status status);
    void submitExamMarks(String facultyName, String facultyNo,String subjectName,String subjectCode,String marks,String semester,String date,String examName);
    /**
     * Marks travel as Strings, so any numeric comparison needs parsing first.
     */
    void saveExamMarks(String subjectCode,String subjectName,String studentName,String studentNo,String batch,String remark,String maxMarks,String obtainMarks,String isRemoved,String examId,String session);
    void onExamMarksUpdated(ExamMarks updatedMarks);
    void onExamMarksRefreshed(ExamMarks refreshedMarks);
    void onExamSelected(String courseId, String examId, String examName);
    void onExamMarksFiltered(String subjectCode,String examName,String remark,String semester,String marks,String fromDate);
    /**
     * Takes two ExamMarks at once; argument order decides which one is marks1.
     */
    void onExamMarksCompared(ExamMarks marks1,ExamMarks marks2);
    void onExamMarksFailed(Status status);
    void onExamMessage(String message);
}
