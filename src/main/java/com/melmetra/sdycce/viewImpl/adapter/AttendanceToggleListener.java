/*
 * Cycles a student's attendance status on each button tap, stepping through the status list in
 * order and wrapping from the last entry back to the first. The student object is updated in place
 * with both the status id and its list position. The button's label and background colour are then
 * refreshed. The colour array from attendance_color is indexed by the same position as the status
 * list.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.AttendanceStatus;
import com.melmetra.sdycce.model.vo.AttendanceStudent;

import java.util.List;

public class AttendanceToggleListener implements View.OnClickListener {

    int[] colors;
    private AttendanceStudent student;
    private List<AttendanceStatus> statuses;

    public AttendanceToggleListener(Context context, AttendanceStudent student, List<AttendanceStatus> statuses) {
        this.student = student;
        this.statuses = statuses;
        colors = context.getResources().getIntArray(R.array.attendance_color);
    }

    /**
     * Linear search by id; returns null when no status has that id.
     */
    private AttendanceStatus findStatusById(int statusId) {
        AttendanceStatus status = null;
        for (AttendanceStatus item : statuses) {
            if (item.getStatusId() == statusId) {
                status = item;
                break;
            }
        }
        return status;
    }

    private void updateButton(Button btn, AttendanceStudent student) {
        // The label comes from looking up the status id, and the colour comes from indexing
        // attendance_color by position, so that array needs at least as many entries as there are
        // statuses.
        btn.setText(findStatusById(student.getAttendanceStatus()).getStatusName());
        ((GradientDrawable) btn.getBackground()).setColor(colors[student.getAttendanceStatusPosition()]);
    }

    @Override
    public void onClick(View v) {
        Button button = (Button) v;
        // With three statuses, position 2 wraps to 0, and positions 0 and 1 advance by one.
        if (student.getAttendanceStatusPosition() == statuses.size() - 1) {
            student.setAttendanceStatus(statuses.get(0).getStatusId());
            student.setAttendanceStatusPosition(0);
        } else {
            int position = student.getAttendanceStatusPosition() + 1;
            AttendanceStatus status = statuses.get(position);
            student.setAttendanceStatus(status.getStatusId());
            student.setAttendanceStatusPosition(position);
        }
        updateButton(button, student);
    }

}
