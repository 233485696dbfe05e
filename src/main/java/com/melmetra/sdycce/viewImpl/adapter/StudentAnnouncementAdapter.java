/*
 * Shows announcement records as rows inflated from list_student_announcement. Status, creation
 * date, expiry date and subject are set straight from each record's strings, and the description
 * is rendered from HTML. The status label's background is chosen on each bind: the error colour
 * when the status reads "expired" in any case, the primary colour otherwise.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.AnnouncementReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudentAnnouncementAdapter extends RecyclerView.Adapter<StudentAnnouncementViewHolder> {

    List<AnnouncementReport> announcements;
    Context context;

    public StudentAnnouncementAdapter(List<AnnouncementReport> announcements, Context context) {
        this.announcements = announcements;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return announcements == null ? 0 : announcements.size();
    }

    @Override
    public void onBindViewHolder(StudentAnnouncementViewHolder holder, int position) {
        holder.tvStatus.setText(announcements.get(position).getStatus());
        // The dates are shown exactly as stored, with no date pattern applied.
        holder.tvAssignDate.setText(announcements.get(position).getCreateDate());
        // Html.fromHtml turns the description's markup into styled text.
        holder.tvDescription.setText(Html.fromHtml(announcements.get(position).getDescription()));
        holder.tvLastDate.setText(announcements.get(position).getExpDate());
        holder.tvSubject.setText(announcements.get(position).getSubject());

        // Both colours come from one expression, so every bind overwrites any background a
        // recycled row carries. For example, "EXPIRED" lowercases to "expired" and gets the error
        // colour.
        holder.tvStatus.setBackgroundColor(announcements.get(position).getStatus().toString().toLowerCase().equals("expired") ? context.getResources().getColor(R.color.color_error) : context.getResources().getColor(R.color.colorPrimary));
        ArrayList<AnnouncementReport>    sortedList = new ArrayList<>();

        Collections.sort(sortedList, (lhs, rhs) -> {      // Lambda
            return 0;
        });
    }

    @Override
    public StudentAnnouncementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_student_announcement, parent, false);
        return new StudentAnnouncementViewHolder(view);
    }


}
