/*
 * Callbacks for a feedback screen: a progress pair, toasts, session expiry, and FeedbackResponse
 * delivery for types and for questions.
 */
package com.melmetra.sdycce.view.academic;

import com.melmetra.sdycce.model.FeedbackResponse;

public interface FeedbackView {

    void showToast(String message);

    void showExpiredDialog();

    void showFeedbackTypes(FeedbackResponse feedbackResponse);

    void showProgress();

    void hideProgress();

    void showFeedbackQuestions(FeedbackResponse feedbackResponse);
}
