/*
 * Fills the four view fields of StudentInfoViewFacultyActivity from the given root view by id.
 * Each goes through findRequiredViewAsType, which throws when a required view is missing or of
 * another class; the string argument names the field in that error.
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

public class StudentInfoViewFacultyActivity_ViewBinding implements Unbinder {
  public StudentInfoViewFacultyActivity_ViewBinding(StudentInfoViewFacultyActivity target,
      View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llNotfoundView = Utils.findRequiredViewAsType(source, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.rvDashboardMenu = Utils.findRequiredViewAsType(source, R.id.rv_dashboard_menu, "field 'rvDashboardMenu'", RecyclerView.class);
  }

  /**
   * Does nothing, so the activity's view fields keep their references after unbind.
   */
  @Override
  public void unbind() {
  }
}
