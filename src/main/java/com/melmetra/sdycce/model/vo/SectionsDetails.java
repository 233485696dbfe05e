/*
 * Maps the same "SectionName" and "SectionNo" keys as SectionDetails but adds setters. This lets
 * instances be built or edited in code as well as parsed.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class SectionsDetails {

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    @SerializedName("SectionName")
    String sectionName;

    @SerializedName("SectionNo")
    String sectionNo;
}
