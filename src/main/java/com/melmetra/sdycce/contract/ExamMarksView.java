/*
 * View contract for exam marks that receives the student's course list, the marks for a given exam
 * type, the marks after an update, and a Status result.
 */
package com.melmetra.sdycce.contract;

import com.melmetra.sdycce.interfaces.BaseView;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentCourse;
import com.melmetra.sdycce.utils.ExamMarksType;

import java.util.List;

public interface ExamMarksView extends BaseView {

    /**
     * Both marks callbacks carry the ExamMarksType, so the view can tell which exam the marks
     * belong to.
     */
    void showExamMarks(ExamMarksType examType, ExamMarks studentExam);

    void showCourses(List<StudentCourse> courseList);

    void showExamMarksUpdate(ExamMarksType examType, ExamMarks examMarks);

    void showStatus(Status status);

}
