/*
 * Binds a list of faculty assignment records to rows inflated from list_faculty_assignment.
 * onBindViewHolder fills each row with subject, formatted assign and submission dates, status,
 * HTML-rendered description and marks. Tapping the attachment icon passes the record's AsNo to the
 * stored callback. The constructor keeps a reference to the caller's list rather than a copy.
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
import com.melmetra.sdycce.model.vo.AssignmentDetailsFaculty;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.DatePattern;

import java.util.List;

public class FacultyAssignmentAdapter extends RecyclerView.Adapter<FacultyAssignmentViewHolder> {

    private Context context;
    private List<AssignmentDetailsFaculty> assignments;
    private AssignmentClickListener listener;

    public FacultyAssignmentAdapter(Context context, List<AssignmentDetailsFaculty> assignments, AssignmentClickListener listener) {
        this.context = context;
        this.assignments = assignments;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return assignments == null ? 0 : assignments.size();
    }

    @Override
    public void onBindViewHolder(final FacultyAssignmentViewHolder holder, final int position) {
        holder.tvAssinmntSubject.setText(assignments.get(position).getSubject());
        holder.tvAssignDate.setText(AppUtils.formatDate(assignments.get(position).getAssDate(), DatePattern.ASSIGN_DATE));
        holder.tvSubmissionDate.setText(AppUtils.formatDate(assignments.get(position).getSubDate(), DatePattern.SUBMISSION_DATE));

        // The attachment field is a numeric string: "0" hides the icon, any other integer shows
        // it, and a non-numeric value makes parseInt throw NumberFormatException. Both branches
        // set visibility because recycled holders keep the previous row's state.
        if (Integer.parseInt(assignments.get(position).getAttachment()) == 0) {
            holder.iv_attachment.setVisibility(View.GONE);
        } else {
            holder.iv_attachment.setVisibility(View.VISIBLE);
        }

        holder.tvStatus.setText(assignments.get(position).getStatus());
        holder.tvDescription.setText(Html.fromHtml(assignments.get(position).getDescription()));
        holder.tvTotalMarks.setText(assignments.get(position).getAssignmentMarks());
        // The primary colour is set on every bind so a recycled row painted for an expired item
        // loses the error colour. The check below then overrides it, case-insensitively, so
        // "Expired" also matches.
        holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        if (assignments.get(position).getStatus().toLowerCase().equals("expired"))
            holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.color_error));

        // The click handler uses the position captured at bind time and converts AsNo to a String
        // by concatenation.
        holder.iv_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAssignmentClick("" + assignments.get(position).getAsNo());
            }
        });
    }

    @Override
    public FacultyAssignmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_faculty_assignment, parent, false);
        return new FacultyAssignmentViewHolder(view);
    }
}
