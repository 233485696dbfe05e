/*
 * Finds the slot list, OK button and three tab labels of an AttendanceSlotFragment by id in the
 * given view and stores them in its fields.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class AttendanceSlotFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if its id is missing or names another view type, so the layout must hold
   * all five.
   */
  public AttendanceSlotFragment_ViewBinding(AttendanceSlotFragment target, View source) {
    target.lvSlot = Utils.findRequiredViewAsType(source,
        R.id.lv_slot, "field 'lvSlot'", ListView.class);
    target.btnOk = Utils.findRequiredViewAsType(source,
        R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvTheory = Utils.findRequiredViewAsType(source,
        R.id.tv_theory, "field 'tvTheory'", TextView.class);
    target.tvPrac = Utils.findRequiredViewAsType(source,
        R.id.tv_prac, "field 'tvPrac'", TextView.class);
    target.tvTut = Utils.findRequiredViewAsType(source,
        R.id.tv_tut, "field 'tvTut'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
