package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.io.Serializable;

/**
 * Same members as ExternalSession. It also declares no serialVersionUID, so changing its members
 * breaks reading earlier serialized instances.
 */
public class InternalSession implements Serializable {

  @c("PreviousStatus")
  private String previousStatus;

  @c("SemesterName")
  private String semesterName;

  @c("SemesterNo")
  private String semesterNo;

  @c("SessionName")
  private String sessionName;

  @c("SessionNo")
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
