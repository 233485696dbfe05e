/*
 * Lists students for attendance marking, each with a button showing their status name on a
 * coloured background. On bind, the student's status ID is mapped to an index in the statuses list
 * and stored back on the student. That index picks both the button label and its colour from the
 * attendance_color array. A new toggle listener receives the context, the student and the statuses
 * to handle taps on the button.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.AttendanceStatus;
import com.melmetra.sdycce.model.vo.AttendanceStudent;

import java.util.List;

public class AttendanceMarkAdapter extends RecyclerView.Adapter<AttendanceMarkViewHolder> {

    private Context context;
    private List<AttendanceStatus> statuses;
    private List<AttendanceStudent> students;

    /**
     * Colours are indexed by status position, so this array needs at least as many entries as the
     * statuses list.
     */
    private int[] colors;

    public AttendanceMarkAdapter(Context context, List<AttendanceStatus> statuses, List<AttendanceStudent> students) {
        this.context = context;
        this.statuses = statuses;
        this.students = students;

        colors = context.getResources().getIntArray(R.array.attendance_color);
    }

    @NonNull
    @Override
    public AttendanceMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_attendance_mark, parent, false);
        AttendanceMarkViewHolder holder = new AttendanceMarkViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceMarkViewHolder holder, int position) {
        AttendanceStudent student = students.get(position);

        holder.studentNameView.setText(student.getStudentName());
        //Set Enrollment No to Labeled Serial No
        holder.serialNoView.setText(student.getEnrollmentNo());

        // The position is recomputed on every bind and written onto the student, so the button
        // reflects the student's current status ID.
        student.setAttendanceStatusPosition(findStatusPosition(student.getAttendanceStatus()));
        bindStatusButton(holder.statusButton, student);



        //Set On Click Listener to Status Button
        AttendanceToggleListener listener = new AttendanceToggleListener(context, student, statuses);
        holder.statusButton.setOnClickListener(listener);

    }

    private void bindStatusButton(Button statusButton, AttendanceStudent student) {
        //Set Initial Status
        statusButton.setText(statuses.get(student.getAttendanceStatusPosition()).getStatusName());

        //Set Initial Background Color
        GradientDrawable backgroundDrawable = (GradientDrawable) statusButton.getBackground();
        backgroundDrawable.setColor(colors[student.getAttendanceStatusPosition()]);
    }

    /**
     * Returns the index of the first status whose ID equals attStatus, or 0 when none matches.
     * With status IDs [5, 7, 9], attStatus 9 returns 2, and attStatus 4 falls back to 0, the first
     * status.
     */
    private int findStatusPosition(int attStatus) {
        int position = 0;
        for (AttendanceStatus status : statuses) {
            if (status.getStatusId() == attStatus) {
                position = statuses.indexOf(status);
                break;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return (students == null) ? 0 : students.size();
    }
}
