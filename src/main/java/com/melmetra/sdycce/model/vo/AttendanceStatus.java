/*
 * Holds one attendance status option read by Gson: its numeric id, display name and points text,
 * each with a getter.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class AttendanceStatus {
    @SerializedName("Points")
    private String points;
    @SerializedName("StatusId")
    private int statusId;
    @SerializedName("StatusName")
    private String statusName;

    public String getPoints() {
        return points;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }
}
