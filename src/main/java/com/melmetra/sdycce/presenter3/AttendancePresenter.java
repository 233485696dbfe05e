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

/**
 * Presenter for the attendance screens. Every request is skipped and onSessionExpired is raised
 * when no user info is stored.
 */
public class AttendancePresenter implements AttendanceMarkCallback {
    private AttendanceView view;

    public AttendancePresenter(AttendanceView view) {
        this.view = view;
    }

    /**
     * Loading is hidden before either branch, so a 401 does not leave the indicator running.
     */
    @Override
    public void onServiceError(int code, Status status) {
        view.hideLoading();
        if (code == 401) {
            view.onSessionExpired();
        } else
            view.showStatus(status);
    }

    /**
     * Only starts the loading indicator. No request is sent from here.
     */
    @Override
    public void onAttendanceCleared() {
        view.showLoading();
    }

    @Override
    public void onAttendanceMarked(String bankCourseSubjectId, String bankExamAttendanceTypeId, String date) {
        Map<String, String> map = new UserSession().getUserInfoMap();
        if (map == null)
            view.onSessionExpired();
        else {
            new AttendanceServiceImpl(this)
                    .loadAttendanceBySubject(map, bankCourseSubjectId, bankExamAttendanceTypeId, date);
        }
    }

    @Override
    public void onAttendanceSelected(String courseTerm, String subject) {
        Map<String, String> map = new UserSession().getUserInfoMap();
        if (map == null)
            view.onSessionExpired();
        else {
            new AttendanceServiceImpl(this)
                    .loadCourseAttendance(map, courseTerm, subject);
        }
    }

    @Override
    public void onAttendanceMessage(String session) {
        AttendanceService attendanceService = new AttendanceServiceImpl(this);
        UserSession session1 = new UserSession();
        Map<String, String> userInfoMap = session1.getUserInfoMap();
        if (userInfoMap == null)
            view.onSessionExpired();
        else
            attendanceService.loadOverallAttendance(session1.getUserInfoMap(), session);
    }


    /**
     * Both values go to the view as received, without null checks.
     */
    @Override
    public void onAttendanceLoaded(AttendanceRequest attendanceRequest, Attendance attendance) {
        view.hideLoading();
        view.showAttendance(attendanceRequest, attendance);
    }

    @Override
    public void onAttendanceUpdated(String course, String attendance_slot) {
        AttendanceService attendanceService = new AttendanceServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userInfoMap = session.getUserInfoMap();
        if (userInfoMap == null)
            view.onSessionExpired();
        else
            attendanceService.loadAttendanceOverview(session.getUserInfoMap(), course, attendance_slot);
    }

}
