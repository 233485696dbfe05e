/*
 * Holds the app-update payload read by Gson: a message, a version code, a list of change lines and
 * a force flag. It exposes only getters, so values come solely from deserialization or Java
 * serialization.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppUpdate implements Serializable {
    @SerializedName("Message")
    private String message;
    @SerializedName("VersionCode")
    private int versionCode;
    @SerializedName("WhatsNew")
    private List<String> whatsNewList;
    /**
     * IsForceUpdate maps to a boolean, which defaults to false when the key is missing.
     */
    @SerializedName("IsForceUpdate")
    private boolean forceUpdate;


    public String getMessage() {
        return message;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public List<String> getWhatsNewList() {
        return whatsNewList;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
