package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * The alumni portal address for the student.
 */
public class AlumniPortalResponse extends Status {

    @SerializedName("Url")
    private String url;

    public String getUrl() {
        return url;
    }
}
