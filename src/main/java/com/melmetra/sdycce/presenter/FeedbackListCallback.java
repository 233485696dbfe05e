package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.FeedbackResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface FeedbackListCallback {
    void onPrepareCall();
    void onFeedbackListLoaded(FeedbackResponse responceData2);
    void onServiceError(int errorCode, Status status);

    void onFeedbackListMessage(String message);

    void onFeedbackListSelected(String feedbackFrom,String feedbackTitle);

    /**
     * A refresh delivers the same FeedbackResponse type as the first load, through a separate
     * method.
     */
    void onFeedbackListRefreshed(FeedbackResponse responseData);
}
