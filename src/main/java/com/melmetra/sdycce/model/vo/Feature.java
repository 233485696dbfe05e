/*
 * Pairs a numeric feature Id with a boolean Status flag; a missing Status decodes as false and a
 * missing Id as 0.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Feature implements Serializable {
  @SerializedName("Id")
  private int id;
  @SerializedName("Status")
  private boolean status;

  public int getId() {
    return id;
  }

  public boolean isStatus() {
    return status;
  }
}
