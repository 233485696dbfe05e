package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A key/value row of a detail list. Type groups rows (postal info: "3" local, "4" permanent,
 * "5" guardian).
 */
public class Data implements Serializable {

    @SerializedName("Key")
    private String key;

    @SerializedName("Value")
    private String value;

    @SerializedName("Type")
    private String type;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
