/*
 * Caches the three views of one attendance-marking card (serial number, student name and status
 * button), found by ID once when the card is created.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

public class AttendanceMarkViewHolder extends RecyclerView.ViewHolder {

    /**
     * Protected fields let the adapter in the same package bind them directly.
     */
    protected TextView serialNoView;
    protected TextView studentNameView;
    protected Button statusButton;

    public AttendanceMarkViewHolder(@NonNull View itemView) {
        super(itemView);

        this.serialNoView = itemView.findViewById(R.id.tv_no);
        this.studentNameView = itemView.findViewById(R.id.tv_student_name);
        this.statusButton = itemView.findViewById(R.id.btn_att_status);
    }
}
