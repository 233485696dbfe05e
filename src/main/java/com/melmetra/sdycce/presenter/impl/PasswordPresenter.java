/*
 * Sends student or parent password requests for ForgotPasswordView through StatusServiceImpl2,
 * with this presenter as callback and without consulting UserSession, and reports the message of
 * the returned Status.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.view.user.ForgotPasswordView;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.FeedbackFormCallback;
import com.melmetra.sdycce.serviceImpl.StatusServiceImpl2;

public class PasswordPresenter implements FeedbackFormCallback {

    private final ForgotPasswordView view;

    public PasswordPresenter(ForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int status, Status error) {
        view.hideProgress();
        // A null error only hides progress; a non-null one shows its message through showMessage,
        // while onPasswordRequestResult uses showError instead.
        if (error != null){
            view.showMessage(error.getMessage());
        }
    }

    @Override
    public void requestStudentPassword(String regNo, String dob) {
        StatusServiceImpl2 service = new StatusServiceImpl2(this);
        service.requestStudentPassword(regNo,dob);
    }

    @Override
    public void requestParentPassword(String mobileNo, String dob) {
        StatusServiceImpl2 service = new StatusServiceImpl2(this);
        // The mobile number takes the place of the registration number, and the date of birth is
        // sent in both cases.
        service.requestParentPassword(mobileNo,dob);
    }

    @Override
    public void onPasswordRequestResult(Status error) {
        view.hideProgress();
        if (error != null) {
            view.showError(error.getMessage());
        }
    }
}
