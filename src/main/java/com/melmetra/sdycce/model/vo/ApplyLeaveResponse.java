/*
 * Groups the two lists Gson reads from a leave response: ApplyLeave records from LeaveInfoList and
 * SanctionLeave records from SactionLeavesList. Each list has a getter and setter.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApplyLeaveResponse implements Serializable {
    @SerializedName("LeaveInfoList")
    private List<ApplyLeave> applyLeaveList;
    /**
     * The JSON key is spelled SactionLeavesList, and it must match the server's spelling exactly
     * or the list stays null.
     */
    @SerializedName("SactionLeavesList")
    private List<SanctionLeave> sanctionLeaveList;

    public List<ApplyLeave> getApplyLeaveList() {
        return applyLeaveList;
    }

    public List<SanctionLeave> getSanctionLeaveList() {
        return sanctionLeaveList;
    }

    public void setApplyLeaveList(List<ApplyLeave> applyLeaveList) {
        this.applyLeaveList = applyLeaveList;
    }

    public void setSanctionLeaveList(List<SanctionLeave> sanctionLeaveList) {
        this.sanctionLeaveList = sanctionLeaveList;
    }
}
