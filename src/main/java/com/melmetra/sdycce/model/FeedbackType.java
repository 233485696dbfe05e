package com.melmetra.sdycce.model;

import i.d.b.v.c;

public class FeedbackType {

    @c("FEEDBACKTYPE")
    private String feedbackType;
    @c("FEEDBACK_TYPENO")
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
