/*
 * Carries the same five session fields as ExternalSession, namely previous status, semester name
 * and number, and session name and number, as strings from JSON, and is Serializable for Java
 * serialization.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InternalSession implements Serializable {

  /**
   * There are no setters, so these values are set only by deserialization.
   */
  @SerializedName("PreviousStatus")
  private String previousStatus;

  @SerializedName("SemesterName")
  private String semesterName;

  @SerializedName("SemesterNo")
  private String semesterNo;

  @SerializedName("SessionName")
  private String sessionName;

  @SerializedName("SessionNo")
  private String sessionNo;

  public String getPreviousStatus() {
    return previousStatus;
  }

  public String getSemesterName() {
    return semesterName;
  }

  public String getSemesterNo() {
    return semesterNo;
  }

  public String getSessionName() {
    return sessionName;
  }

  public String getSessionNo() {
    return sessionNo;
  }
}
