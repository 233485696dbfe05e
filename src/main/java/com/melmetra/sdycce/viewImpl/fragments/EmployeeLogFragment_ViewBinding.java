/*
 * Assigns EmployeeLogFragment's layout, date fields, button, recycler view, title header, two
 * header divider views and toolbar from the root view by id. Each lookup throws if its id is
 * missing; the typed lookups also throw on a wrong view type. unbind is empty, so the fields keep
 * their references.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class EmployeeLogFragment_ViewBinding implements Unbinder {
  public EmployeeLogFragment_ViewBinding(EmployeeLogFragment target, View source) {
    target.rlEmployeeLog = Utils.findRequiredViewAsType(source, R.id.rl_employee_log, "field 'rlEmployeeLog'", RelativeLayout.class);
    target.edtLogFromDate = Utils.findRequiredViewAsType(source, R.id.edt_log_from_date, "field 'edtLogFromDate'", EditText.class);
    target.edtLogToDate = Utils.findRequiredViewAsType(source, R.id.edt_log_to_date, "field 'edtLogToDate'", EditText.class);
    target.btnLogGet = Utils.findRequiredViewAsType(source, R.id.btn_log_get, "field 'btnLogGet'", Button.class);
    target.rvLogDetail = Utils.findRequiredViewAsType(source, R.id.rv_log_detail, "field 'rvLogDetail'", RecyclerView.class);
    target.llLogTitleHeader = Utils.findRequiredViewAsType(source, R.id.ll_log_title_header, "field 'llLogTitleHeader'", LinearLayout.class);
    // The two header dividers are plain View fields, so they use the untyped lookup and need no
    // cast check.
    target.vwLogHeaderAbove = Utils.findRequiredView(source, R.id.vw_log_header_above, "field 'vwLogHeaderAbove'");
    target.vwLogHeaderBelow = Utils.findRequiredView(source, R.id.vw_log_header_below, "field 'vwLogHeaderBelow'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
