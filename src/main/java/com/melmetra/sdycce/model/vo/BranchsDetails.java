/*
 * Holds one branch entry mapped by Gson from BranchName, BranchNo and SchemeNo; the fields are
 * package-private, so code outside the package goes through the getters.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class BranchsDetails {

    @SerializedName("BranchName")
    String branchName;
    @SerializedName("BranchNo")
    String branchNo;
    /**
     * The scheme number has a getter but no setter, so it is normally filled only by Gson.
     */
    @SerializedName("SchemeNo")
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
