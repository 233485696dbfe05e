/*
 * Assigns FacultyAssignmentViewHolder's six TextViews and one ImageView by looking each id up in
 * the row view.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class FacultyAssignmentViewHolder_ViewBinding implements Unbinder {

    public FacultyAssignmentViewHolder_ViewBinding(FacultyAssignmentViewHolder target, View source) {
        // Each lookup is required: a missing id or a mismatched view type makes
        // Utils.findRequiredViewAsType fail with the quoted field name.
        target.tvAssinmntSubject = Utils.findRequiredViewAsType(source, R.id.tv_assinmnt_subject, "field 'tvAssinmntSubject'",
                TextView.class);
        target.tvAssignDate = Utils.findRequiredViewAsType(source, R.id.tv_assignment_date, "field 'tvAssignDate'",
                TextView.class);
        target.tvSubmissionDate = Utils.findRequiredViewAsType(source, R.id.tv_submission_date, "field 'tvSubmissionDate'",
                TextView.class);
        target.iv_attachment = Utils.findRequiredViewAsType(source, R.id.iv_attachment, "field 'iv_attachment'",
                ImageView.class);
        // The status text is found under tv_Status, a different id from the tv_status used by the
        // other row holders.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_Status, "field 'tvStatus'",
                TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'",
                TextView.class);
        target.tvTotalMarks = Utils.findRequiredViewAsType(source, R.id.tv_total_marks, "field 'tvTotalMarks'",
                TextView.class);
    }

    /**
     * The body is empty, so the holder keeps its views after unbind.
     */
    @Override
    public void unbind() {
    }
}
