/*
 * Shows notification filters by branch, college, semester and user type. Callers can remove a
 * filter, or put one back at a chosen position. Each change notifies RecyclerView of that single
 * item so it can animate it. The list passed in is the one modified, so the caller's list and the
 * adapter's data stay the same object.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.NotificationFilter;

import java.util.List;

public class NotificationFilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {

    List<NotificationFilter> filters;

    public NotificationFilterAdapter(List<NotificationFilter> list) {
        this.filters = list;
    }

    @Override
    public int getItemCount() {
        return filters != null ? filters.size() : 0;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {

        NotificationFilter filter = filters.get(position);

        holder.tvBranch.setText(filter.getBranch());
        holder.tvCollege.setText(filter.getCollege());
        holder.tvSemester.setText(filter.getSemester());
        holder.tvUserType.setText(filter.getUserType());
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_filter, parent, false);

        return new FilterViewHolder(itemView);
    }

    /**
     * The list has to accept removal and position must be in range. A removed item can be put back
     * with insertItem at the same index.
     */
    public void removeItem(int position) {
        filters.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * A position equal to the current size appends the filter at the end.
     */
    public void insertItem(NotificationFilter filter, int position) {
        filters.add(position, filter);
        notifyItemInserted(position);
    }
}
