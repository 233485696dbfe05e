/*
 * Binds a list of announcement records to list_announcement rows in a RecyclerView.
 * onCreateViewHolder inflates a row and wraps it in an AnnouncementViewHolder, and
 * onBindViewHolder fills that holder from the record at the given position. The subject and
 * description are trimmed, the description is rendered as HTML, and the status badge is coloured.
 * The list and Context are kept from construction, and the adapter never changes the list itself.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.AnnouncementDetail;

import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementViewHolder> {

    private List<AnnouncementDetail> announcements;
    private Context context;

    public AnnouncementAdapter(Context context, List<AnnouncementDetail> announcements) {
        this.context = context;
        this.announcements = announcements;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of being read.
        return announcements == null ? 0 : announcements.size();
    }

    @Override
    public void onBindViewHolder(AnnouncementViewHolder holder, int position) {

            holder.tvAssinmntSubject.setText(announcements.get(position).getSubject().trim());
            holder.tvAssinmntDescription.setText(Html.fromHtml(announcements.get(position).getDescription().trim()));

            // Status is compared ignoring case, so "Active" or "ACTIVE" gets the primary colour
            // and "Expired" gets the error colour. Any other value, null included, gets a
            // transparent background, and the status text is always shown as received.
            String status = announcements.get(position).getStatus();
            if (status!=null && status.toLowerCase().equals("active")){
                holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvStatus.setText(status);
            } else
            if(status!=null && status.toLowerCase().equals("expired")){
                holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.color_error));
                holder.tvStatus.setText(status);
            } else {
                // Holders are reused across positions, so this branch also clears a colour left by
                // an earlier binding.
                holder.tvStatus.setBackgroundColor(Color.TRANSPARENT);
                holder.tvStatus.setText(status);
            }

            holder.tvStartDate.setText(announcements.get(position).getStartDate());
            holder.tvEndDate.setText(announcements.get(position).getExpDate());

    }

    @Override
    public AnnouncementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_announcement, parent, false);

        return new AnnouncementViewHolder(itemView);
    }

}
