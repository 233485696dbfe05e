/*
 * Wraps the ClassTables JSON array as a list of per-day schedules; the getter returns null when
 * that key is absent.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassSchedule {

  @SerializedName("ClassTables")
  private List<ClassScheduleDetail> classScheduleDetailList;

  public List<ClassScheduleDetail> getClassScheduleDetailList() {
    return classScheduleDetailList;
  }
}
