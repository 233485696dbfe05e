/*
 * Finds the feedback-type label in the row view and assigns it to FeedbackTypeAdapter's holder.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class FeedbackTypeAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * A missing tv_feedback_type id or a non-TextView makes the lookup fail with the quoted field
     * name.
     */
    public FeedbackTypeAdapter$ViewHolder_ViewBinding(FeedbackTypeAdapter.ViewHolder target, View source) {
        target.tvFeedbackType = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tvFeedbackType'",
                TextView.class);
    }

    @Override
    public void unbind() {
    }
}
