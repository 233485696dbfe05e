/*
 * Loads feedback types and feedback questions, both keyed by idNo, with questions also taking a
 * feedbackTypeNo; both results arrive as FeedbackResponse.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.FeedbackResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface FeedbackListCallback {
    void onPrepareCall();
    void onFeedbackQuestionsLoaded(FeedbackResponse responceData2);
    void onServiceError(int errorCode, Status status);

    void loadFeedbackTypes(String idNo);

    void loadFeedbackQuestions(String idNo,String feedbackTypeNo);

    void onFeedbackTypesLoaded(FeedbackResponse responseData);
}
