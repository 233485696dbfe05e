/*
 * Holds the five TextViews of one announcement row (subject, description, status, start and end
 * date) so an adapter can fill them without repeated lookups.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;

public class AnnouncementViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_assinmnt_subject)
    TextView tvAssinmntSubject;
    @BindView(R.id.tv_assinmnt_description)
    TextView tvAssinmntDescription;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    /**
     * ButterKnife.bind fills the annotated fields from itemView, so the row layout must contain
     * every bound id.
     */
    public AnnouncementViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
