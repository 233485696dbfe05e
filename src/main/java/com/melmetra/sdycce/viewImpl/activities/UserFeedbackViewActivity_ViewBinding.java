/*
 * Finds the toolbar, feedback list, error text and not-found layout by id in the given source view
 * and assigns each to the matching field of UserFeedbackViewActivity.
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

public class UserFeedbackViewActivity_ViewBinding implements Unbinder {

    /**
     * Utils.findRequiredViewAsType fails when the id is missing or the view has another type, and
     * the quoted field name appears in that error.
     */
    public UserFeedbackViewActivity_ViewBinding(UserFeedbackViewActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rvFeedback'",
                RecyclerView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'",
                TextView.class);
        target.llNotfoundView = Utils.findRequiredViewAsType(source, R.id.ll_notfound_view, "field 'llNotfoundView'",
                LinearLayout.class);
    }

    /**
     * The body is empty, so the target's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
