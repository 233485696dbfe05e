package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.io.Serializable;

public class FeesPaidResponse implements Serializable {

  /**
   * Typed as Object, so callers must check the runtime type before casting.
   */
  @c("ResponseData")
  private Object feesPaidList;

  public Object getFeesPaidList() {
    return feesPaidList;
  }
}
