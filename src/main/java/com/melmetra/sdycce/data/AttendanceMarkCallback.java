package com.melmetra.sdycce.data;

import com.melmetra.sdycce.utils.AttendanceRequest;
import com.melmetra.sdycce.model.vo.Attendance;
import com.melmetra.sdycce.model.vo.Status;

public interface AttendanceMarkCallback {
    void onServiceError(int errorCode, Status status);
    // Called by AttendanceServiceImpl before each request is sent.
    void onAttendanceCleared();
    void onAttendanceMarked(String session, String branch, String batch);
    void onAttendanceSelected(String session, String branch);
    void onAttendanceMessage(String message);
    /**
     * Hands back the AttendanceRequest together with its Attendance result, so the implementer has
     * both.
     */
    void onAttendanceLoaded(AttendanceRequest attendanceRequest, Attendance responseData);
    void onAttendanceUpdated(String userId, String session);
}
