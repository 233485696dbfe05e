/*
 * Holds one leave row with DaysCount, LeaveType, SrNo and Status values. All four are read as
 * strings from their JSON keys and exposed through getters only.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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

    /**
     * DaysCount is text, so any arithmetic on it needs a parse first.
     */
    @SerializedName("DaysCount")
    private String daysCount;

    @SerializedName("LeaveType")
    private String leaveType;

    @SerializedName("SrNo")
    private String srNo;

    @SerializedName("Status")
    private String status;
}
