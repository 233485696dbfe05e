/*
 * Serves the announcement form. loadBranches, loadSemesters and loadSections fetch filter lists
 * through FilterServiceImpl, and createAnnouncement submits the form; each builds a new service
 * with this presenter as callback. Every request first needs a stored user from UserSession;
 * otherwise showExpiredDialog is called and nothing is sent. Each list callback hides progress and
 * then either fills its field in AnnouncementFormView or shows "Data not found", while
 * onAnnouncementCreated and onServiceError report the returned Status.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.FilterService;
import com.melmetra.sdycce.ui.view.AnnouncementFormView;
import com.melmetra.sdycce.model.vo.FilterResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.FilterCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.FilterServiceImpl;

import java.util.Map;

public class FilterPresenter implements FilterCallback {

     private AnnouncementFormView view;

    public FilterPresenter(AnnouncementFormView view) {
        this.view = view;
    }

    @Override
    public void onSemestersLoaded(FilterResponse filterResponse) {
        view.hideProgress();
        // The list is set only when the response and its list both exist and hold at least one
        // entry; a null response, a null list or an empty list all give the same message.
        if (filterResponse != null && filterResponse.getSemestersDetailsList() != null && filterResponse.getSemestersDetailsList().size() > 0){
            view.setSemesters(filterResponse.getSemestersDetailsList());
        }else {
            view.showMessage("Data not found");
        }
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
    public void createAnnouncement(String uaNo, String sessionNo, String courseNo, String startDate, String expDate, String subject, String description, String attachment, String status, String collegeCode, String anNo, String branchNo, String sectionNo, String semesterNo) {

        FilterService service = new FilterServiceImpl(this);
        UserSession session = new UserSession();

        Map<String, String> map = session.getUserInfoMap();
        // Here the checked map itself is what is passed to the service.
        if (map == null){
            view.showExpiredDialog();
        }else {
            // The fifteen arguments keep the parameter order, with the user map first; since all
            // are Strings, swapping two of them would not be caught at compile time.
            service.createAnnouncement(map,uaNo,sessionNo,courseNo,startDate,expDate,subject,description,attachment,status,collegeCode,anNo,branchNo,sectionNo,semesterNo);
        }
    }

    @Override
    public void onBranchesLoaded(FilterResponse filterResponse) {
        view.hideProgress();

        // The same rule as for semesters applies: only a non-empty branch list reaches
        // setBranches.
        if (filterResponse != null && filterResponse.getBranchsDetailsList() != null && filterResponse.getBranchsDetailsList().size() > 0){
            view.setBranches(filterResponse.getBranchsDetailsList());
        }else {
            view.showMessage("Data not found");
        }

    }

    @Override
    public void loadSemesters(String sessionNo, String courseNo, String schemeNo) {

        FilterService service = new FilterServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchSemesters(userinfo, sessionNo,courseNo,schemeNo);
        }else {
            view.showExpiredDialog();
        }

    }

    @Override
    public void loadSections(String sessionNo, String courseNo, String semesterNo) {

        FilterService service = new FilterServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchSections(userinfo,sessionNo,courseNo,semesterNo);
        }else {
            view.showExpiredDialog();
        }
    }

    @Override
    public void onSectionsLoaded(FilterResponse filterResponse) {
        view.hideProgress();
        // A non-empty section list fills the sections, and anything else shows the shared message.
        if (filterResponse != null && filterResponse.getSectionDetailsList() != null && filterResponse.getSectionDetailsList().size() > 0){
            view.setSections(filterResponse.getSectionDetailsList());
        }else {
            view.showMessage("Data not found");
        }
    }

    @Override
    public void loadBranches(String sessionNo, String courseNo) {
        FilterService service = new FilterServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchBranches(userinfo, sessionNo,courseNo);
        }else {
            view.showExpiredDialog();
        }

    }

    @Override
    public void onAnnouncementCreated(Status error) {
        view.hideProgress();
        // A null Status only hides progress, leaving no message. A non-null one shows its message
        // text, whatever that Status reports.
        if (error != null){
            view.showMessage(error.getMessage());
        }
    }
}
