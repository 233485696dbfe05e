/*
 * Holds one assignment row: subject, description, mark, assign and submission dates, status text
 * and an attachment icon, bound once in the constructor so adapters can fill them per position.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;

public class AssingmentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_assinmnt_subject)
    TextView tvAssinmntSubject;
    @BindView(R.id.tv_assinmnt_description)
    TextView tvAssinmntDescription;
    @BindView(R.id.tv_display_mark)
    TextView tvDisplayMark;
    @BindView(R.id.tv_assign_date)
    TextView tvAssignDate;
    @BindView(R.id.tv_submission_date)
    TextView tvSubmissionDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_attachment)
    ImageView ivAttachment;

    /**
     * ButterKnife.bind needs all seven ids present in itemView with matching view types.
     */
    public AssingmentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
