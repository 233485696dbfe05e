/*
 * Gathers exam loads, each keyed by regNo and most also by session and semester, with callbacks
 * for registration data, updated or submitted marks, and errors carrying a numeric code.
 */
package com.melmetra.sdycce.data;

import com.melmetra.sdycce.utils.ExamMarksType;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.ExamRegResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface ExamRegistrationCallback {

    void onPrepareCall();
    void onExamRegistrationLoaded(ExamRegResponse responce);
    /**
     * Both marks callbacks pass an ExamMarksType alongside the ExamMarks, so the handler knows
     * which marks type the data belongs to.
     */
    void onExamMarksUpdated(ExamMarksType updatedMarks,ExamMarks marks);
    void onExamMarksSubmitted(ExamMarksType examMarks,ExamMarks marks);
    void onServiceError(int errorCode, Status status);
    void loadExamSessions(String regNo, String type);
    void loadInternalExamWise(String regNo,String sessionNo,String semesterNo,String examType);
    void loadExternalMarks(String regNo, String sessionNo, String semesterNo);

    void loadSessionCourses(String regNo,String sessionNo,String semesterNo);
    /**
     * Begins with the same three parameters as loadExternalMarks, in the same order, then adds
     * two more.
     */
    void loadInternalMarks(String regNo, String sessionNo, String semesterNo, String courseNo, String examType);
}
