/*
 * Binds the eleven view fields of ExternalMarksFragment to views found under a source view. Each
 * lookup uses ButterKnife's findRequiredViewAsType, which fails if the id is missing or the view
 * has another type.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class ExternalMarksFragment_ViewBinding implements Unbinder {
  /**
   * Each quoted field name is used only in the failure message, so it must match the field being
   * set.
   */
  public ExternalMarksFragment_ViewBinding(ExternalMarksFragment target, View source) {
    target.llExternalResult = Utils.findRequiredViewAsType(source, R.id.ll_external_result, "field 'llExternalResult'", LinearLayout.class);
    target.edtResultRegNo = Utils.findRequiredViewAsType(source, R.id.edt_result_reg_no, "field 'edtResultRegNo'", EditText.class);
    target.btnGetResultSession = Utils.findRequiredViewAsType(source, R.id.btn_get_result_session, "field 'btnGetResultSession'", Button.class);
    target.btnShowResult = Utils.findRequiredViewAsType(source, R.id.btn_show_marks, "field 'btnShowResult'", Button.class);
    target.spiSession = Utils.findRequiredViewAsType(source, R.id.spi_session, "field 'spiSession'", Spinner.class);
    target.spiSemester = Utils.findRequiredViewAsType(source, R.id.spi_semester, "field 'spiSemester'", Spinner.class);
    target.nsvExternalMarks = Utils.findRequiredViewAsType(source, R.id.nsv_external_marks, "field 'nsvExternalMarks'", NestedScrollView.class);
    target.rvResultSummary = Utils.findRequiredViewAsType(source, R.id.rv_result_summary, "field 'rvResultSummary'", RecyclerView.class);
    target.rvResultDetail = Utils.findRequiredViewAsType(source, R.id.rv_result_detail, "field 'rvResultDetail'", RecyclerView.class);
    target.tvResultStudentName = Utils.findRequiredViewAsType(source, R.id.tv_result_student_name, "field 'tvResultStudentName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Does nothing, so the bound fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
