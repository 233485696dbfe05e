/*
 * Response object carrying a "Photo" string and a "UaNo" on top of whatever the Status superclass
 * declares.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class UserPhoto extends Status {

    @SerializedName("Photo")
    private String photo;

    @SerializedName("UaNo")
    private String uaNo;

    public String getPhoto() {
        return photo;
    }

    public String getUaNo() {
        return uaNo;
    }
}
