package com.melmetra.sdycce.data;

import com.melmetra.sdycce.utils.ExamMarksType;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.ExamRegResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface ExamRegistrationCallback {

    void onPrepareCall();
    void onExamRegistrationLoaded(ExamRegResponse responce);
    /**
     * Both updated and submitted marks pair an ExamMarksType with its ExamMarks.
     */
    void onExamMarksUpdated(ExamMarksType updatedMarks,ExamMarks marks);
    void onExamMarksSubmitted(ExamMarksType examMarks,ExamMarks marks);
    void onServiceError(int errorCode, Status status);
    void onExamRegistrationMessage(String session, String message);
    void onExamSlotSelected(String paperId,String paperNo,String fromTime,String toTime);
    void onExamCourseSelected(String subCode, String semester, String subName);

    void onExamRegistrationSaved(String subName,String paperNo,String inbtainMarks);
    /**
     * Begins with the same three parameters as onExamCourseSelected, in the same order, then adds
     * two more.
     */
    void submitExamRegistration(String subCode, String semester, String subName, String inbtainMarks, String session);
}
