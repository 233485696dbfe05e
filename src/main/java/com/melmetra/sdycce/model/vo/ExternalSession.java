/*
 * Describes one session entry with semester and session names and numbers plus a PreviousStatus
 * value, all as strings read from JSON; it implements Serializable, so it can be passed where Java
 * serialization is required.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExternalSession implements Serializable {

    /**
     * The fields are private and have no setters, so only deserialization fills them.
     */
    @SerializedName("PreviousStatus")
    private String previousStatus;

    @SerializedName("SemesterName")
    private String semesterName;

    @SerializedName("SemesterNo")
    private String semesterNo;

    @SerializedName("SessionName")
    private String sessionName;

    @SerializedName("SessionNo")
    private String sessionNo;

    public String getPreviousStatus() {
        return previousStatus;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionNo() {
        return sessionNo;
    }
}
