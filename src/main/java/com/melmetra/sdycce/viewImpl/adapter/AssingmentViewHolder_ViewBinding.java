/*
 * Assigns the seven row views of AssingmentViewHolder, six TextViews and one ImageView, by id
 * lookup in the row view.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class AssingmentViewHolder_ViewBinding implements Unbinder {

    /**
     * Each lookup is required: a missing id or a view of another type makes
     * Utils.findRequiredViewAsType fail with the quoted field name in its message.
     */
    public AssingmentViewHolder_ViewBinding(AssingmentViewHolder target, View source) {
        target.tvAssinmntSubject = Utils.findRequiredViewAsType(source, R.id.tv_assinmnt_subject, "field 'tvAssinmntSubject'",
                TextView.class);
        target.tvAssinmntDescription = Utils.findRequiredViewAsType(source, R.id.tv_assinmnt_description, "field 'tvAssinmntDescription'",
                TextView.class);
        target.tvDisplayMark = Utils.findRequiredViewAsType(source, R.id.tv_display_mark, "field 'tvDisplayMark'",
                TextView.class);
        target.tvAssignDate = Utils.findRequiredViewAsType(source, R.id.tv_assign_date, "field 'tvAssignDate'",
                TextView.class);
        target.tvSubmissionDate = Utils.findRequiredViewAsType(source, R.id.tv_submission_date, "field 'tvSubmissionDate'",
                TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'",
                TextView.class);
        // The attachment icon is the only view here checked as an ImageView rather than a
        // TextView.
        target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.iv_attachment, "field 'ivAttachment'",
                ImageView.class);
    }

    /**
     * The body is empty, so unbind leaves the holder's fields set.
     */
    @Override
    public void unbind() {
    }
}
