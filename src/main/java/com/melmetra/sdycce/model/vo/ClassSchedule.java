package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.util.List;

public class ClassSchedule {

  /**
   * Stays null until assigned; there is no empty default.
   */
  @c("ClassTables")
  private List<ClassScheduleDetail> classScheduleDetailList;

  public List<ClassScheduleDetail> getClassScheduleDetailList() {
    return classScheduleDetailList;
  }
}
