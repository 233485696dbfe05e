/*
 * Extends Status with the JoiningDate and TotalDays values of a holiday check; both arrive as
 * strings, so a caller needing a day count must parse totalDays itself.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class CheckHoliday extends Status {

    @SerializedName("JoiningDate")
    private String joiningDate;
    @SerializedName("TotalDays")
    private String totalDays;

    public String getJoiningDate() {
        return joiningDate;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }
}
