package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The banner list is null when the "BannerData" key is absent.
 */
public class BannerResponse extends Status {

    @SerializedName("BannerData")
    private List<BannerData> bannerDataList;

    public List<BannerData> getBannerDataList() {
        return bannerDataList;
    }
}
