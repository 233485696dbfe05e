/*
 * Shows students, each with a checkbox, and keeps each student's check flag in step with the box.
 * Every bind and every toggle reports the student's id to the TextActionListener: showMessage when
 * checked, showError when unchecked. updateStudents swaps in a new list and redraws all rows.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.callback.TextActionListener;
import com.melmetra.sdycce.model.vo.StudentList;

import java.util.List;

public class StudentCheckAdapter extends RecyclerView.Adapter<AssignmentStudentListViewHolder> {

    TextActionListener listener;
    private List<StudentList> students;

    public StudentCheckAdapter(List<StudentList> students, TextActionListener listener) {
        this.students = students;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }
    /**
     * Replaces the list reference without copying it, and notifyDataSetChanged rebinds every
     * visible row.
     */
    public void updateStudents(List<StudentList> studentList){
        students = studentList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final AssignmentStudentListViewHolder holder, final int position) {
        holder.tvSection.setText(students.get(position).getSectionName());
        holder.tvStudentName.setText(students.get(position).getStudName());
        // The old listener is cleared before setChecked. Otherwise, restoring a recycled box's
        // state would fire the previous row's listener and write into the wrong student.
        holder.cbSelectStudent.setOnCheckedChangeListener(null);
        holder.cbSelectStudent.setChecked(students.get(position).isCheck());

        // Binding itself calls the listener, so every time a row is bound its id is reported
        // again.
        if (holder.cbSelectStudent.isChecked()) listener.showMessage(students.get(position).getIdNo());
        else listener.showError(students.get(position).getIdNo());

        holder.cbSelectStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the new state back into the model, so the box shows it again after the
                // row is recycled and rebound.
                students.get(position).setCheck(isChecked);
                if (isChecked) listener.showMessage(students.get(position).getIdNo());
                else listener.showError(students.get(position).getIdNo());
            }
        });

    }

    @Override
    public AssignmentStudentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_student, parent, false);

        return new AssignmentStudentListViewHolder(itemView);
    }

}
