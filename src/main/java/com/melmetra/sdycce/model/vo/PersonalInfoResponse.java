/*
 * Wraps the PersonalInfo object that arrives under the JSON key "ResponseData"; the field is null
 * when that key is missing.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalInfoResponse implements Serializable {

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    @SerializedName("ResponseData")
    private PersonalInfo personalInfo;
}
