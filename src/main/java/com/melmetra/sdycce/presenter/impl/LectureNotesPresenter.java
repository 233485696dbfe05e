package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.LectureNotesService;
import com.melmetra.sdycce.view.academic.LectureNotesView;
import com.melmetra.sdycce.model.vo.LectureNotesResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.LectureNotesCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.LectureNotesServiceImpl;

import java.io.File;
import java.util.Map;

/**
 * Routes LectureNotesView requests to LectureNotesServiceImpl. Each kind of response has its own
 * callback and view method, so list, filter, update and refresh results stay apart.
 */
public class LectureNotesPresenter implements LectureNotesCallback {

    LectureNotesView view;

    public LectureNotesPresenter(LectureNotesView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int status, Status error) {
        view.hideProgress();
        view.showStatusMessage(error);
    }

    @Override
    public void onLectureNotesLoaded(LectureNotesResponse response) {
        // Every result callback hides loading before handing the response on unchanged, even when
        // it is null.
        view.hideProgress();
        view.populateTopics(response);
    }

    @Override
    public void onLectureNotesFiltered(LectureNotesResponse response) {
        view.hideProgress();
        view.showLectureNotes(response);
    }

    @Override
    public void deleteLectureNote(String title, String branch) {

        LectureNotesService service = new LectureNotesServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        // Each request method skips the service when no user is stored and shows the missing-user
        // state instead.
        if (userinfo != null){
            service.fetchLectureNotesList(userinfo,title,branch);
        }else {
            view.onSessionExpired();
        }

    }

    @Override
    public void onLectureNoteSaved(String branch, String course, String sno) {

        LectureNotesService service = new LectureNotesServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchLectureNoteDetails(userinfo,branch,course,sno);
        }else {
            view.onSessionExpired();
        }

    }

    @Override
    public void onLectureNotesUpdated(LectureNotesResponse response) {
        view.hideProgress();
        view.onNoteSubmitted(response);
    }

    @Override
    public void uploadLectureNote(String session, String course, String branch, String lngSession) {

        LectureNotesService service = new LectureNotesServiceImpl(this);
        UserSession userSession = new UserSession();
        Map<String, String> userinfo = userSession.getUserInfoMap();
        if (userinfo != null){
            service.fetchLectureNotes(userinfo,session,course,branch,lngSession);
        }else {
            view.onSessionExpired();
        }

    }

    @Override
    public void submitLectureNote(String lngSession, String course, String branch, String course2, String sno, String description, String auditStatus, String uploadedStatus, File file) {

        LectureNotesService service = new LectureNotesServiceImpl(this);
        UserSession userSession = new UserSession();
        Map<String, String> userinfo = userSession.getUserInfoMap();
        if (userinfo != null){
            service.uploadLectureNotes(userinfo,lngSession,course,branch,course2,sno,description,auditStatus,uploadedStatus,file);
        }else {
           view.onSessionExpired();
        }

    }

    @Override
    public void onLectureNotesRefreshed(LectureNotesResponse lectureNotesResponse) {
        view.hideProgress();
        view.openNotePdf(lectureNotesResponse);
    }
}
