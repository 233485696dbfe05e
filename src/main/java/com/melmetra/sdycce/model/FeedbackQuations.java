/*
 * Carries one feedback question read from JSON: its identifiers, option type, sequence and
 * remarks, plus a nested teacherList that Gson builds into FeedbackTeacher objects. The fields are
 * private and are reached only through plain getters and setters.
 */
package com.melmetra.sdycce.model;

import com.melmetra.sdycce.model.vo.FeedbackTeacher;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the private fields by reflection, so parsing does not go through these setters.
 */
public class FeedbackQuations {
    @SerializedName("ANSWERID")
    private String answerId;
    @SerializedName("COLLEGE_CODE")
    private String collegeCode;
    @SerializedName("CTID")
    private String ctId;
    @SerializedName("EXIT_REMARK")
    private String exitRemark;
    @SerializedName("FEEDBACK_GROUP")
    private String feedbackGroup;
    @SerializedName("FEEDBACK_GROUPNO")
    private String feedbackGroupNo;
    /**
     * Unlike the upper-case keys, this one is "teacherList" in lower camel case. Gson matches
     * names case-sensitively, so it must match the JSON exactly. A missing array leaves the list
     * null, not empty.
     */
    @SerializedName("teacherList")
    private List<FeedbackTeacher> feedbackTeachersList;
    /**
     * OPT_TYPE and OPT_TYPE_NO are separate strings, and nothing here keeps them consistent with
     * each other.
     */
    @SerializedName("OPT_TYPE")
    private String optType;
    @SerializedName("OPT_TYPE_NO")
    private String optTypeNo;
    @SerializedName("QUESTIONID")
    private String questionId;
    @SerializedName("QUESTIONNAME")
    private String questionName;
    /**
     * Kept as String, so sorting by seqNo orders text rather than numbers: "10" sorts before "9".
     */
    @SerializedName("SEQ_NO")
    private String seqNo;
    @SerializedName("SUBID")
    private String subId;

    public String getAnswerId() {
        return answerId;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getCtId() {
        return ctId;
    }

    public String getExitRemark() {
        return exitRemark;
    }

    public String getFeedbackGroup() {
        return feedbackGroup;
    }

    public String getFeedbackGroupNo() {
        return feedbackGroupNo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes alter this object's
     * list.
     */
    public List<FeedbackTeacher> getFeedbackTeachersList() {
        return feedbackTeachersList;
    }

    public String getOptType() {
        return optType;
    }

    public String getOptTypeNo() {
        return optTypeNo;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getSubId() {
        return subId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public void setExitRemark(String exitRemark) {
        this.exitRemark = exitRemark;
    }

    public void setFeedbackGroup(String feedbackGroup) {
        this.feedbackGroup = feedbackGroup;
    }

    public void setFeedbackGroupNo(String feedbackGroupNo) {
        this.feedbackGroupNo = feedbackGroupNo;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list also show up here.
     */
    public void setFeedbackTeachersList(List<FeedbackTeacher> feedbackTeachersList) {
        this.feedbackTeachersList = feedbackTeachersList;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setOptTypeNo(String optTypeNo) {
        this.optTypeNo = optTypeNo;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
}
