/*
 * Binds PostalInfoFragment's recyclerView to rv_attendance_detail under the root view. Binding
 * fails if that view is missing or of another type, and unbind() does nothing.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melmetra.sdycce.R;

public class PostalInfoFragment_ViewBinding implements Unbinder {
  public PostalInfoFragment_ViewBinding(PostalInfoFragment target, View source) {
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
