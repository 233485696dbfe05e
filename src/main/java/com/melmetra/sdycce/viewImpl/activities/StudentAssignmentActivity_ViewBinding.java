/*
 * Assigns the four views that StudentAssignmentActivity uses. The constructor looks each id up in
 * source and checks its class before setting the field, and fails with the field's name if a view
 * is missing.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class StudentAssignmentActivity_ViewBinding implements Unbinder {
  public StudentAssignmentActivity_ViewBinding(StudentAssignmentActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvAssignmentDetail = Utils.findRequiredViewAsType(source, R.id.rv_assignment_detail, "field 'rvAssignmentDetail'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.llNotfoundView = Utils.findRequiredViewAsType(source, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
  }

  /**
   * Nothing is released; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
