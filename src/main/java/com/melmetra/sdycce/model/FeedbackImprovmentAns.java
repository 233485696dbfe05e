package com.melmetra.sdycce.model;

import i.d.b.v.c;

public class FeedbackImprovmentAns {

    @c("ANS_OPTIONS")
    public String ansOptions;
    @c("ANS_VALUE")
    public String ansValue;
    @c("ANSWERID")
    public String answerId;
    @c("BRANCHNO")
    public String branchNo;
    @c("COLLEGE_CODE")
    public String collegeCode;
    @c("COURSE_NAME")
    public String courseName;
    @c("COURSE_NO")
    public String courseNo;
    @c("CTID")
    public String ctId;
    @c("DATE")
    public String date;
    @c("FEEDBACK_GROUPNO")
    public String feedbackGroupNo;
    @c("IDNO")
    public String idNo;
    @c("IPADDRESS")
    public String ipAddress;
    @c("OPT_TYPE")
    public String optType;
    @c("QUE_NO_REF")
    public String queNoRef;
    @c("QUESTIONID")
    public String questionId;
    @c("QUESTIONNAME")
    public String questionName;
    @c("REMARK")
    public String remark;
    @c("SECTIONNO")
    public String sectionNo;
    @c("SEMESTERNO")
    public String semesterNo;
    @c("SESSIONNO")
    public String sessionNo;
    @c("SUBID")
    public String subId;
    @c("UA_FULLNAME")
    public String uaFullName;
    @c("UA_NO")
    public String uaNo;

    public String getAnsOptions() {
        return ansOptions;
    }

    public String getAnsValue() {
        return ansValue;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getCtId() {
        return ctId;
    }

    public String getDate() {
        return date;
    }

    public String getFeedbackGroupNo() {
        return feedbackGroupNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getOptType() {
        return optType;
    }

    public String getQueNoRef() {
        return queNoRef;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public String getSubId() {
        return subId;
    }

    public String getUaFullName() {
        return uaFullName;
    }

    public String getUaNo() {
        return uaNo;
    }

    public void setAnsOptions(String ansOptions) {
        this.ansOptions = ansOptions;
    }

    public void setAnsValue(String ansValue) {
        this.ansValue = ansValue;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFeedbackGroupNo(String feedbackGroupNo) {
        this.feedbackGroupNo = feedbackGroupNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setQueNoRef(String queNoRef) {
        this.queNoRef = queNoRef;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    public void setSemesterNo(String semesterNo) {
        this.semesterNo = semesterNo;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setUaFullName(String uaFullName) {
        this.uaFullName = uaFullName;
    }

    public void setUaNo(String uaNo) {
        this.uaNo = uaNo;
    }
}
