package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.io.Serializable;
import java.util.List;

/**
 * All three session lists hold Session, not ExternalSession or InternalSession.
 */
public class InitialResponse extends Status implements Serializable {

  @c("AcademicSession")
  private List<Session> academicSession;

  @c("AppUpdate")
  private AppUpdate appUpdate;

  @c("ExternalSession")
  private List<Session> externalSessionList;

  /**
   * The list is exposed through both getFeatureList and getFeatures.
   */
  @c("Feature")
  private List<Feature> featureList;

  @c("InternalSession")
  private List<Session> internalSessionList;

  @c("StudentCourse")
  private List<StudentCourse> studentCourseList;

  @c("UserInfo")
  private UserInfo userInfo;

  public List<Session> getAcademicSession() {
    return academicSession;
  }

  public AppUpdate getAppUpdate() {
    return appUpdate;
  }

  public List<Session> getExternalSessionList() {
    return externalSessionList;
  }

  public List<Feature> getFeatureList() {
    return featureList;
  }

  /**
   * Alias of getFeatureList; both return the same list instance.
   */
  public List<Feature> getFeatures() {
    return featureList;
  }

  public List<Session> getInternalSessionList() {
    return internalSessionList;
  }

  public List<StudentCourse> getStudentCourseList() {
    return studentCourseList;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }
}
