/*
 * Connects AlumniView to AlumniPortalServiceImpl. loadAlumniPortalUrl builds a service with this
 * presenter as its callback and starts the portal fetch only when UserSession returns a stored
 * user map. The callbacks show progress when a call is prepared, and hide it before passing either
 * the portal response or the error Status to the view.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.AlumniPortalService;
import com.melmetra.sdycce.ui.view.AlumniView;
import com.melmetra.sdycce.model.vo.AlumniPortalResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.AlumniPortalCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.AlumniPortalServiceImpl;

import java.util.Map;

public class AlumniPresenter implements AlumniPortalCallback {

    AlumniView view;

    public AlumniPresenter(AlumniView view) {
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
    public void loadAlumniPortalUrl(String regNo) {
        //load alumni portal
        AlumniPortalService service = new AlumniPortalServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userinfo = session.getUserInfoMap();
        // A null map means no user is stored, so the view gets onEmpty and no request is sent.
        if (userinfo != null){
            service.fetchAlumniPortal(userinfo,regNo);
        }else {
            view.onEmpty();
        }
    }

    @Override
    public void onAlumniPortalLoaded(AlumniPortalResponse response) {
        view.hideProgress();

        view.showPortal(response);
    }
}
