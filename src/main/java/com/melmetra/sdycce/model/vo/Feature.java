package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.io.Serializable;

public class Feature implements Serializable {
  @c("Id")
  private int id;
  /**
   * A boolean, so it reads false when never assigned.
   */
  @c("Status")
  private boolean status;

  public int getId() {
    return id;
  }

  public boolean isStatus() {
    return status;
  }
}
