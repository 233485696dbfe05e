/*
 * Loads announcements for a session, user and course through AnnouncementServiceImpl and passes
 * the results to AnnouncementView. loadAnnouncements sends the request only when UserSession
 * yields a stored user map, and otherwise calls onEmpty. The service reports back through
 * onPrepareCall, onAnnouncementsLoaded or onServiceError, and both result paths hide progress
 * first.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.AnnouncementService;
import com.melmetra.sdycce.ui.view.AnnouncementView;
import com.melmetra.sdycce.model.vo.AnnouncementDetail;
import com.melmetra.sdycce.model.vo.AnnounsementResponce;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.AnnouncementCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.AnnouncementServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
  The view (AnnouncementView) presents the loaded announcements and handles
  the user interface operations.
 */
public class AnnouncementPresenter implements AnnouncementCallback {

    private AnnouncementView view;

    /**
     * Holds the list from the latest response; each non-null response replaces it, and it becomes
     * null when that response carries no list.
     */
    private List<AnnouncementDetail> announcements = new ArrayList<AnnouncementDetail>();

    public AnnouncementPresenter(AnnouncementView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int status, Status error) {
        view.hideProgress();
        view.showError(error);
    }

    @Override
    public void loadAnnouncements(String sessionNo, String uaNo, String courseNo) {

        AnnouncementService service = new AnnouncementServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchAnnouncements(userinfo, sessionNo,uaNo,courseNo);
        }else {
           view.onEmpty();
        }

    }

    @Override
    public void onAnnouncementsLoaded(AnnounsementResponce response) {
        view.hideProgress();

        // A null response only hides progress, and the view gets neither data nor a message.
        if (response != null) {

            List<AnnouncementDetail> announcementDetails = response.getAnnouncementList();
            announcements = announcementDetails;

            // A missing list gets a fixed message instead, while an empty list still goes to
            // showAnnouncements.
            if (announcementDetails != null ){
                view.showAnnouncements(announcementDetails);
            }else {
                view.showMessage("Announcement data not available");
            }
        }
    }
}
