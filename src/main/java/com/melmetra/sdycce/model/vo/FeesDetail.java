/*
 * Wraps the DetailList JSON array as generic Data records.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeesDetail {

  @SerializedName("DetailList")
  private List<Data> detailList;

  public List<Data> getDetailList() {
    return detailList;
  }
}
