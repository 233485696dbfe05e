/*
 * Callbacks for marking attendance: the course details as a list, one student's attendance status,
 * Status messages, session expiry, showing and hiding loading, and a reset that carries a Status.
 */
package com.melmetra.sdycce.view.attendance;

import com.melmetra.sdycce.model.vo.AttendanceCourseDetail;
import com.melmetra.sdycce.model.vo.AttendanceStudentStatus;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

/**
 * View of the faculty attendance marking screen, driven by presenter.impl.AttendancePresenter.
 */
public interface AttendanceView {

    void showCourseDetails(List<AttendanceCourseDetail> courseDetails);

    void showStudentStatus(AttendanceStudentStatus studentStatus);

    void showMessage(Status status);

    void showSessionExpired();

    void showLoading();

    void hideLoading();

    void resetWithMessage(Status status);
}
