/*
 * Holds the same kinds of filter options as FilterData but under the listBranch, listSection and
 * listSemester keys, so each response shape needs its own class.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterResponse {

    @SerializedName("listBranch")
    List<BranchsDetails> branchsDetailsList;

    /**
     * Section entries here use SectionDetails, not the SectionsDetails of FilterData.
     */
    @SerializedName("listSection")
    List<SectionDetails> sectionDetailsList;

    @SerializedName("listSemester")
    List<SemestersDetails> semestersDetailsList;

    public List<BranchsDetails> getBranchsDetailsList() {
        return branchsDetailsList;
    }

    public List<SectionDetails> getSectionDetailsList() {
        return sectionDetailsList;
    }

    public List<SemestersDetails> getSemestersDetailsList() {
        return semestersDetailsList;
    }
}
