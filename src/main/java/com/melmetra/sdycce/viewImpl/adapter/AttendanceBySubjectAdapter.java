/*
 * Displays one row per attendance record for a subject in a RecyclerView. The adapter inflates the
 * row layout and the view holder caches its child views. Each bind fills them with a 1-based
 * serial number, the date, the period, and a present or absent label with a matching icon.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.AttendanceBySubject;

import java.util.List;

public class AttendanceBySubjectAdapter extends RecyclerView.Adapter<AttendanceBySubjectViewHolder> {

    private List<AttendanceBySubject> attendances;
    public AttendanceBySubjectAdapter(List<AttendanceBySubject> attendances) {
        this.attendances = attendances;
    }

    @NonNull
    @Override
    public AttendanceBySubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_attendance_by_subject, parent, false);
        AttendanceBySubjectViewHolder holder = new AttendanceBySubjectViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceBySubjectViewHolder holder, final int position) {
        AttendanceBySubject attendance = attendances.get(position);
        // Serial numbers are 1-based and follow list order, so position 0 shows "1".
        String serialNo = Integer.toString(position+1);

        holder.srNoView.setText(serialNo);
        holder.dateView.setText(attendance.getAttDate());
        holder.periodView.setText(attendance.getPeriod());

        // Only "1" and "0" are handled. Any other status leaves the text and icon that the
        // recycled holder showed before.
        if (attendance.getAttStatus().equals("1"))
        {
            holder.statusView.setText("Present");
            holder.statusIconView.setImageResource(R.drawable.ic_correct);
        }
        else if (attendance.getAttStatus().equals("0"))
        {
            holder.statusView.setText("Absent");
            holder.statusIconView.setImageResource(R.drawable.ic_wrong);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return (attendances == null) ? 0 : attendances.size();
    }
}
