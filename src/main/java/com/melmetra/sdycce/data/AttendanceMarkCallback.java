/*
 * Declares attendance loads at four scopes, each keyed by regNo and narrowed by session and
 * course, beside callbacks that report a result or an error with a numeric code.
 */
package com.melmetra.sdycce.data;

import com.melmetra.sdycce.utils.AttendanceRequest;
import com.melmetra.sdycce.model.vo.Attendance;
import com.melmetra.sdycce.model.vo.Status;

public interface AttendanceMarkCallback {
    void onServiceError(int errorCode, Status status);
    // Called by AttendanceServiceImpl before each request is sent.
    void onPrepareCall();
    void loadSubjectAttendance(String regNo, String courseNo, String sessionNo);
    void loadCourseAttendance(String regNo, String sessionNo);
    void loadAttendance(String regNo);
    /**
     * The AttendanceRequest arrives with the data, so one handler can tell which of the loads this
     * result answers.
     */
    void onAttendanceLoaded(AttendanceRequest attendanceRequest, Attendance responseData);
    void loadSessionAttendance(String regNo, String sessionNo);
}
