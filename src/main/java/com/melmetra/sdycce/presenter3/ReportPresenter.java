/*
 * Sends password changes through StatusServiceImpl with this presenter as callback. onPrepareCall
 * shows progress, and the result or error callback hides it. A 401 error shows session expiry, any
 * other error shows its message when a status exists, and a null successful status is dropped.
 */
package com.melmetra.sdycce.presenter3;

import com.melmetra.sdycce.data.LeaveStatusCallback;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.StatusServiceImpl;
import com.melmetra.sdycce.contract.ReportView;

import java.util.Map;

/**
 * Presenter for changing a password, the user's own or a newly registered parent's.
 */
public class ReportPresenter implements LeaveStatusCallback {

    private ReportView view;

    public ReportPresenter(ReportView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int code, Status status) {
        view.hideProgress();
        if (401 == code) {
            view.showSessionExpired();
            // Returning here keeps a 401 from also showing the status message.
            return;
        }
        if (status != null)
            view.showMessage(status.getMessage());
    }

    @Override
    public void onPasswordChanged(Status status) {
        view.hideProgress();
        if (status != null)
            view.showPasswordChanged(status);
    }

    public void changeParentPassword(String parentId, String oldPassword, String newPassword) {
        // The session check is skipped and the service gets null instead of a user info map, so
        // this call runs with no logged-in session.
        new StatusServiceImpl(this).changeParentPassword(null, parentId, oldPassword, newPassword);
    }

    public void changePassword(String uaNo, String oldPassword, String newPassword) {
        Map<String, String> userInfoMap = new UserSession().getUserInfoMap();
        // The user's own change requires a session map; without one, session expiry is shown and
        // nothing is sent.
        if (userInfoMap == null)
            view.showSessionExpired();
        else {
            new StatusServiceImpl(this).changePassword(userInfoMap, uaNo, oldPassword, newPassword);
        }
    }
}
