/*
 * Holds one row of a student selection list: the student's name, section and a checkbox for
 * choosing that student.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;

public class AssignmentStudentListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_studentname)
    TextView tvStudentName;
    @BindView(R.id.tv_section)
    TextView tvSection;
    /**
     * Adapters read and set this checkbox to track which students are selected.
     */
    @BindView(R.id.cb_select_student)
    CheckBox cbSelectStudent;

    /**
     * Binding fills the three fields from itemView, so the row layout needs all three ids.
     */
    public AssignmentStudentListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
