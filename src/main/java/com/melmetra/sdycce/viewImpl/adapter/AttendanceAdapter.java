/*
 * Shows one card per subject with a student's total, present and absent counts and an arc
 * progress, and opens AttendanceDetailActivity when a card's more icon is tapped. The registration
 * number given at construction is forwarded with that subject's course number and name. The
 * Context used for colours and for starting the activity is taken from the parent in
 * onCreateViewHolder, so it is set before RecyclerView binds any holder this adapter created.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.AttendanceDetail;
import com.melmetra.sdycce.viewImpl.activities.AttendanceDetailActivity;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<SubjectAttendanceViewHolder> {

    private List<AttendanceDetail> attendanceList;
    private String regNo;
    private Context context;

    public AttendanceAdapter(String regNo, List<AttendanceDetail> attendanceList) {
        this.regNo = regNo;
        this.attendanceList = attendanceList;
    }

    /**
     * Packs the three values under the REG_NO, COURSE_NO and COURSE_NAME keys; the receiving
     * activity has to read the same keys.
     */
    private void openAttendanceDetail(String regNo, String courseNo, String courseName){
        // Create the bundle
        Bundle bundle = new Bundle();

// Add your data to bundle
        bundle.putString("REG_NO", regNo);
        bundle.putString("COURSE_NO", courseNo);
        bundle.putString("COURSE_NAME", courseName);

// Add the bundle to the intent
        Intent mainIntent = new Intent(context, AttendanceDetailActivity.class);
        mainIntent.putExtras(bundle);

// Fire that second activity
        context.startActivity(mainIntent);
    }

    @Override
    public SubjectAttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_attendance_list, parent, false);

        // The constructor takes no Context, so it is stored here; each new holder writes the same
        // parent context again.
        context = parent.getContext();

        return new SubjectAttendanceViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return attendanceList == null ? 0 : attendanceList.size();
    }

    @Override
    public void onBindViewHolder(final SubjectAttendanceViewHolder holder, final int position) {
        try {

            final AttendanceDetail detail= attendanceList.get(position);
            // Marking the holder non-recyclable stops RecyclerView from reusing this row view for
            // other positions.
            holder.setIsRecyclable(false);
            holder.totalAttendanceView.setText(String.valueOf(detail.getTotalClass()));
            holder.presentView.setText(String.valueOf(detail.getPresent()));
            holder.absentView.setText(String.valueOf(detail.getAbsent()));
            holder.facultyNameView.setText(detail.getFacultyName());
            holder.subjectNameView.setText(detail.getCourseName());
            // The cast truncates the percentage instead of rounding it, so 87.9 becomes 87.
            holder.arcProgress.setProgress((int)detail.getPercentage());

            // Only the text before the first hyphen is shown under the arc, so "CS101-Data
            // Structures" gives "CS101". A name with no hyphen is shown whole.
            String[] courseNames = detail.getCourseName().split("-");
            holder.arcProgress.setTextColor(context.getResources().getColor(R.color.common_google_signin_btn_text_dark_disabled));
            holder.arcProgress.setBottomText(courseNames[0]);


            holder.moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAttendanceDetail(regNo, detail.getCourseNo(), detail.getCourseName());
                }

            });

        } catch (ArrayIndexOutOfBoundsException e) {
            // Only array index errors are caught; the row stays partly filled and the message is
            // printed. Other exceptions propagate.
            System.out.println(e.toString());
        }
    }
}
