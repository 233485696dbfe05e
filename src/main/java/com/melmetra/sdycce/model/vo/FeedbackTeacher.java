/*
 * Represents one feedback question about a course and its teacher: answer options and value,
 * remark, question id, course and teacher fields from upper-case JSON keys, plus the answer a
 * caller selects.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class FeedbackTeacher {

  @SerializedName("ANS_OPTIONS")
  private String ansOptions;
  @SerializedName("ANS_VALUE")
  private String ansValue;
  @SerializedName("COURSE_NAME")
  private String courseName;
  @SerializedName("COURSE_NO")
  private String courseNo;
  @SerializedName("QUESTIONID")
  private String questionId;
  @SerializedName("REMARK")
  private String remark;
  @SerializedName("UA_FULLNAME")
  private String uaFullName;
  @SerializedName("UA_NO")
  private String uaNo;
  /**
   * This field has no SerializedName and is the only one with a setter, so it carries the answer
   * callers choose; with default Gson settings it is still mapped under the plain key ansSelected.
   */
  String ansSelected;

  public String getAnsOptions() {
    return ansOptions;
  }

  public String getAnsSelected() {
    return ansSelected;
  }

  public String getAnsValue() {
    return ansValue;
  }

  public String getCourseName() {
    return courseName;
  }

  public String getCourseNo() {
    return courseNo;
  }

  public String getQuestionId() {
    return questionId;
  }

  public String getRemark() {
    return remark;
  }

  public String getUaFullName() {
    return uaFullName;
  }

  public String getUaNo() {
    return uaNo;
  }

  public void setAnsSelected(String ansSelected) {
    this.ansSelected = ansSelected;
  }
}
