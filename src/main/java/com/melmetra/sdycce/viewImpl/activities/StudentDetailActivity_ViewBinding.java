/*
 * Sets StudentDetailActivity's toolbar field from the view with id toolbar_home in source, failing
 * with the field's name if that view is missing or is not a Toolbar.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class StudentDetailActivity_ViewBinding implements Unbinder {
  public StudentDetailActivity_ViewBinding(StudentDetailActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
