/*
 * Runs attendance requests for AttendanceView: loading courses for a user, session and date,
 * loading student statuses for a section, and marking attendance. Each request builds an
 * AttendanceServiceImpl2 with this presenter as callback. A request goes out only when UserSession
 * holds a stored user; otherwise the view shows the expired-session state. Every callback checks
 * the view for null before hiding the loading indicator and showing the result.
 */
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

public class AttendancePresenter implements AttendanceCallback {

    private AttendanceView view;

    public AttendancePresenter(AttendanceView view) {
        this.view = view;
    }

    /**
     * Calls loadCourse with the given user, session and date strings.
     */
    public void loadAttendanceCourses(String userId, String sessionNo, String date) {

        AttendanceService2 service = new AttendanceServiceImpl2(this);
        UserSession session1 = new UserSession();
        Map<String, String> userinfo = session1.getUserInfoMap();
        if (userinfo != null){
            service.loadCourse(userinfo,userId,sessionNo,date);
        }else {
           view.showSessionExpired();
        }

    }

    /**
     * Here subjectId and courseId are ints, unlike the strings in loadAttendanceCourses.
     * The other values pass through in order.
     */
    public void loadSectionStudents(String attendanceSessionId, int subjectId, int courseId, String  slotNo, String  batchNo, String userId, String date, String sectionNo) {
        AttendanceService2 service = new AttendanceServiceImpl2(this);
        UserSession session2 = new UserSession();
        Map<String, String> userinfo = session2.getUserInfoMap();
        if (userinfo != null){
            service.loadStudentStatus(userinfo, attendanceSessionId,subjectId,courseId,slotNo,batchNo,userId,date,sectionNo);
        }else {
           view.showSessionExpired();
        }
    }

    /**
     * The whole MarkAttendanceData object is handed to the service along with the user map; its
     * contents are not checked here.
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
        // When the view is null the callback does nothing; the same check guards every callback in
        // this class.
        if (view != null)
            view.showLoading();
    }

    @Override
    public void onServiceError(int status, Status error) {
        if (view != null) {
            view.hideLoading();
            // The error Status, possibly null, goes to showMessage rather than to a separate error
            // method.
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
    public void onAttendanceMarked(Status status) {
        if (view != null) {
            view.hideLoading();
            // After marking, the view is reset and shown the returned Status in a single call.
            view.resetWithMessage(status);
        }
    }

    @Override
    public void onAttendanceCourseLoaded(AttendanceCourse attendanceCourse) {
        if (view != null) {
            view.hideLoading();
            // Unlike the other callbacks, this one dereferences the response, so attendanceCourse
            // must not be null.
            view.showCourseDetails(attendanceCourse.getAttendanceCourseDetails());
        }
    }
}
