/*
 * Caches the views of one subject-attendance card: an ArcProgress dial from the circleprogress
 * library, text views for the subject, faculty, total, present and absent counts, and a more icon.
 * Each view is found by ID once when the card is created.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.melmetra.sdycce.R;

class SubjectAttendanceViewHolder extends RecyclerView.ViewHolder {

    ArcProgress arcProgress;
    TextView subjectNameView;
    TextView facultyNameView;
    TextView totalAttendanceView;
    TextView presentView;
    TextView absentView;
    ImageView moreIcon;

    /**
     * Package-private fields let adapters in this package write to them directly.
     */
    SubjectAttendanceViewHolder(@NonNull View itemView) {
        super(itemView);
        this.arcProgress = itemView.findViewById(R.id.arc_progress);
        this.subjectNameView = itemView.findViewById(R.id.tv_subject_name);
        this.facultyNameView = itemView.findViewById(R.id.tv_faculty_name);
        this.totalAttendanceView = itemView.findViewById(R.id.tv_total_attendance);
        this.presentView = itemView.findViewById(R.id.tv_present);
        this.absentView = itemView.findViewById(R.id.tv_absent);
        this.moreIcon = itemView.findViewById(R.id.iv_attendance_more);
    }
}
