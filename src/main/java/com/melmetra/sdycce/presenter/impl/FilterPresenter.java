package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.FilterService;
import com.melmetra.sdycce.ui.view.AnnouncementFormView;
import com.melmetra.sdycce.model.vo.FilterResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.FilterCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.FilterServiceImpl;

import java.util.Map;

/**
 * Fills the filter choices on AnnouncementFormView. Semesters, branches and sections each arrive
 * through their own callback.
 */
public class FilterPresenter implements FilterCallback {

     private AnnouncementFormView view;

    public FilterPresenter(AnnouncementFormView view) {
        this.view = view;
    }

    @Override
    public void onFilterOptionsLoaded(FilterResponse filterResponse) {
        view.hideProgress();
        // Each of these callbacks hides loading first and shows "Data not found" when the list is
        // null or empty.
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
    public void submitFilter(String usertype, String session, String usertype1, String branch, String userId, String semester, String batch, String usertype2, String courseTitle, String section, String session1, String date, String message, String s) {

        FilterService service = new FilterServiceImpl(this);
        UserSession session1_ = new UserSession();

        Map<String, String> map = session1_.getUserInfoMap();
        // A stored user must exist before submitting. Otherwise the view shows the missing-user
        // state.
        if (map == null){
            view.showExpiredDialog();
        }else {
            service.submitFilter(map,usertype,session,usertype1,branch,userId,semester,batch,usertype2,courseTitle,section,session1,date,message,s);
        }
    }

    @Override
    public void onFilterUpdated(FilterResponse filterResponse) {
        view.hideProgress();

        if (filterResponse != null && filterResponse.getBranchsDetailsList() != null && filterResponse.getBranchsDetailsList().size() > 0){
            view.setBranches(filterResponse.getBranchsDetailsList());
        }else {
            view.showMessage("Data not found");
        }

    }

    @Override
    public void onFilterSelected(String message, String s, String s1) {

        FilterService service = new FilterServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchFilterHistory(userinfo, message,s,s1);
        }else {
            view.showExpiredDialog();
        }

    }

    @Override
    public void onFilterSaved(String message, String s, String s1) {

        FilterService service = new FilterServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchFilterResults(userinfo,message,s,s1);
        }else {
            view.showExpiredDialog();
        }
    }

    @Override
    public void onFilterLoaded(FilterResponse filterResponse) {
        view.hideProgress();
        if (filterResponse != null && filterResponse.getSectionDetailsList() != null && filterResponse.getSectionDetailsList().size() > 0){
            view.setSections(filterResponse.getSectionDetailsList());
        }else {
            view.showMessage("Data not found");
        }
    }

    @Override
    public void onFilterValueChanged(String title, String session) {
        FilterService service = new FilterServiceImpl(this);
        UserSession session1 = new UserSession();
        Map<String, String> userinfo = session1.getUserInfoMap();
        if (userinfo != null){
            service.fetchFilterOptions(userinfo, title,session);
        }else {
            view.showExpiredDialog();
        }

    }

    @Override
    public void onFilterFailed(Status error) {
        view.hideProgress();
        // A null error hides loading and shows no message.
        if (error != null){
            view.showMessage(error.getMessage());
        }
    }
}
