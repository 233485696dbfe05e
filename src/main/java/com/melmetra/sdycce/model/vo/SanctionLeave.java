package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.io.Serializable;

/**
 * Leave row kept as text. DaysCount is a String, so parse it before any arithmetic and expect null
 * if it is unset.
 */
public class SanctionLeave implements Serializable {

    public String getDaysCount() {
        return daysCount;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getSrNo() {
        return srNo;
    }

    public String getStatus() {
        return status;
    }

    @c("DaysCount")
    private String daysCount;

    @c("LeaveType")
    private String leaveType;

    @c("SrNo")
    private String srNo;

    @c("Status")
    private String status;
}
