/*
 * Holds one feedback answer record as Gson binds it from JSON. Each upper-case key named in
 * @SerializedName fills the matching String field, and the getters and setters only read and write
 * those fields, with no checks or conversion. The fields are public, so callers may also skip the
 * accessors, and both routes touch the same state.
 */
package com.melmetra.sdycce.model;

import com.google.gson.annotations.SerializedName;

/**
 * No field has a default value, so any key missing from the JSON leaves its field null, and
 * callers must check before using it.
 */
public class FeedbackImprovmentAns {

    /**
     * The annotation string, not the Java field name, is the JSON key. Renaming ansOptions leaves
     * parsing unchanged, but editing "ANS_OPTIONS" stops this field from binding.
     */
    @SerializedName("ANS_OPTIONS")
    public String ansOptions;
    @SerializedName("ANS_VALUE")
    public String ansValue;
    @SerializedName("ANSWERID")
    public String answerId;
    @SerializedName("BRANCHNO")
    public String branchNo;
    @SerializedName("COLLEGE_CODE")
    public String collegeCode;
    @SerializedName("COURSE_NAME")
    public String courseName;
    /**
     * Keys that look numeric, such as COURSE_NO and IDNO, are kept as String, so Gson stores a
     * JSON number like 42 as the text "42". Compare them with equals, and parse them where a
     * number is needed.
     */
    @SerializedName("COURSE_NO")
    public String courseNo;
    @SerializedName("CTID")
    public String ctId;
    /**
     * The date stays raw text, so no format is applied or checked here.
     */
    @SerializedName("DATE")
    public String date;
    @SerializedName("FEEDBACK_GROUPNO")
    public String feedbackGroupNo;
    @SerializedName("IDNO")
    public String idNo;
    @SerializedName("IPADDRESS")
    public String ipAddress;
    @SerializedName("OPT_TYPE")
    public String optType;
    @SerializedName("QUE_NO_REF")
    public String queNoRef;
    @SerializedName("QUESTIONID")
    public String questionId;
    @SerializedName("QUESTIONNAME")
    public String questionName;
    @SerializedName("REMARK")
    public String remark;
    @SerializedName("SECTIONNO")
    public String sectionNo;
    @SerializedName("SEMESTERNO")
    public String semesterNo;
    @SerializedName("SESSIONNO")
    public String sessionNo;
    @SerializedName("SUBID")
    public String subId;
    @SerializedName("UA_FULLNAME")
    public String uaFullName;
    /**
     * UA_NO and UA_FULLNAME are independent keys, and setting one never updates the other.
     */
    @SerializedName("UA_NO")
    public String uaNo;

    /**
     * Accessors add no logic. Because the fields are public, a value written straight to the field
     * is the same one returned here.
     */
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

    /**
     * Setters overwrite without validation and accept null. Under Gson's default settings, a field
     * set to null is left out when the object is serialized.
     */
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
