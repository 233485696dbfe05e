/*
 * Holds one row of a student announcement list: subject, description, assign date, last date and
 * status text.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;

public class StudentAnnouncementViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_announce_subject)
    TextView tvSubject;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_assign_date)
    TextView tvAssignDate;
    @BindView(R.id.tv_last_date)
    TextView tvLastDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * ButterKnife.bind fills the five fields from itemView, so the row layout must contain every
     * bound id.
     */
    public StudentAnnouncementViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
