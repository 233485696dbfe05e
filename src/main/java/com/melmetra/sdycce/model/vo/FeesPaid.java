/*
 * Extends Status with the FeesDetails groups and the StudentInfo block of a fees-paid response,
 * each mapped by its JSON key.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeesPaid extends Status implements Serializable {

  @SerializedName("FeesDetails")
  private List<FeesDetail> feesDetails;

  @SerializedName("StudentInfo")
  private StudentInfo studentInfo;

  public List<FeesDetail> getFeesDetails() {
    return feesDetails;
  }

  public StudentInfo getStudentInfo() {
    return studentInfo;
  }
}
