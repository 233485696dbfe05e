/*
 * Connects a feedback screen to the feedback service in two steps. loadFeedbackTypes gets the
 * active feedback types for an id, and loadFeedbackQuestions gets the questions for one chosen
 * type. Both check the stored user info map first and show an expiry dialog when it is null. The
 * service reports back to this presenter: a non-empty list is shown, an empty one becomes a toast
 * with the response message, and service errors become a toast with the Status message.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.FeedbackService;
import com.melmetra.sdycce.view.academic.FeedbackView;
import com.melmetra.sdycce.model.FeedbackResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.FeedbackListCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.FeedbackServiceImpl;

public class FeedbackPresenter2 implements FeedbackListCallback {

    FeedbackView view;

    public FeedbackPresenter2(FeedbackView view){
        this.view = view;
    }
    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int status, Status status1) {
        view.hideProgress();
        // Only the message text of status1 reaches the view, as a toast.
        view.showToast(status1.getMessage());
    }

    @Override
    public void onFeedbackQuestionsLoaded(FeedbackResponse feedbackResponse) {
        view.hideProgress();
        // A null response only hides progress. A response with a null or empty question list shows
        // its own message as a toast.
        if(feedbackResponse != null && (feedbackResponse.getFeedbackQueList() != null && feedbackResponse.getFeedbackQueList().size() > 0))
        view.showFeedbackQuestions(feedbackResponse);
        else if(feedbackResponse != null)
            view.showToast(feedbackResponse.getMessage());
    }

    @Override
    public void loadFeedbackTypes(String idNo) {
        // The service is built before the session check, so it exists even when the call is
        // skipped.
        FeedbackService service = new FeedbackServiceImpl(this);
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null){
            view.showExpiredDialog();
            return;
        }
        else service.getFeedbackActiveStatus(session.getUserInfoMap(),idNo);
    }

    @Override
    public void loadFeedbackQuestions(String idNo, String feedbackTypeNo) {
        FeedbackService service = new FeedbackServiceImpl(this);
        UserSession session = new UserSession();
        if(session.getUserInfoMap() == null){
            view.showExpiredDialog();
            return;
        }
        else service.getFeedbackDetails(session.getUserInfoMap(),idNo, feedbackTypeNo);

    }

    @Override
    public void onFeedbackTypesLoaded(FeedbackResponse feedbackResponse) {
        view.hideProgress();
        // Same rule as for questions: the type list must be non-empty, otherwise the response
        // message is shown.
        if(feedbackResponse != null && (feedbackResponse.getFeedbackTypeList() != null && feedbackResponse.getFeedbackTypeList().size() > 0))
            view.showFeedbackTypes(feedbackResponse);
        else if(feedbackResponse != null)
            view.showToast(feedbackResponse.getMessage());
    }
}
