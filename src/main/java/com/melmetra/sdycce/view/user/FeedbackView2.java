/*
 * Callbacks for a user feedback screen: a progress pair, Status messages, an empty-data state, a
 * confirmation text after sending, and the UserFeedback list.
 */
package com.melmetra.sdycce.view.user;

import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserFeedback;

import java.util.List;

public interface FeedbackView2 {

    void showProgress();

    void hideProgress();

    void showStatus(Status status);

    void showNoData();

    void showFeedbackSent(String message);

    void showFeedbackList(List<UserFeedback> feedback);
}
