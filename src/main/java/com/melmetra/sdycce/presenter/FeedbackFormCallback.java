package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Status;

/**
 * Failures come either through onServiceError with a code or through onFeedbackFormFailed without
 * one.
 */
public interface FeedbackFormCallback {
    void onPrepareCall();
    void onFeedbackFormSaved(String feedbackFrom, String feedbackTo);
    void onFeedbackFormUpdated(String description, String date);
    void onServiceError(int errorCode, Status status);
    void onFeedbackFormFailed(Status status);
}
