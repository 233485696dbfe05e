package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

/**
 * Fields are package-private, so classes in this package can read them without the getters.
 */
public class BranchsDetails {

    @c("BranchName")
    String branchName;
    @c("BranchNo")
    String branchNo;
    /**
     * SchemeNo starts with a capital letter and has no setter.
     */
    @c("SchemeNo")
    String SchemeNo;

    public String getBranchName() {
        return branchName;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public String getSchemeNo() {
        return SchemeNo;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }
}
