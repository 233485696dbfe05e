/*
 * Fills the three view fields of a feedback row holder by looking up each required view by id in
 * the given row view and casting it to its widget type, while unbind does nothing, so the fields
 * keep their references.
 */
package com.melmetra.sdycce.viewImpl;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class FeedbackTeacherListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedbackTeacherListAdapter$ViewHolder_ViewBinding(
  FeedbackTeacherListAdapter.ViewHolder target, View source) {
    target.tvFacutlyName = Utils.findRequiredViewAsType(source, R.id.tv_facutly_name, "field 'tvFacutlyName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.rg_quaoptions = Utils.findRequiredViewAsType(source, R.id.rg_quaoptions, "field 'rg_quaoptions'", RadioGroup.class);
  }

  @Override
  public void unbind() {
  }
}
