/*
 * Groups the branch, section and semester options of a filter, read from the Branchs, Sections and
 * Semesters keys.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterData {
    @SerializedName("Branchs")
    List<BranchsDetails> branchsDetails;

    /**
     * Sections decode into SectionsDetails, a different class name from the SectionDetails used in
     * FilterResponse.
     */
    @SerializedName("Sections")
    List<SectionsDetails> sectionsDetails;

    @SerializedName("Semesters")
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
