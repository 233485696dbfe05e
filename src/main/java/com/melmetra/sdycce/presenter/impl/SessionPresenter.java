/*
 * Supplies lists of exam sessions to a session screen, either from the service or from local
 * storage by type. One ExamMarksServiceImpl is created in the constructor with this presenter as
 * callback. Its results arrive in onSessionsLoaded or onSessionFailed, which both hide the loader
 * and are skipped when the view is null.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.ExamMarksContract;
import com.melmetra.sdycce.util.SessionType;
import com.melmetra.sdycce.view.listener.SessionView;
import com.melmetra.sdycce.model.Dao.SessionDao;
import com.melmetra.sdycce.model.vo.Session;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.SessionCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.ExamMarksServiceImpl;

import java.util.List;

/**
 * Presenter for sessions. loadExamSessions goes through ExamMarksServiceImpl; showExternalSessions
 * and showInternalSessions read locally stored sessions through SessionDao.
 */
public class SessionPresenter implements SessionCallback {
    private SessionView view;

    private ExamMarksContract service;
    public SessionPresenter(SessionView view){
        this.view = view;
        // Built once, so every loadExamSessions call reuses the same service and callback.
        this.service= new ExamMarksServiceImpl(this);
    }
    @Override
    public void onPrepareCall() {
    // Before a call, the loader dialog is shown.
    view.showProgress();
    }

    @Override
    public void onSessionFailed(Status status) {
    if(view!=null) {
        view.hideLoader();
        view.showError(status);
    }
    }

    @Override
    public void onSessionsLoaded(List<Session> sessions) {
        if(view!=null) {
            view.hideLoader();
            // Any null or empty list from the service is reported with the internal-session text,
            // whatever type was requested.
            if(sessions!=null && sessions.size() > 0) view.showSessions(sessions);
            else {
                Status status = new Status();
                status.setMessage("Internal session not available");
                status.setErrorInService(true);
                view.showError(status);
            }
        }
    }

    @Override
    public void loadExamSessions(String regNo,String type) {
        UserSession session = new UserSession();
        // Without a session the view gets showSessionExpired and no request is made.
        if(session.getUserInfoMap() == null) view.showSessionExpired();
        else service.loadExamSessions(session.getUserInfoMap(),regNo,type);
    }

    @Override
    public void showExternalSessions() {
        SessionDao sessionDao = new SessionDao();
        // showExternalSessions loads EXTERNAL sessions straight from SessionDao, with no service call
        // and no session check.
        List<Session> sessions = sessionDao.getSession(SessionType.EXTERNAL);
        // A non-empty stored list is shown directly; otherwise a made-up error Status with a fixed
        // text is shown.
        if(sessions != null && sessions.size() > 0) view.showSessions(sessions);
        else {
            Status status = new Status();
            status.setMessage("External session not available");
            status.setErrorInService(true);
            view.showError(status);
        }
    }

    @Override
    public void showInternalSessions() {
        SessionDao sessionDao = new SessionDao();
        // Same steps as showExternalSessions but for INTERNAL; neither local path touches the
        // loader.
        List<Session> sessions = sessionDao.getSession(SessionType.INTERNAL);
        if(sessions != null && sessions.size() > 0) view.showSessions(sessions);
        else {
            Status status = new Status();
            status.setMessage("Internal session not available");
            status.setErrorInService(true);
            view.showError(status);
        }

    }
}
