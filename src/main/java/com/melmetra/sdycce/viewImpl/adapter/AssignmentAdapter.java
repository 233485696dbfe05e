/*
 * Shows assignment records in list_assignment rows and reports attachment taps to the
 * AssignmentClickListener given at construction. Each bound row shows the subject, the description
 * rendered as HTML, marks, assign and submit dates, and the status. A tap on the attachment icon
 * passes the assignment number to the listener as a String.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.interfaces.AssignmentClickListener;
import com.melmetra.sdycce.model.vo.AssignmentDetails;

import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssingmentViewHolder> {

    private List<AssignmentDetails> assignments;
    private Context context;
    private AssignmentClickListener listener;

    public AssignmentAdapter(Context context, List<AssignmentDetails> assignments, AssignmentClickListener listener) {
        this.context = context;
        this.assignments = assignments;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return assignments == null ? 0 : assignments.size();
    }

    @Override
    public void onBindViewHolder(AssingmentViewHolder holder, final int position) {

            holder.tvAssinmntSubject.setText(assignments.get(position).getSubject());
            holder.tvAssinmntDescription.setText(Html.fromHtml(assignments.get(position).getDiscription()));
            holder.tvDisplayMark.setText(assignments.get(position).getDisplayMarks());
            holder.tvAssignDate.setText(assignments.get(position).getAssignDate());
            holder.tvSubmissionDate.setText(assignments.get(position).getSubmitDate());
            holder.tvStatus.setText(assignments.get(position).getStatus());

        // The primary colour is set on every bind, so a recycled holder that last showed an
        // expired row loses the error colour. Only a status equal to "expired", ignoring case,
        // overrides it below.
        holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        // This guards the toLowerCase call on the next line; a null status keeps the primary
        // colour.
        if (assignments.get(position).getStatus()!=null)
        if (assignments.get(position).getStatus().toLowerCase().equals("expired"))
            holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.color_error));


        // The handler captures position at bind time and reads the list at that index when tapped.
        holder.ivAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with an empty string turns the assignment number into text, so 42
                // becomes "42".
                listener.onAssignmentClick(""+assignments.get(position).getAsNo());
            }
        });
    }

    @Override
    public AssingmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_assignment, parent, false);

        return new AssingmentViewHolder(itemView);
    }

}
