package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

public class FeedbackTeacher {

  @c("ANS_OPTIONS")
  private String ansOptions;
  @c("ANS_VALUE")
  private String ansValue;
  @c("COURSE_NAME")
  private String courseName;
  @c("COURSE_NO")
  private String courseNo;
  @c("QUESTIONID")
  private String questionId;
  @c("REMARK")
  private String remark;
  @c("UA_FULLNAME")
  private String uaFullName;
  @c("UA_NO")
  private String uaNo;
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

  /**
   * The only member with a setter; all other fields are read-only.
   */
  public void setAnsSelected(String ansSelected) {
    this.ansSelected = ansSelected;
  }
}
