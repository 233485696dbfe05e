/*
 * Fills PostalInfoActivity's recyclerView, rlPostalInfo and toolbar fields from the views under
 * source with ids rv_attendance_detail, rl_postal_info and toolbar. Any absent id, or a view of
 * another type, makes binding fail before the rest of onCreate runs. unbind() leaves the fields in
 * place.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melmetra.sdycce.R;

public class PostalInfoActivity_ViewBinding implements Unbinder {
  public PostalInfoActivity_ViewBinding(PostalInfoActivity target, View source) {
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
    target.rlPostalInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_postal_info, "field 'rlPostalInfo'", RelativeLayout.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
