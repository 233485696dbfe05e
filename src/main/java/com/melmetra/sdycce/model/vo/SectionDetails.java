/*
 * Pairs a section name with its number, both strings read from "SectionName" and "SectionNo", with
 * getters only.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class SectionDetails {

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    @SerializedName("SectionName")
    String sectionName;

    @SerializedName("SectionNo")
    String sectionNo;
}
