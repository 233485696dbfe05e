/*
 * Sends feedback with a rating and message type, and loads a user's feedback by uaNo and part;
 * sending reports a Status, loading a FeedbackResponse.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.FeedbackResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface FeedbackCallback {
    void onPrepareCall();
    void submitFeedback(String uaNo, String rating, String message, String messageType);
    void onFeedbackLoaded(FeedbackResponse responseData);
    void onServiceError(int errorCode, Status status);
    void onFeedbackSent(Status status);
    void loadUserFeedback(String uaNo, String part);
}
