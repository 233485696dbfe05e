/*
 * Copies the feedback-question screen's views into the fields of a FeedbackQueActivity, looking
 * each one up by resource id in the given root view. Each lookup uses Butter Knife's required-view
 * helper, so a layout that lacks one of these ids, or holds a different view class under it, fails
 * while binding rather than at first use. unbind does nothing, so the fields keep their view
 * references afterwards.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class FeedbackQueActivity_ViewBinding implements Unbinder {
  /**
   * The quoted string only names the field in the error raised when an id is missing. This
   * constructor attaches no click listeners to the three buttons.
   */
  public FeedbackQueActivity_ViewBinding(FeedbackQueActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tbl_tool, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tv_branch, "field 'tvBranch'", TextView.class);
    target.tvSemester = Utils.findRequiredViewAsType(source, R.id.tv_semester, "field 'tvSemester'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvFeedbackType = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tvFeedbackType'", TextView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btn_previous, "field 'btnPrevious'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvQueName = Utils.findRequiredViewAsType(source, R.id.tv_que_name, "field 'tvQueName'", TextView.class);
    target.rvTeacherFeedback = Utils.findRequiredViewAsType(source, R.id.rv_teacher_feedback, "field 'rvTeacherFeedback'", RecyclerView.class);
    target.btnSubmitFeedback = Utils.findRequiredViewAsType(source, R.id.btn_submit_feedback, "field 'btnSubmitFeedback'", Button.class);
    // Resource ids are case-sensitive, so the mixed-case tv_total_Count must match the layout
    // exactly.
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_Count, "field 'tvTotalCount'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
