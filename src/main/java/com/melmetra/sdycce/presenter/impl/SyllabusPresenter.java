/*
 * Loads a course's syllabus for a user through one SyllabusServiceImpl, created in the constructor
 * with this presenter as callback. loadSyllabus forwards the stored user info map with the user
 * and course numbers. onSyllabusLoaded shows a non-empty details list or a made-up error Status,
 * and onSyllabusFailed shows the service's status. Both hide progress first.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.SyllabusService;
import com.melmetra.sdycce.view.course.SyllabusView;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.Syllabus;
import com.melmetra.sdycce.presenter.SyllabusCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.SyllabusServiceImpl;

public class SyllabusPresenter implements SyllabusCallback {
    SyllabusView view;
    SyllabusService service;
    public SyllabusPresenter(SyllabusView view){
        this.view = view;
        this.service = new SyllabusServiceImpl(this);
    }

    @Override
    public void loadSyllabus(String uaNo, String courseNo) {
        UserSession session = new UserSession();
        // Unlike the other presenters, the map is passed on without a null check.
        service.getSyllabus(session.getUserInfoMap(),uaNo, courseNo);
    }

    @Override
    public void onSyllabusFailed(Status status) {
        if(view!=null){
            view.hideProgress();
            view.showError(status);
        }
    }

    @Override
    public void onSyllabusLoaded(Syllabus syllabus) {
        if(view!=null){
            view.hideProgress();
            // The details list decides the outcome: null or empty becomes an error Status with the
            // text "Syllabus not available".
            if(syllabus.getSyllabusDetailsList() != null && syllabus.getSyllabusDetailsList().size() > 0)
                view.showSyllabus(syllabus);
            else{
                Status status = new Status();
                status.setErrorInService(true);
                status.setMessage("Syllabus not available");
                view.showError(status);
            }
        }
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }
}
