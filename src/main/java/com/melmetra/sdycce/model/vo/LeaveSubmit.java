/*
 * Holds a leave application as a flat set of string properties that Gson maps to and from JSON,
 * each field bound to the PascalCase key in its @SerializedName. Callers fill it through the
 * setters and read it back through the getters. No method checks or converts a value, so dates,
 * counts and flags all travel as text in whatever form the caller supplies. With Gson's default
 * settings, fields that are still null are left out when serializing, so only the properties that
 * were set reach the JSON.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, including those whose keys name counts, days or dates, so parsing and
 * formatting them falls to whoever sets and reads them.
 */
public class LeaveSubmit {

    @SerializedName("Status")
    private String status;
    @SerializedName("CollegeCode")
    private String collegeCode;
    @SerializedName("EmpId")
    private String empId;
    @SerializedName("PeriodId")
    private String periodId;
    @SerializedName("FromDate")
    private String fromDate;
    @SerializedName("ToDate")
    private String toDate;
    @SerializedName("BalanceLeave")
    private String balanceLeave;
    @SerializedName("LeaveNo")
    private String leaveNo;
    /**
     * The JSON key comes from the annotation, not the field name, so renaming lNo, lSserviceNo or
     * lSessionNo in Java leaves the wire format unchanged.
     */
    @SerializedName("LNo")
    private String lNo;
    @SerializedName("MlHpl")
    private String mlHpl;
    @SerializedName("LetRNo")
    private String letRNo;
    /**
     * Gson matches key names case-sensitively, so this annotation must keep the exact spelling
     * LSserviceNo for the value to be read back.
     */
    @SerializedName("LSserviceNo")
    private String lSserviceNo;
    @SerializedName("LSessionNo")
    private String lSessionNo;
    @SerializedName("LeaveDays")
    private String leaveDays;
    @SerializedName("LeaveReason")
    private String leaveReason;
    /**
     * IsAN, IsStationLeave and IsFullDayLeave hold their flags as strings, so no boolean default
     * applies: an unset flag stays null rather than false.
     */
    @SerializedName("IsAN")
    private String isAN;
    @SerializedName("IsStationLeave")
    private String isStationLeave;
    @SerializedName("Address")
    private String address;
    @SerializedName("JoinDate")
    private String joinDate;
    @SerializedName("ChargeHanded")
    private String chargeHanded;
    @SerializedName("PathId")
    private String pathId;
    @SerializedName("IsFullDayLeave")
    private String isFullDayLeave;
    @SerializedName("AuthorisedId")
    private String authorisedId;
    @SerializedName("Certificate")
    private String certificate;
    @SerializedName("DirectLeaveStatus")
    private String directLeaveStatus;
    @SerializedName("Prefix")
    private String prefix;
    @SerializedName("Suffix")
    private String suffix;

    /**
     * Getters return the stored reference as is, so a null means the field was never set or its
     * key was absent from the parsed JSON.
     */
    public String getAddress() {
        return address;
    }

    public String getAuthorisedId() {
        return authorisedId;
    }

    public String getBalanceLeave() {
        return balanceLeave;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getChargeHanded() {
        return chargeHanded;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getDirectLeaveStatus() {
        return directLeaveStatus;
    }

    public String getEmpId() {
        return empId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getIsAN() {
        return isAN;
    }

    public String getIsFullDayLeave() {
        return isFullDayLeave;
    }

    public String getIsStationLeave() {
        return isStationLeave;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getLeaveDays() {
        return leaveDays;
    }

    public String getLeaveNo() {
        return leaveNo;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public String getLetRNo() {
        return letRNo;
    }

    public String getMlHpl() {
        return mlHpl;
    }

    public String getPathId() {
        return pathId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getStatus() {
        return status;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getToDate() {
        return toDate;
    }

    /**
     * These accessors keep the field's lowercase first letter after get and set, so bean-style
     * introspection sees the properties as lNo, lSessionNo and lSserviceNo.
     */
    public String getlNo() {
        return lNo;
    }

    public String getlSessionNo() {
        return lSessionNo;
    }

    public String getlSserviceNo() {
        return lSserviceNo;
    }

    /**
     * Setters store the value unchanged, null and empty strings included, and nothing here relates
     * FromDate, ToDate and LeaveDays to one another.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthorisedId(String authorisedId) {
        this.authorisedId = authorisedId;
    }

    public void setBalanceLeave(String balanceLeave) {
        this.balanceLeave = balanceLeave;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setChargeHanded(String chargeHanded) {
        this.chargeHanded = chargeHanded;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setDirectLeaveStatus(String directLeaveStatus) {
        this.directLeaveStatus = directLeaveStatus;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setIsAN(String isAN) {
        this.isAN = isAN;
    }

    public void setIsFullDayLeave(String isFullDayLeave) {
        this.isFullDayLeave = isFullDayLeave;
    }

    public void setIsStationLeave(String isStationLeave) {
        this.isStationLeave = isStationLeave;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setLeaveDays(String leaveDays) {
        this.leaveDays = leaveDays;
    }

    public void setLeaveNo(String leaveNo) {
        this.leaveNo = leaveNo;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setLetRNo(String letRNo) {
        this.letRNo = letRNo;
    }

    public void setMlHpl(String mlHpl) {
        this.mlHpl = mlHpl;
    }

    public void setPathId(String pathId) {
        this.pathId = pathId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setlNo(String lNo) {
        this.lNo = lNo;
    }

    public void setlSessionNo(String lSessionNo) {
        this.lSessionNo = lSessionNo;
    }

    public void setlSserviceNo(String lSserviceNo) {
        this.lSserviceNo = lSserviceNo;
    }
}
