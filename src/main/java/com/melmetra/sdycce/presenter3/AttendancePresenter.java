/*
 * Requests attendance at four levels (overall, per session, per course and per subject) through a
 * new AttendanceServiceImpl that calls back into this presenter. Each load first reads the
 * session's user info map and shows session expiry instead of calling the service when the map is
 * null. The service then reports through onPrepareCall, which shows progress, and either
 * onAttendanceLoaded or onServiceError, both of which hide it.
 */
package com.melmetra.sdycce.presenter3;

import com.melmetra.sdycce.data.AttendanceMarkCallback;
import com.melmetra.sdycce.model.vo.Attendance;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.service.AttendanceService;
import com.melmetra.sdycce.serviceImpl.AttendanceServiceImpl;
import com.melmetra.sdycce.utils.AttendanceRequest;
import com.melmetra.sdycce.contract.AttendanceView;

import java.util.Map;

public class AttendancePresenter implements AttendanceMarkCallback {
    private AttendanceView view;

    public AttendancePresenter(AttendanceView view) {
        this.view = view;
    }

    @Override
    public void onServiceError(int code, Status status) {
        // Progress is hidden before branching, so neither the session-expired path nor the status
        // path leaves a spinner running.
        view.hideProgress();
        // Only 401 means the session ended; every other code, including other 4xx and 5xx, goes to
        // showStatus with whatever status came back, null included.
        if (code == 401) {
            view.showSessionExpired();
        } else
            view.showStatus(status);
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void loadSubjectAttendance(String regNo, String courseNo, String sessionNo) {
        Map<String, String> map = new UserSession().getUserInfoMap();
        if (map == null)
            view.showSessionExpired();
        else {
            new AttendanceServiceImpl(this)
                    .getAttendanceSubject(map, regNo, courseNo, sessionNo);
        }
    }

    @Override
    public void loadCourseAttendance(String regNo, String sessionNo) {
        Map<String, String> map = new UserSession().getUserInfoMap();
        if (map == null)
            view.showSessionExpired();
        else {
            new AttendanceServiceImpl(this)
                    .getCourseAttendance(map, regNo, sessionNo);
        }
    }

    @Override
    public void loadAttendance(String regNo) {
        AttendanceService attendanceService = new AttendanceServiceImpl(this);
        UserSession session1 = new UserSession();
        Map<String, String> userInfoMap = session1.getUserInfoMap();
        if (userInfoMap == null)
            view.showSessionExpired();
        else
            attendanceService.getAttendance(session1.getUserInfoMap(), regNo);
    }


    @Override
    public void onAttendanceLoaded(AttendanceRequest attendanceRequest, Attendance attendance) {
        view.hideProgress();
        view.showAttendance(attendanceRequest, attendance);
    }

    @Override
    public void loadSessionAttendance(String regNo, String sessionNo) {
        AttendanceService attendanceService = new AttendanceServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userInfoMap = session.getUserInfoMap();
        if (userInfoMap == null)
            view.showSessionExpired();
        else
            attendanceService.getAttendanceSession(session.getUserInfoMap(), regNo, sessionNo);
    }

}
