/*
 * Connects an announcement screen to the announcement report service. loadStudentAnnouncements
 * reads the stored user info map and, when there is one, passes it with the course, id, semester
 * and section numbers to a new service. The service holds this presenter as its callback, so
 * onPrepareCall, onAnnouncementReportLoaded and onServiceError are where its progress and results
 * arrive. Each result handler hides the loader before it shows anything.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.AnnouncementReportContract;
import com.melmetra.sdycce.view.listener.AnnouncementView2;
import com.melmetra.sdycce.model.vo.AnnouncementReportResponce;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.AnnouncementReportCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.AnnouncementReportServiceImpl;

public class AnnouncementPresenter2 implements AnnouncementReportCallback {
    /**
     * Set once by the constructor and never checked for null, so a null view fails at the first
     * call that uses it.
     */
    AnnouncementView2 view;
    public AnnouncementPresenter2(AnnouncementView2 view){
        this.view = view;

    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onAnnouncementReportLoaded(AnnouncementReportResponce announcementReportResponces) {
      view.hideLoader();
      // A null or empty announcement list goes to showError with the whole response.
      if(announcementReportResponces.getAnnouncementList()!=null && announcementReportResponces.getAnnouncementList().size() > 0)
        view.showAnnouncements(announcementReportResponces);
      else view.showError(announcementReportResponces);

    }

    @Override
    public void loadStudentAnnouncements(String courseNo, String idNo, String semesterNo, String sectionNo) {
        // A new service is made on each call with this presenter as its callback, so the response
        // returns through the handlers in this class.
        AnnouncementReportContract service = new AnnouncementReportServiceImpl(this);
        UserSession session = new UserSession();
        view.hideLoader();
        // A null user info map means there is no session, so the request is skipped and only the
        // expiry prompt is shown.
        if(session.getUserInfoMap() == null){
            view.showSessionExpired();
            return;
        }
        service.getAnnouncementReport(session.getUserInfoMap(),courseNo,idNo,semesterNo,sectionNo);
    }

    @Override
    public void onServiceError(int status, Status status1) {
        view.hideLoader();
        // The numeric status is not used; only the Status object reaches the view.
        view.showError(status1);
    }
}
