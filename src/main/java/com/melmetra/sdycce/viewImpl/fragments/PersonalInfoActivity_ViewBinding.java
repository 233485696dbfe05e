/*
 * Assigns PersonalInfoActivity's three ButterKnife fields from the views with ids
 * rv_attendance_detail, rv_personal_info and toolbar under the source view. Each lookup fails at
 * bind time if the id is absent or the view has another type, so the layout must contain all
 * three. unbind() changes nothing.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melmetra.sdycce.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
    target.rvPersonalInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_personal_info, "field 'rvPersonalInfo'", RelativeLayout.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
