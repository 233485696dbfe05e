/*
 * Finds the four required views of the course screen under the given root and assigns them to
 * CourseActivity's fields. A missing view, or one of the wrong type, fails with the quoted field
 * description.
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

public class CourseActivity_ViewBinding implements Unbinder {
  public CourseActivity_ViewBinding(CourseActivity target, View view) {
    target.rvCourse = Utils.findRequiredViewAsType(view, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llNotfoundView = Utils.findRequiredViewAsType(view, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(view, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  /**
   * Releases nothing, so the activity keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
