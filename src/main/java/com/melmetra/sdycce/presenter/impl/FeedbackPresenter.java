package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.FeedbackService2;
import com.melmetra.sdycce.view.user.FeedbackView2;
import com.melmetra.sdycce.model.FeedbackResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.FeedbackCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.FeedbackServiceImpl2;

import java.util.Map;

/**
 * Feedback screen presenter. Each request builds a new FeedbackServiceImpl2 bound to this
 * presenter.
 */
public class FeedbackPresenter implements FeedbackCallback {

   FeedbackView2 view;

    public FeedbackPresenter(FeedbackView2 view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int status, Status error) {
        view.hideProgress();
        view.showStatus(error);
    }

    @Override
    public void submitFeedback(String uaNo, String rating, String message, String messageType) {

        FeedbackService2 service2 = new FeedbackServiceImpl2(this);
        UserSession userSession = new UserSession();
        Map<String, String> userinfo = userSession.getUserInfoMap();
        // With no stored user nothing is submitted, and the view shows the missing-user state.
        if (userinfo != null){
            service2.submitFeedback(userinfo,uaNo,rating,message,messageType);
        }else {
          view.showNoData();
        }

    }

    @Override
    public void loadUserFeedback(String uaNo, String part) {

        FeedbackService2 service2 = new FeedbackServiceImpl2(this);
        UserSession userSession = new UserSession();
        Map<String, String> userinfo = userSession.getUserInfoMap();
        if (userinfo != null){
            service2.fetchFeedback(userinfo,uaNo,part);
        }else {
           view.showNoData();
        }

    }

    @Override
    public void onFeedbackSent(Status error) {
        view.hideProgress();
        // An error not flagged as a service error carries a message, which is shown as plain
        // feedback. A service error or a null error goes to showStatus.
        if (error != null && !error.isErrorInService()){
            view.showFeedbackSent(error.getMessage());
        }else {
            view.showStatus(error);
        }
    }

    @Override
    public void onFeedbackLoaded(FeedbackResponse feedbackResponse) {
        view.hideProgress();
        // Only a non-empty detail list is shown. A null response, a null list or an empty list go
        // to showStatus with the response.
        if(feedbackResponse != null && feedbackResponse.userFeedbackDetails != null && feedbackResponse.getUserFeedbackDetails().size() > 0){
            view.showFeedbackList(feedbackResponse.getUserFeedbackDetails());
        }else {
            view.showStatus(feedbackResponse);
        }
    }
}
