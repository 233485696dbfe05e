/*
 * Handles four requests: loading topics, loading lecture notes, loading a note file and saving a
 * note. Each goes through a new LectureNotesServiceImpl that calls back into this presenter. A
 * request is sent only when UserSession returns a stored user map; otherwise the view gets
 * onSessionExpired. Every result callback hides progress and forwards the response unchanged, and
 * service errors go to showStatusMessage.
 */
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
 * callback and view method, so topic, note, saved-note and note-file results stay apart.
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
        // The error Status is forwarded even when null.
        view.showStatusMessage(error);
    }

    @Override
    public void onTopicsLoaded(LectureNotesResponse response) {
        view.hideProgress();
        // Responses are passed on without null or content checks, here and in the other result
        // callbacks.
        view.populateTopics(response);
    }

    @Override
    public void onLectureNotesLoaded(LectureNotesResponse response) {
        view.hideProgress();
        view.showLectureNotes(response);
    }

    @Override
    public void loadTopics(String sessionNo, String courseNo) {

        LectureNotesService service = new LectureNotesServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchTopics(userinfo,sessionNo,courseNo);
        }else {
            view.onSessionExpired();
        }

    }

    @Override
    public void loadLectureNotes(String sessionNo, String courseNo, String uaNo) {

        LectureNotesService service = new LectureNotesServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchLectureNotes(userinfo,sessionNo,courseNo,uaNo);
        }else {
            view.onSessionExpired();
        }

    }

    @Override
    public void onLectureNoteSaved(LectureNotesResponse response) {
        view.hideProgress();
        // A saved note comes back to onNoteSubmitted rather than showLectureNotes, so no note list
        // is reloaded by this presenter.
        view.onNoteSubmitted(response);
    }

    @Override
    public void loadNoteFile(String noteNo, String sessionNo, String courseNo, String uaNo) {

        LectureNotesService service = new LectureNotesServiceImpl(this);
        UserSession userSession = new UserSession();
        Map<String, String> userinfo = userSession.getUserInfoMap();
        if (userinfo != null){
            // noteNo goes first, then sessionNo, courseNo and uaNo in the same order as in
            // loadLectureNotes.
            service.fetchNoteFile(userinfo,noteNo,sessionNo,courseNo,uaNo);
        }else {
            view.onSessionExpired();
        }

    }

    /**
     * The file and the text fields go to uploadLectureNotes together, in parameter order after the
     * user map; the file is passed as given.
     */
    @Override
    public void saveLectureNote(String subNo, String sessionNo, String courseNo, String uaNo, String topicName, String description, String attachment, String collegeCode, File file) {

        LectureNotesService service = new LectureNotesServiceImpl(this);
        UserSession userSession = new UserSession();
        Map<String, String> userinfo = userSession.getUserInfoMap();
        if (userinfo != null){
            service.uploadLectureNotes(userinfo,subNo,sessionNo,courseNo,uaNo,topicName,description,attachment,collegeCode,file);
        }else {
           view.onSessionExpired();
        }

    }

    @Override
    public void onNoteFileLoaded(LectureNotesResponse lectureNotesResponse) {
        view.hideProgress();
        // The file response reaches openNotePdf only through this callback, following a
        // loadNoteFile request.
        view.openNotePdf(lectureNotesResponse);
    }
}
