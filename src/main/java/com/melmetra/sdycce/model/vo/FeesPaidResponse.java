/*
 * Keeps ResponseData as a plain Object, so Gson yields maps, lists or primitives that callers must
 * convert themselves.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeesPaidResponse implements Serializable {

  @SerializedName("ResponseData")
  private Object feesPaidList;

  public Object getFeesPaidList() {
    return feesPaidList;
  }
}
