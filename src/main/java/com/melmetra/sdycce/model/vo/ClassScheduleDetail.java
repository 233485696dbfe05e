package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.util.List;

public class ClassScheduleDetail {

  @c("Day")
  private String day;

  /**
   * Null when never assigned, so check it before iterating.
   */
  @c("Detail")
  private List<Lecture> lectureList;

  public String getDay() {
    return day;
  }

  public List<Lecture> getLectureList() {
    return lectureList;
  }
}
