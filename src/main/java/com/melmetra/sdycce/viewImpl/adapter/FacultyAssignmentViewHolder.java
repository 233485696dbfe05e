/*
 * Holds one row of the faculty assignment list: subject, assignment and submission dates,
 * attachment icon, status, description and total marks.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;

public class FacultyAssignmentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_assinmnt_subject)
    TextView tvAssinmntSubject;
    @BindView(R.id.tv_assignment_date)
    TextView tvAssignDate;
    @BindView(R.id.tv_submission_date)
    TextView tvSubmissionDate;
    @BindView(R.id.iv_attachment)
    ImageView iv_attachment;
    @BindView(R.id.tv_Status)
    TextView tvStatus;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_total_marks)
    TextView tvTotalMarks;

    /**
     * Binding fills all seven fields from itemView, so the row layout must contain each id,
     * including tv_Status with its capital S.
     */
    public FacultyAssignmentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
