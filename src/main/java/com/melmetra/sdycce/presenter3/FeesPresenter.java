/*
 * Fetches the fees a student has paid. loadFeesPaid checks the session map and calls
 * FeesServiceImpl with this presenter as callback, which shows progress through onPrepareCall and
 * hides it on the result or the error. A null result only hides progress, and any exception the
 * view throws while showing the fees is caught and printed, so it never leaves the callback.
 */
package com.melmetra.sdycce.presenter3;

import com.melmetra.sdycce.data.FeesPaidCallback;
import com.melmetra.sdycce.model.vo.FeesPaid;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.service.FeesService;
import com.melmetra.sdycce.serviceImpl.FeesServiceImpl;
import com.melmetra.sdycce.contract.FeesView;

import java.util.Map;

public class FeesPresenter implements FeesPaidCallback {

    private FeesView view;

    public FeesPresenter(FeesView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int code, Status status) {
        view.hideProgress();
        // A 401 shows session expiry; any other code passes its status, possibly null, to
        // showStatus.
        if (code == 401) {
            view.showSessionExpired();
        } else {
            view.showStatus(status);
        }
    }

    public void loadFeesPaid(String studentId) {
        FeesService feesService = new FeesServiceImpl(this);
        UserSession session = new UserSession();
        Map<String, String> userInfoMap = session.getUserInfoMap();
        // With no session map the service is never called, so no progress is shown and no callback
        // follows.
        if (userInfoMap == null)
            view.showSessionExpired();
        else
            feesService.fetchFeesPaid(session.getUserInfoMap(), studentId);
    }

    @Override
    public void onFeesPaidLoaded(FeesPaid feesPaid) {
        view.hideProgress();
        if (feesPaid != null) {
            try {
                view.showFeesPaid(feesPaid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
