/*
 * Fetches details for an idNo through FacultyDetailsServiceImpl and shows them in
 * FacultyDetailsView, or calls onSessionExpired when no user is stored. Results come back via
 * onFacultyDetailsLoaded or onServiceError, and both hide progress first.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.FacultyDetailsService;
import com.melmetra.sdycce.ui.view.FacultyDetailsView;
import com.melmetra.sdycce.model.vo.FacultyDetailsResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.FacultyDetailsCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.FacultyDetailsServiceImpl;

import java.util.Map;

public class FacultyDetailsPresenter implements FacultyDetailsCallback {

    FacultyDetailsView view;


    public FacultyDetailsPresenter(FacultyDetailsView view) {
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
    public void onFacultyDetailsLoaded(FacultyDetailsResponse response) {
        view.hideProgress();
        // Details are shown only for a non-null response with at least one entry; a response with
        // an empty list, for example, falls through to showError.
        if (response != null && response.getFacultyDetails() != null && response.getFacultyDetails().size() > 0){
            view.showFacultyDetails(response.getFacultyDetails());
        }else {
            // The response itself, which may be null here, is what showError receives.
            view.showError(response);
        }
    }

    @Override
    public void loadFacultyDetails(String idNo) {

        FacultyDetailsService service = new FacultyDetailsServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        if (userinfo != null){
            service.fetchFacultyDetails(userinfo,idNo);
        }else {
            view.onSessionExpired();
        }

    }
}
