/*
 * Assigns FeesDetailsFragment's five view fields from the activity's content view: the show
 * button, the fees layout, the registration-number input, the fees list and the toolbar. Each
 * assignment uses ButterKnife's required lookup, which throws when the id is missing or has the
 * wrong type. No click listeners are attached, and unbind clears nothing.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class FeesDetailsFragment_ViewBinding implements Unbinder {
  public FeesDetailsFragment_ViewBinding(FeesDetailsFragment target, View source) {
    target.btnFeesShow = Utils.findRequiredViewAsType(source, R.id.btn_fees_show, "field 'btnFeesShow'", Button.class);
    target.rlFeesPaid = Utils.findRequiredViewAsType(source, R.id.rl_fees_paid, "field 'rlFeesPaid'", RelativeLayout.class);
    target.edtFeesRegNo = Utils.findRequiredViewAsType(source, R.id.edt_fees_reg_no, "field 'edtFeesRegNo'", EditText.class);
    target.rvFees = Utils.findRequiredViewAsType(source, R.id.rv_fees, "field 'rvFees'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {}
}
