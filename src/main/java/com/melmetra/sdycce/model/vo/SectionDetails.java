package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

public class SectionDetails {

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    @c("SectionName")
    String sectionName;

    @c("SectionNo")
    String sectionNo;
}
