package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.FeedbackResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface FeedbackCallback {
    void onPrepareCall();
    /**
     * Question and answer each travel as an id plus its text, all as Strings.
     */
    void submitFeedback(String qId, String question, String answerId, String answer);
    void onFeedbackLoaded(FeedbackResponse responseData);
    void onServiceError(int errorCode, Status status);
    void onFeedbackFailed(Status status);
    void onFeedbackQuestionSelected(String qText, String qId);
}
