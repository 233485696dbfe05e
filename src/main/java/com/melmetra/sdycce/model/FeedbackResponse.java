/*
 * Wraps a feedback response, adding answer, question, type and user-feedback lists plus one
 * student-info block to what Status holds. Because it extends Status, it can be passed anywhere a
 * Status is expected. Gson fills each list from the key named in its annotation.
 */
package com.melmetra.sdycce.model;

import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserFeedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackResponse extends Status {

    /**
     * Each list is null, not empty, when its key is absent from the JSON, so check for null before
     * iterating.
     */
    @SerializedName("feedbackImprovmentAnsList")
    public List<FeedbackImprovmentAns> feedbackImprovmentAnsList;
    /**
     * The Java name feedbackQueList differs from the JSON key "feedbackQuationsList". Only the
     * annotation string has to match the payload.
     */
    @SerializedName("feedbackQuationsList")
    public List<FeedbackQuations> feedbackQueList;
    @SerializedName("feedbackTypeList")
    public List<FeedbackType> feedbackTypeList;
    /**
     * A single object rather than a list, bound from the "studentInfo" key.
     */
    @SerializedName("studentInfo")
    public FeedbackStudentInfo studentInfo;
    @SerializedName("userFeedbackDetails")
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

    /**
     * Stores the given reference as-is. Later changes to that object are visible through
     * getStudentInfo.
     */
    public void setStudentInfo(FeedbackStudentInfo studentInfo) {
        this.studentInfo = studentInfo;
    }
}
