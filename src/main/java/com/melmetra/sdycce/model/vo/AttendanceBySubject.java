/*
 * Holds one dated entry of the AttendanceBySubject list: the date, the status text and the period,
 * all as strings with getters only.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class AttendanceBySubject {
    @SerializedName("AttDate")
    private String attDate;
    @SerializedName("AttStatus")
    private String attStatus;
    @SerializedName("Period")
    private String period;

    public String getAttDate() {
        return attDate;
    }

    public String getAttStatus() {
        return attStatus;
    }

    public String getPeriod() {
        return period;
    }
}
