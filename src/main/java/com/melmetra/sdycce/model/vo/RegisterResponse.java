/*
 * Extends Status with uaId, uaType and the IsFirstLog flag, so one Gson parse fills both the
 * inherited status fields and these three.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse extends Status {

    public String getUaId() {
        return uaId;
    }

    public String getUaType() {
        return uaType;
    }

    public boolean isFirstLog() {
        return isFirstLog;
    }

    @SerializedName("UaID")
    String uaId;

    @SerializedName("UaType")
    String uaType;

    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("IsFirstLog")
    boolean isFirstLog;
}
