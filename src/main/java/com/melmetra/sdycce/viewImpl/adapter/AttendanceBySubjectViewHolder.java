/*
 * Holds the views of one attendance-by-subject row, looked up by ID once when the row is created,
 * so each bind reuses them without searching the layout again.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

class AttendanceBySubjectViewHolder extends RecyclerView.ViewHolder {

    TextView srNoView;
    TextView dateView;
    TextView periodView;
    TextView statusView;
    ImageView statusIconView;

    /**
     * Fields stay package-private so the adapter in this package can set them directly.
     */
    AttendanceBySubjectViewHolder(@NonNull View itemView) {
        super(itemView);
        this.srNoView = itemView.findViewById(R.id.tv_att_sr_no);
        this.dateView = itemView.findViewById(R.id.tv_att_date);
        this.periodView = itemView.findViewById(R.id.tv_att_period);
        this.statusView = itemView.findViewById(R.id.tv_att_status);
        this.statusIconView = itemView.findViewById(R.id.iv_att_status);
    }
}
