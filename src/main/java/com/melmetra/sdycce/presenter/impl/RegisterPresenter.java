/*
 * Runs registration by mobile number and date of birth through one RegisterServiceImpl, created in
 * the constructor with this presenter as callback. Unlike the presenters that read a user session,
 * register passes no session map. The result arrives in onRegisterResponseLoaded or
 * onRegisterFailed, each of which hides progress and then reports to the view.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.RegisterService;
import com.melmetra.sdycce.view.contract.RegisterView;
import com.melmetra.sdycce.model.vo.RegisterResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.RegisterCallback;
import com.melmetra.sdycce.serviceImpl.RegisterServiceImpl;

public class RegisterPresenter implements RegisterCallback {
    RegisterView view;
    RegisterService service;
    public RegisterPresenter(RegisterView view){
        this.view = view;
        this.service = new RegisterServiceImpl(this);
    }

    @Override
    public void onRegisterFailed(Status status) {
    // The result callbacks tolerate a null view; onPrepareCall does not.
    if(view!=null){
        view.hideProgress();
        view.showError(status);
    }
    }

    @Override
    public void register(String mobileNo, String dob) {
        // The arguments are passed on as given; no format check is made here.
        service.register(mobileNo,dob);

    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onRegisterResponseLoaded(RegisterResponse registerResponse) {
        // Success hides progress and passes the whole response to onRegisterSuccess.
        if(view!=null) {
            view.hideProgress();
            view.onRegisterSuccess(registerResponse);
        }

    }
}
