/*
 * Fills the four view fields of SyllabusActivity from the root view by id, each through
 * findRequiredViewAsType, which throws, naming the field, when a view is missing or of another
 * class.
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

public class SyllabusActivity_ViewBinding implements Unbinder {
  public SyllabusActivity_ViewBinding(SyllabusActivity target, View source) {
    target.rvSyllabus = Utils.findRequiredViewAsType(source, R.id.rv_syllabus, "field 'rvSyllabus'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.llNotfoundView = Utils.findRequiredViewAsType(source, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
  }

  /**
   * Empty, so the fields are never cleared.
   */
  @Override
  public void unbind() {
  }
}
