package com.melmetra.sdycce.model;

import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserFeedback;

import i.d.b.v.c;

import java.util.List;

public class FeedbackResponse extends Status {

    @c("feedbackImprovmentAnsList")
    public List<FeedbackImprovmentAns> feedbackImprovmentAnsList;
    @c("feedbackQuationsList")
    public List<FeedbackQuations> feedbackQueList;
    @c("feedbackTypeList")
    public List<FeedbackType> feedbackTypeList;
    @c("studentInfo")
    public FeedbackStudentInfo studentInfo;
    @c("userFeedbackDetails")
    public List<UserFeedback> userFeedbackDetails;

    public List<FeedbackImprovmentAns> getFeedbackImprovmentAnsList() {
        return feedbackImprovmentAnsList;
    }

    public List<FeedbackQuations> getFeedbackQueList() {
        return feedbackQueList;
    }

    public List<FeedbackType> getFeedbackTypeList() {
        return feedbackTypeList;
    }

    public FeedbackStudentInfo getStudentInfo() {
        return studentInfo;
    }

    public List<UserFeedback> getUserFeedbackDetails() {
        return userFeedbackDetails;
    }

    public void setFeedbackImprovmentAnsList(List<FeedbackImprovmentAns> feedbackImprovmentAnsList) {
        this.feedbackImprovmentAnsList = feedbackImprovmentAnsList;
    }

    public void setFeedbackQueList(List<FeedbackQuations> feedbackQueList) {
        this.feedbackQueList = feedbackQueList;
    }

    public void setFeedbackTypeList(List<FeedbackType> feedbackTypeList) {
        this.feedbackTypeList = feedbackTypeList;
    }

    public void setStudentInfo(FeedbackStudentInfo studentInfo) {
        this.studentInfo = studentInfo;
    }
}
