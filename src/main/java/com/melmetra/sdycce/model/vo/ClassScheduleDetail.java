/*
 * Pairs one Day label with that day's lectures from the Detail key, as one element of a
 * ClassTables array.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassScheduleDetail {

  @SerializedName("Day")
  private String day;

  @SerializedName("Detail")
  private List<Lecture> lectureList;

  public String getDay() {
    return day;
  }

  public List<Lecture> getLectureList() {
    return lectureList;
  }
}
