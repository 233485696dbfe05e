/*
 * When the activity's onCreate calls ButterKnife.bind(this), this constructor looks up each view
 * under the source and writes it into the matching package-visible field of the activity.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

/**
 * Fills the activity fields from source by layout id; each id must exist in
 * activity_attendance_detail.
 */
public class AttendanceDetailActivity_ViewBinding implements Unbinder {
  public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target, View source) {
    // findRequiredViewAsType throws when the id is absent or the view has another class, and the
    // quoted field name goes into that error message.
    target.rlAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.rl_attendance_detail, "field 'rlAttendanceDetail'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAttStudentName = Utils.findRequiredViewAsType(source, R.id.tv_att_student_name, "field 'tvAttStudentName'", TextView.class);
    target.tvAttSemester = Utils.findRequiredViewAsType(source, R.id.tv_att_semester, "field 'tvAttSemester'", TextView.class);
    target.rvAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'rvAttendanceDetail'", RecyclerView.class);
  }

  /**
   * Nothing is released, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
