/*
 * Lists ExternalMark results with one card per mark, showing the credit, the grade, and the
 * subject as course code followed by course name.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.ExternalMark;

import java.util.List;

public class ExternalMarkAdapter extends RecyclerView.Adapter<ExternalMarkViewHolder> {
    private List<ExternalMark> marks;
    public ExternalMarkAdapter(List<ExternalMark> marks) {
        this.marks = marks;
    }
    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return (marks == null)?0:marks.size();
    }

    @Override
    public void onBindViewHolder(ExternalMarkViewHolder holder, int position) {
        ExternalMark mark = marks.get(position);
        holder.creditView.setText(mark.getCredit());
        holder.gradeView.setText(mark.getGrade());
        // Joins code and name with one space: code "CS101" and name "Networks" give "CS101
        // Networks". A null part prints as "null" through string concatenation.
        String subjectText = mark.getCourseCode()+" "+mark.getCourseName();
        holder.subjectView.setText(subjectText);
    }

    @Override
    public ExternalMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_external_mark_detail, parent, false);
        return new ExternalMarkViewHolder(view);
    }
}
