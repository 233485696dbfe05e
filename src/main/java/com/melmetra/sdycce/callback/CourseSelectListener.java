/*
 * Callback that passes back a chosen Course with its sessionPosition.
 */
package com.melmetra.sdycce.callback;

import com.melmetra.sdycce.model.vo.Course;

/**
 * Callback for selecting course
 */
public interface CourseSelectListener {

    void selectCourse(Course course, int sessionPosition);
}
