/*
 * Extends Status with the data of an initial response: academic, internal and external session
 * lists, the app-update block, feature flags, the student's courses and the user's info, each null
 * when its key is missing.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InitialResponse extends Status implements Serializable {

  @SerializedName("AcademicSession")
  private List<Session> academicSession;

  @SerializedName("AppUpdate")
  private AppUpdate appUpdate;

  /**
   * ExternalSession and InternalSession decode into Session, not into the ExternalSession or
   * InternalSession classes, so their elements expose Session's fields.
   */
  @SerializedName("ExternalSession")
  private List<Session> externalSessionList;

  @SerializedName("Feature")
  private List<Feature> featureList;

  @SerializedName("InternalSession")
  private List<Session> internalSessionList;

  @SerializedName("StudentCourse")
  private List<StudentCourse> studentCourseList;

  @SerializedName("UserInfo")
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
   * getFeatures and getFeatureList return the same list.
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
