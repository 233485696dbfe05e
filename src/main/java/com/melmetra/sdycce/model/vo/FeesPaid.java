package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.io.Serializable;
import java.util.List;

/**
 * Carries Status members along with the fee lists.
 */
public class FeesPaid extends Status implements Serializable {

  @c("FeesDetails")
  private List<FeesDetail> feesDetails;

  @c("StudentInfo")
  private StudentInfo studentInfo;

  public List<FeesDetail> getFeesDetails() {
    return feesDetails;
  }

  public StudentInfo getStudentInfo() {
    return studentInfo;
  }
}
