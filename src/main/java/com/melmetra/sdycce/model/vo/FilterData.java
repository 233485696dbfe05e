package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.util.List;

/**
 * Uses SectionsDetails, while FilterResponse uses SectionDetails; the two are different types.
 */
public class FilterData {
    @c("Branchs")
    List<BranchsDetails> branchsDetails;

    @c("Sections")
    List<SectionsDetails> sectionsDetails;

    @c("Semesters")
    List<SemestersDetails> semestersDetails;

    public List<BranchsDetails> getBranchsDetails() {
        return branchsDetails;
    }

    public List<SectionsDetails> getSectionsDetails() {
        return sectionsDetails;
    }

    public List<SemestersDetails> getSemestersDetails() {
        return semestersDetails;
    }
}
