package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one course's internal marks as strings: course code and name, a subject id, the obtained
 * and maximum values for slots S1, S2, S3 and S9, and the Top1 and Top2 values.
 */
public class InternalMark {

  @SerializedName("CourseCode")
  private String courseCode;
  @SerializedName("CourseName")
  private String courseName;
  @SerializedName("S1Max")
  private String s1Max;
  @SerializedName("S1Obt")
  private String s1Obt;
  @SerializedName("S2Max")
  private String s2Max;
  @SerializedName("S2Obt")
  private String s2Obt;
  @SerializedName("S3Max")
  private String s3Max;
  @SerializedName("S3Obt")
  private String s3Obt;
  /**
   * S9Max starts as "0" and keeps it when the key is missing, because Gson builds this class
   * through its no-argument constructor; the other mark fields are null when their keys are
   * missing, so each must be checked and parsed before arithmetic.
   */
  @SerializedName("S9Max")
  private String S9Max = "0";
  @SerializedName("S9Obt")
  private String S9Obt;
  @SerializedName("SubId")
  private String subId;
  @SerializedName("Top1")
  private String top1;
  @SerializedName("Top2")
  private String top2;

  public String getCourseCode() {
    return courseCode;
  }

  public String getCourseName() {
    return courseName;
  }

  public String getS1Max() {
    return s1Max;
  }

  public String getS1Obt() {
    return s1Obt;
  }

  public String getS2Max() {
    return s2Max;
  }

  public String getS2Obt() {
    return s2Obt;
  }

  public String getS3Max() {
    return s3Max;
  }

  public String getS3Obt() {
    return s3Obt;
  }

  public String getS9Max() {
    return S9Max;
  }

  public String getS9Obt() {
    return S9Obt;
  }

  public String getSubId() {
    return subId;
  }

  public String getTop1() {
    return top1;
  }

  public String getTop2() {
    return top2;
  }
}
