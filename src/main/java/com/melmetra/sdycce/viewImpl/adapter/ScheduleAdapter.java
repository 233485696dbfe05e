/*
 * Outer list in which each item is itself a list of Data. Each row holds a nested RecyclerView
 * filled by a PersonalInfoAdapter built from that item's list. The class and its constructor are
 * package-private, so only code in this package creates it.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.Data;

import java.util.List;

class ScheduleAdapter extends RecyclerView.Adapter<ScheduleViewHolder> {
    private Context context;
    private List<List<Data>> schedules;

    ScheduleAdapter(Context context, List<List<Data>> schedules) {
        this.context = context;
        this.schedules = schedules;
    }

    @Override
    public int getItemCount() {
        // A null outer list shows as an empty list.
        return (null == schedules) ? 0 : schedules.size();
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        List<Data> subjects = schedules.get(position);

        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // drops the previous schedule's entries completely.
        PersonalInfoAdapter subjectAdapter = new PersonalInfoAdapter(context, subjects);
        holder.subjectList.setLayoutManager(new LinearLayoutManager(context));
        holder.subjectList.setAdapter(subjectAdapter);
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_schedule_subject, parent, false);
        return new ScheduleViewHolder(view);
    }
}
