/*
 * Holds the nested RecyclerView of one schedule row, looked up once so ScheduleAdapter can attach
 * a layout manager and an adapter on each bind.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

public class ScheduleViewHolder extends RecyclerView.ViewHolder {
    RecyclerView subjectList;

    public ScheduleViewHolder(View view) {
        super(view);
        subjectList = (RecyclerView) view.findViewById(R.id.rv_schedule_subject);
    }
}
