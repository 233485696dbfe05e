package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.AttendanceCourse;
import com.melmetra.sdycce.model.vo.AttendanceStudentStatus;
import com.melmetra.sdycce.model.vo.Status;

/**
 * Course data, per-student status and the result of a mark arrive separately; failures come with a
 * code (onServiceError).
 */
public interface AttendanceCallback {
    void onPrepareCall();
    void onAttendanceCourseLoaded(AttendanceCourse attendance);
    void onStudentStatusLoaded(AttendanceStudentStatus status);
    void onServiceError(int errorCode, Status status);
    void onAttendanceMarked(Status status);
}
