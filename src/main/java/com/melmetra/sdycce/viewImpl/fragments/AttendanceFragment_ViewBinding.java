/*
 * Looks up each view of an AttendanceFragment by its id in the given root view and stores it in
 * the matching field; the constructor does all of the work.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws with the quoted field text, such as field 'tvError', when an id
   * is missing from source or names a view of another type, so the layout must hold all twelve
   * ids.
   */
  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    target.llAttendanceLayout = Utils.findRequiredViewAsType(source,
        R.id.ll_attendance_layout, "field 'llAttendanceLayout'", LinearLayout.class);
    target.llNotFoundView = Utils.findRequiredViewAsType(source,
        R.id.ll_notfound_view, "field 'llNotFoundView'", LinearLayout.class);
    target.rlDefaultLayout = Utils.findRequiredViewAsType(source,
        R.id.rl_default_layout, "field 'rlDefaultLayout'", RelativeLayout.class);
    target.edtAttRegNo = Utils.findRequiredViewAsType(source,
        R.id.edt_att_reg_no, "field 'edtAttRegNo'", EditText.class);
    target.ivAttShow = Utils.findRequiredViewAsType(source,
        R.id.img_search_session, "field 'ivAttShow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
    target.rlFacultyView = Utils.findRequiredViewAsType(source,
        R.id.rl_faculty_view, "field 'rlFacultyView'", RelativeLayout.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source,
        R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentInfo = Utils.findRequiredViewAsType(source,
        R.id.tv_student_info, "field 'tvStudentInfo'", TextView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source,
        R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source,
        R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvError = Utils.findRequiredViewAsType(source,
        R.id.tv_error, "field 'tvError'", TextView.class);
  }

  /**
   * Nothing is released here; the target's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
