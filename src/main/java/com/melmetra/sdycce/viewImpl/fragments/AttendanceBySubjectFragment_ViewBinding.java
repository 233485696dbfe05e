/*
 * Fills the view fields of AttendanceBySubjectFragment from the root view that
 * ButterKnife.bind(this) in that activity supplies after setContentView. Each lookup is required
 * and throws IllegalStateException naming the quoted field if the id is missing or the view has
 * the wrong type. A layout change that drops any of these thirteen ids therefore fails at bind
 * time.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melmetra.sdycce.R;

public class AttendanceBySubjectFragment_ViewBinding implements Unbinder {

    /**
     * Fields are assigned directly on the target, so they must stay non-private. They are filled
     * in the listed order, and a failure stops the remaining assignments.
     */
    public AttendanceBySubjectFragment_ViewBinding(AttendanceBySubjectFragment attendanceBySubjectFragment, View view) {
        attendanceBySubjectFragment.rlAttendanceBySubject = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rl_attendance_by_subject, "field 'rlAttendanceBySubject'", RelativeLayout.class);
        attendanceBySubjectFragment.rlAttRegControl = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rl_att_reg_control, "field 'rlAttRegControl'", RelativeLayout.class);
        attendanceBySubjectFragment.edtAttRegNo = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_att_reg_no, "field 'edtAttRegNo'", EditText.class);
        attendanceBySubjectFragment.btnAttGetSubject = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_att_get_subject, "field 'btnAttGetSubject'", Button.class);
        attendanceBySubjectFragment.spiAttSubjectName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spi_att_subject_name, "field 'spiAttSubjectName'", Spinner.class);
        attendanceBySubjectFragment.btnAttGetAttendance = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_att_get_attendance, "field 'btnAttGetAttendance'", Button.class);
        attendanceBySubjectFragment.rvAttendanceDetail = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rv_attendance_detail, "field 'rvAttendanceDetail'", RecyclerView.class);
        attendanceBySubjectFragment.tvAttStudentName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_att_student_name, "field 'tvAttStudentName'", TextView.class);
        attendanceBySubjectFragment.tvAttSemester = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_att_semester, "field 'tvAttSemester'", TextView.class);
        // The two divider views use findRequiredView with no type check because their fields are
        // plain View, so any kind of view in the layout satisfies them.
        attendanceBySubjectFragment.vwAboveHeader = butterknife.internal.Utils.findRequiredView(view, R.id.vw_above_header, "field 'vwAboveHeader'");
        attendanceBySubjectFragment.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        attendanceBySubjectFragment.vwBelowHeader = butterknife.internal.Utils.findRequiredView(view, R.id.vw_below_header, "field 'vwBelowHeader'");
        attendanceBySubjectFragment.llAttendanceHeader = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ll_attendance_header, "field 'llAttendanceHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
