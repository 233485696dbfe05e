package com.melmetra.sdycce.callback;

import com.melmetra.sdycce.model.vo.StudentCourse;

/**
 * Callback for selecting student course
 */
public interface StudentCourseSelectListener {

    void selectStudentCourse(StudentCourse studentCourse, int position);
}
