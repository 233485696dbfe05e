/*
 * Holds one leave-balance record as read by Gson from JSON. Nearly every value, counts included,
 * is kept as a String under its server key. Getters cover every field, but setters exist only for
 * balance, credit, name, id, LNo, leave name, leave taken and path. All other values can be set
 * only by deserialization.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be written with Java serialization; every field is a
 * String or boolean.
 */
public class ApplyLeave implements Serializable {
    /**
     * AllowedDays, BalanceLeave, CreditLeave, LeaveTaken and CalHolidays are kept as text, not
     * numbers. Any arithmetic on them needs an explicit parse that can fail on empty or
     * non-numeric text.
     */
    @SerializedName("AllowedDays")
    private String allowedDays;
    @SerializedName("AuthorisedId")
    private String authorisedId;
    @SerializedName("BalanceLeave")
    private String balanceLeave;
    @SerializedName("CalHolidays")
    private String calHolidays;
    @SerializedName("CollegeNo")
    private String collegeNo;
    @SerializedName("CreditLeave")
    private String creditLeave;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("IdNo")
    private String idNo;
    /**
     * LNo maps to lNo, which two getters read: getLNo and getlNo return the same value.
     */
    @SerializedName("LNo")
    private String lNo;
    /**
     * IsServiceLeaveId defaults to false when absent; its getter is isServiceLeaveId().
     */
    @SerializedName("IsServiceLeaveId")
    private boolean isServiceLeaveId;
    @SerializedName("LeaveName")
    private String leaveName;
    @SerializedName("LeaveNo")
    private String leaveNo;
    @SerializedName("LeaveTaken")
    private String leaveTaken;
    @SerializedName("MlHpl")
    private String mlHpl;
    /**
     * PathId and Path are separate keys. Only Path has a setter.
     */
    @SerializedName("PathId")
    private String pathId;
    @SerializedName("Path")
    private String path;
    @SerializedName("PeriodId")
    private String periodId;
    @SerializedName("SessionServiceSrNo")
    private String sessionServiceSrNo;
    @SerializedName("SessionSrNo")
    private String sessionSrNo;
    @SerializedName("StNo")
    private String stNo;

    public String getAllowedDays() {
        return allowedDays;
    }

    public String getAuthorisedId() {
        return authorisedId;
    }

    public String getBalanceLeave() {
        return balanceLeave;
    }

    public String getCalHolidays() {
        return calHolidays;
    }

    public String getCollegeNo() {
        return collegeNo;
    }

    public String getCreditLeave() {
        return creditLeave;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getLNo() {
        return lNo;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public String getLeaveNo() {
        return leaveNo;
    }

    public String getLeaveTaken() {
        return leaveTaken;
    }

    public String getMlHpl() {
        return mlHpl;
    }

    public String getPath() {
        return path;
    }

    public String getPathId() {
        return pathId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public String getSessionServiceSrNo() {
        return sessionServiceSrNo;
    }

    public String getSessionSrNo() {
        return sessionSrNo;
    }

    public String getStNo() {
        return stNo;
    }

    public String getlNo() {
        return lNo;
    }

    public boolean isServiceLeaveId() {
        return isServiceLeaveId;
    }

    /**
     * setBalanceLeave and setCreditLeave overwrite only the stored text. No other field, such as
     * LeaveTaken, is recalculated to match.
     */
    public void setBalanceLeave(String balanceLeave) {
        this.balanceLeave = balanceLeave;
    }

    public void setCreditLeave(String creditLeave) {
        this.creditLeave = creditLeave;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setLNo(String lNo) {
        this.lNo = lNo;
    }

    public void setLeaveName(String leaveName) {
        this.leaveName = leaveName;
    }

    public void setLeaveTaken(String leaveTaken) {
        this.leaveTaken = leaveTaken;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
