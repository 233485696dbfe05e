/*
 * Assigns ContactInfoActivity's recycler view, container layout and toolbar from the root view by
 * id. findRequiredViewAsType throws when an id is missing or has the wrong type. unbind does
 * nothing, so the references are kept.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class ContactInfoActivity_ViewBinding implements Unbinder {
  public ContactInfoActivity_ViewBinding(ContactInfoActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
    target.rvContactInfo = Utils.findRequiredViewAsType(source, R.id.rv_contact_info, "field 'rvContactInfo'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
