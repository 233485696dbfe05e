/*
 * Carries three lists of Data entries read from the JSON keys "BasicDetail", "Deductions" and
 * "Earnings". With getters only, the values arrive only through Gson.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaySlip implements Serializable {

    /**
     * Each list is null, not empty, when its key is missing.
     */
    @SerializedName("BasicDetail")
    private List<Data> basicDetail;

    @SerializedName("Deductions")
    private List<Data> deductionsDetail;

    @SerializedName("Earnings")
    private List<Data> earningDetail;

    public List<Data> getBasicDetail() {
        return basicDetail;
    }

    public List<Data> getDeductionsDetail() {
        return deductionsDetail;
    }

    public List<Data> getEarningDetail() {
        return earningDetail;
    }
}
