package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.fragments.AttendanceFragment;
import com.melmetra.sdycce.viewImpl.fragments.AttendanceFragmentTest;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MarkAttendanceActivityTest {
    static {
        System.setProperty("java.vm.name", "Dalvik"); // TEMP until the coordinator's fix (Retrofit main-thread callbacks)
    }


    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Picks the session of that name in the SessionDialog just shown and proceeds. */
    static void chooseSession(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.sp_session);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        dialog.findViewById(R.id.btn_proceed).performClick();
    }

    @Test
    public void facultyMarksALectureThatTheStudentThenSees() {
        TestSupport.signIn("fac.rao", "faculty@123");
        MarkAttendanceActivity mark = TestSupport.open(MarkAttendanceActivity.class,
                new Intent().setClassName("com.melmetra.sdycce", MarkAttendanceActivity.class.getName()));
        chooseSession("2024-25 Odd");

        // A weekday (rao teaches on each) no more than the 3 days back the server allows
        LocalDate day = LocalDate.now();
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.minusDays(1);
        }
        mark.findViewById(R.id.ll_date_picker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        mark.findViewById(R.id.iv_search_course).performClick();
        TestSupport.waitUntil(() -> mark.findViewById(R.id.cv_filter).getVisibility() == View.VISIBLE);
        mark.findViewById(R.id.et_time).performClick();
        TestSupport.waitUntil(() -> mark.getSupportFragmentManager().findFragmentByTag("ATT_SLOT") != null);
        ListView slots = mark.getSupportFragmentManager().findFragmentByTag("ATT_SLOT").getView().findViewById(R.id.lv_slot);
        slots.getAdapter().getView(0, null, slots).findViewById(R.id.checkBox).performClick();
        mark.getSupportFragmentManager().findFragmentByTag("ATT_SLOT").getView().findViewById(R.id.btn_ok).performClick();
        String course = ((TextView) mark.findViewById(R.id.tv_subject_name)).getText().toString();

        mark.findViewById(R.id.btn_get_student).performClick();
        RecyclerView students = mark.findViewById(R.id.rv_students);
        TestSupport.waitUntil(() -> students.getAdapter() != null);
        assertEquals(2, students.getAdapter().getItemCount());
        Button aditya = AttendanceFragmentTest.row(students, R.id.tv_student_name, "Aditya Deshmukh").findViewById(R.id.btn_att_status);
        assertEquals("Present", aditya.getText().toString());
        aditya.performClick();
        assertEquals("Absent", aditya.getText().toString());

        mark.findViewById(R.id.btn_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) confirm.findViewById(R.id.tv_present_count)).getText().toString());
        assertEquals("1", ((TextView) confirm.findViewById(R.id.tv_absent_count)).getText().toString());
        confirm.findViewById(R.id.btn_action).performClick();
        EditText topic = confirm.findViewById(R.id.edt_topic_covered);
        assertEquals("Topic covered cannot be empty", String.valueOf(topic.getError()));
        topic.setText("Normal forms");
        confirm.findViewById(R.id.btn_action).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(mark.getWindow().getDecorView(), "Attendance saved for 2 students"));

        // The student's own attendance now counts that lecture, as an absence
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        AttendanceFragmentTest.row(main.findViewById(R.id.rv_dashboard_menu), R.id.tv_menu_name, "Attendance").performClick();
        AttendanceFragment attendance = TestSupport.open(AttendanceFragment.class, TestSupport.nextStarted(main));
        RecyclerView list = attendance.findViewById(R.id.rv_attendance_detail);
        TestSupport.waitUntil(() -> AttendanceFragmentTest.row(list, R.id.tv_subject_name, course) != null);
        AttendanceFragmentTest.row(list, R.id.tv_subject_name, course).findViewById(R.id.iv_attendance_more).performClick();
        AttendanceDetailActivity detail = TestSupport.open(AttendanceDetailActivity.class, TestSupport.nextStarted(attendance));
        RecyclerView lectures = detail.findViewById(R.id.rv_attendance_detail);
        TestSupport.waitUntil(() -> lectures.getAdapter() != null);
        assertEquals("Absent", AttendanceFragmentTest.text(AttendanceFragmentTest.row(lectures, R.id.tv_att_date, day.toString()), R.id.tv_att_status));
    }
}
