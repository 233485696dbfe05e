package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.util.List;

public class FilterResponse {

    @c("listBranch")
    List<BranchsDetails> branchsDetailsList;

    @c("listSection")
    List<SectionDetails> sectionDetailsList;

    @c("listSemester")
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
