/*
 * ButterKnife binding for MarkAttendanceActivity, run by ButterKnife.bind in onCreate after the
 * layout is set. The constructor finds each annotated field's view by id under the given root and
 * assigns it. It fails with an exception naming the field when a view is missing or has another
 * type, so layout ids and field types must match the annotations. unbind clears nothing, so the
 * fields keep their views afterwards.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class MarkAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Assigns the views in the activity's declaration order; each description string is used only in
   * the error message.
   */
  public MarkAttendanceActivity_ViewBinding(MarkAttendanceActivity target, View source) {
    target.llMarkAttendance = Utils.findRequiredViewAsType(source, R.id.ll_mark_attendance, "field 'llMarkAttendance'", FrameLayout.class);
    target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.ll_date_picker, "field 'llDatePicker'", LinearLayout.class);
    target.ivSearchCourse = Utils.findRequiredViewAsType(source, R.id.iv_search_course, "field 'ivSearchCourse'", ImageView.class);
    target.btnGetStudent = Utils.findRequiredViewAsType(source, R.id.btn_get_student, "field 'btnGetStudent'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cv_filter, "field 'cvFilter'", CardView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.tvSlotNo = Utils.findRequiredViewAsType(source, R.id.tv_slot_no, "field 'tvSlotNo'", TextView.class);
    target.tvSem = Utils.findRequiredViewAsType(source, R.id.tv_sem, "field 'tvSem'", TextView.class);
    target.tvLecType = Utils.findRequiredViewAsType(source, R.id.tv_lec_type, "field 'tvLecType'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.rvStudents = Utils.findRequiredViewAsType(source, R.id.rv_students, "field 'rvStudents'", RecyclerView.class);
    target.spiClassType = Utils.findRequiredViewAsType(source, R.id.spi_class_type, "field 'spiClassType'", Spinner.class);
    target.tvAlreadyMarked = Utils.findRequiredViewAsType(source, R.id.tv_already_marked, "field 'tvAlreadyMarked'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
