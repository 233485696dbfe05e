package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.AttendanceService2;
import com.melmetra.sdycce.view.attendance.AttendanceView;
import com.melmetra.sdycce.model.vo.AttendanceCourse;
import com.melmetra.sdycce.model.vo.AttendanceStudentStatus;
import com.melmetra.sdycce.model.vo.MarkAttendanceData;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.AttendanceCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.AttendanceServiceImpl2;

import java.util.Map;

/**
 * Every callback checks view for null, so a null view turns service responses into no-ops instead
 * of exceptions.
 */
public class AttendancePresenter implements AttendanceCallback {

    private AttendanceView view;

    public AttendancePresenter(AttendanceView view) {
        this.view = view;
    }

    /**
     * Calls loadCourse with the given message and session strings.
     */
    public void loadAttendanceStudents(String message, String session, String lngSession) {

        AttendanceService2 service = new AttendanceServiceImpl2(this);
        UserSession session1 = new UserSession();
        Map<String, String> userinfo = session1.getUserInfoMap();
        if (userinfo != null){
            service.loadCourse(userinfo,message,session,lngSession);
        }else {
           view.showSessionExpired();
        }

    }

    /**
     * Here session and lngSession are ints, unlike the string sessions in loadAttendanceStudents.
     * s1 to s5 pass through in order.
     */
    public void submitAttendanceCourse(String message, int session, int lngSession, String  s1, String  s2, String s3, String s4, String s5) {
        AttendanceService2 service = new AttendanceServiceImpl2(this);
        UserSession session2 = new UserSession();
        Map<String, String> userinfo = session2.getUserInfoMap();
        if (userinfo != null){
            service.loadStudentStatus(userinfo, message,session,lngSession,s1,s2,s3,s4,s5);
        }else {
           view.showSessionExpired();
        }
    }

    /**
     * Forwards attendanceData as given, together with the stored user map.
     */
    public void markAttendance(MarkAttendanceData attendanceData) {


        AttendanceService2 service = new AttendanceServiceImpl2(this);
        UserSession session2 = new UserSession();
        Map<String, String> userinfo = session2.getUserInfoMap();
        if (userinfo != null){
            service.markAttendance(userinfo,attendanceData);
        }else {
          view.showSessionExpired();
        }

    }

    @Override
    public void onPrepareCall() {
        if (view != null)
            view.showLoading();
    }

    @Override
    public void onServiceError(int status, Status error) {
        if (view != null) {
            view.hideLoading();
            view.showMessage(error);
        }
    }

    @Override
    public void onStudentStatusLoaded(AttendanceStudentStatus studentStatus) {
        if (view != null) {
            view.hideLoading();
            view.showStudentStatus(studentStatus);
        }
    }

    @Override
    public void onAttendanceFailed(Status error) {
        if (view != null) {
            view.hideLoading();
            view.resetWithMessage(error);
        }
    }

    @Override
    public void onAttendanceCourseLoaded(AttendanceCourse attendanceCourse) {
        if (view != null) {
            view.hideLoading();
            // attendanceCourse is used without a check, so it must be non-null whenever the view
            // is set.
            view.showCourseDetails(attendanceCourse.getAttendanceCourseDetails());
        }
    }
}
