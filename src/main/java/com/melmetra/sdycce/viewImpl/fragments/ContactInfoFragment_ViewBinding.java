/*
 * Assigns ContactInfoFragment's recycler view from the inflated root by id; a missing or mistyped
 * view throws. unbind is empty.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class ContactInfoFragment_ViewBinding implements Unbinder {
  public ContactInfoFragment_ViewBinding(ContactInfoFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
