/*
 * Screen callbacks for a faculty's course list: progress, a course error Status, the courses to
 * show, and the expired-session dialog.
 */
package com.melmetra.sdycce.ui.view;

import com.melmetra.sdycce.model.vo.Course;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

public interface FacultyCoursesView {

    void showProgress();

    void hideProgress();

    void showCourseError(Status status);

    void showCourses(List<Course> courseList);

    void showExpiredDialog();
}
