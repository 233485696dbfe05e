/*
 * Loads a teacher's courses for a session through FacultyCoursesServiceImpl and shows them in
 * FacultyCoursesView; it calls showExpiredDialog instead when UserSession has no stored user. The
 * service reports through onPrepareCall, onFacultyCoursesLoaded or onServiceError, and the last
 * two hide progress first.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.FacultyCoursesService;
import com.melmetra.sdycce.ui.view.FacultyCoursesView;
import com.melmetra.sdycce.model.vo.Course;
import com.melmetra.sdycce.model.vo.FacultyCourses;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.FacultyCoursesCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.FacultyCoursesServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacultyCoursesPresenter implements FacultyCoursesCallback {

    private FacultyCoursesView view;
    /**
     * Starts empty and is replaced by the list from each non-null response; the list itself may be
     * null.
     */
    private List<Course> courses=new ArrayList<>();

    public FacultyCoursesPresenter(FacultyCoursesView view) {
        this.view = view;
    }
    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int status, Status error) {
        view.hideProgress();
        view.showCourseError(error);
    }

    @Override
    public void onFacultyCoursesLoaded(FacultyCourses facultyCourses) {
        view.hideProgress();
        // A null response only hides progress and leaves the previous course list in place.
        if (facultyCourses != null){

            courses = facultyCourses.getFacultyCourses();
            view.showCourses(courses);
        }

    }

    @Override
    public void loadTeacherCourses(String sessionNo, String uaNo, String userType) {

       FacultyCoursesService service = new FacultyCoursesServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchFacultyCourses(userinfo,sessionNo,uaNo,userType);
        }else {
            view.showExpiredDialog();
        }

    }
}
