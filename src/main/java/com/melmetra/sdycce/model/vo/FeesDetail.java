package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.util.List;

public class FeesDetail {

  /**
   * Null until assigned; there is no empty default.
   */
  @c("DetailList")
  private List<Data> detailList;

  public List<Data> getDetailList() {
    return detailList;
  }
}
