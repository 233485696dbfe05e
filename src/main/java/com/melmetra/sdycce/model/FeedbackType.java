/*
 * Pairs a feedback type's label with its number, as Gson reads them from FEEDBACKTYPE and
 * FEEDBACK_TYPENO.
 */
package com.melmetra.sdycce.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackType {

    @SerializedName("FEEDBACKTYPE")
    private String feedbackType;
    /**
     * The number is kept as text, so equality checks need equals, not ==.
     */
    @SerializedName("FEEDBACK_TYPENO")
    private String feedbackTypeNo;

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getFeedbackTypeNo() {
        return feedbackTypeNo;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setFeedbackTypeNo(String feedbackTypeNo) {
        this.feedbackTypeNo = feedbackTypeNo;
    }
}
