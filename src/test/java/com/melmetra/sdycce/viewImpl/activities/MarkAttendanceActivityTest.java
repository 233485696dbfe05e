/*
 * Robolectric tests of faculty attendance marking in MarkAttendanceActivity, opened from the
 * faculty's Mark Attendance tile. A test picks a session, then a date through the date picker. It
 * searches the allotted courses, ticks a time slot and fetches the class's students. It then
 * toggles statuses and submits through a confirmation dialog. The student's attendance screens are
 * opened afterwards to see the saved status. pickDate and pickFirstSlot are shared helpers, and
 * row and text come from AttendanceFragmentTest.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static com.melmetra.sdycce.viewImpl.fragments.AttendanceFragmentTest.row;
import static com.melmetra.sdycce.viewImpl.fragments.AttendanceFragmentTest.text;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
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
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Sets the date through the screen's date picker. */
    static void pickDate(MarkAttendanceActivity mark, LocalDate day) {
        mark.findViewById(R.id.ll_date_picker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero while LocalDate counts them from 1 to 12, hence
        // the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen writes the date as day/month/year without zero padding, so day 5 of month 8
        // reads "5/8/" followed by the year. Waiting for that text confirms the picker's choice
        // reached the screen.
        String shown = day.getDayOfMonth() + "/" + day.getMonthValue() + "/" + day.getYear();
        TestSupport.waitUntil(() -> shown.contentEquals(((TextView) mark.findViewById(R.id.tv_date)).getText()));
    }

    /** Opens the slot list (AttendanceSlotFragment), ticks its first slot and confirms. */
    static void pickFirstSlot(MarkAttendanceActivity mark) {
        mark.findViewById(R.id.et_time).performClick();
        // The slot list is a fragment added under the tag "ATT_SLOT", so it is looked up only once
        // it appears.
        TestSupport.waitUntil(() -> mark.getSupportFragmentManager().findFragmentByTag("ATT_SLOT") != null);
        View slotView = mark.getSupportFragmentManager().findFragmentByTag("ATT_SLOT").getView();
        ListView slots = slotView.findViewById(R.id.lv_slot);
        // The first slot's row is built directly from the list adapter and its checkbox clicked;
        // OK then confirms the choice.
        slots.getAdapter().getView(0, null, slots).findViewById(R.id.checkBox).performClick();
        slotView.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void facultyMarksALectureThatTheStudentThenSees() {
        MarkAttendanceActivity mark = TestSupport.open(MarkAttendanceActivity.class,
                StudentInfoViewFacultyActivityTest.tile("fac.rao", "Mark Attendance"));
        AttendanceFragmentTest.chooseSession("2024-25 Odd");

        // A weekday (rao teaches on each) no more than the 3 days back the server allows
        LocalDate day = LocalDate.now();
        // Saturday steps back one day and Sunday two, both landing on Friday, so the day stays
        // within the 3 days back.
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.minusDays(1);
        }
        pickDate(mark, day);

        mark.findViewById(R.id.iv_search_course).performClick();
        // The filter card becomes visible once the course search returns, and only then is a slot
        // picked.
        TestSupport.waitUntil(() -> mark.findViewById(R.id.cv_filter).getVisibility() == View.VISIBLE);
        pickFirstSlot(mark);
        String course = ((TextView) mark.findViewById(R.id.tv_subject_name)).getText().toString();

        mark.findViewById(R.id.btn_get_student).performClick();
        RecyclerView students = mark.findViewById(R.id.rv_students);
        TestSupport.waitUntil(() -> students.getAdapter() != null);
        // The class has two students, and both start as Present; one click on Aditya's status
        // button toggles it to Absent.
        assertEquals(2, students.getAdapter().getItemCount());
        Button aditya = row(students, R.id.tv_student_name, "Aditya Deshmukh").findViewById(R.id.btn_att_status);
        assertEquals("Present", aditya.getText().toString());
        aditya.performClick();
        assertEquals("Absent", aditya.getText().toString());

        mark.findViewById(R.id.btn_submit).performClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // With one of the two toggled, the confirmation counts one present and one absent.
        assertEquals("1", text(confirm, R.id.tv_present_count));
        assertEquals("1", text(confirm, R.id.tv_absent_count));
        // A click with no topic only sets an error on the topic field; the click after the topic
        // is filled submits.
        confirm.findViewById(R.id.btn_action).performClick();
        EditText topic = confirm.findViewById(R.id.edt_topic_covered);
        assertEquals("Topic covered cannot be empty", String.valueOf(topic.getError()));
        topic.setText("Normal forms");
        confirm.findViewById(R.id.btn_action).performClick();
        // The saved message counts every student in the class, absent ones included.
        TestSupport.waitUntil(() -> TestSupport.shows(mark.getWindow().getDecorView(), "Attendance saved for 2 students"));

        // Fetched again, the class shows as marked, with the status each student was given
        mark.findViewById(R.id.iv_search_course).performClick();
        TestSupport.waitUntil(() -> mark.findViewById(R.id.cv_filter).getVisibility() == View.VISIBLE);
        pickFirstSlot(mark);
        mark.findViewById(R.id.btn_get_student).performClick();
        TestSupport.waitUntil(() -> students.getAdapter() != null);
        assertEquals(View.VISIBLE, mark.findViewById(R.id.tv_already_marked).getVisibility());
        assertEquals("Absent", text(row(students, R.id.tv_student_name, "Aditya Deshmukh"), R.id.btn_att_status));
        assertEquals("Present", text(row(students, R.id.tv_student_name, "Neha Sharma"), R.id.btn_att_status));

        // The student's own attendance now counts that lecture, as an absence
        AttendanceFragmentTest.signedIn("SD22CS001", "student@123");
        AttendanceFragment attendance = TestSupport.open(AttendanceFragment.class,
                new Intent().setClassName("com.melmetra.sdycce", AttendanceFragment.class.getName()));
        RecyclerView list = attendance.findViewById(R.id.rv_attendance_detail);
        // The row is found by the course name read from the marking screen, so both screens must
        // show the same course label.
        TestSupport.waitUntil(() -> row(list, R.id.tv_subject_name, course) != null);
        row(list, R.id.tv_subject_name, course).findViewById(R.id.iv_attendance_more).performClick();
        // The detail screen is opened with the intent that the row's more button started.
        AttendanceDetailActivity detail = TestSupport.open(AttendanceDetailActivity.class, TestSupport.nextStarted(attendance));
        RecyclerView lectures = detail.findViewById(R.id.rv_attendance_detail);
        TestSupport.waitUntil(() -> lectures.getAdapter() != null);
        // Lecture rows are matched by the date text that LocalDate.toString gives, in
        // year-month-day order.
        assertEquals("Absent", text(row(lectures, R.id.tv_att_date, day.toString()), R.id.tv_att_status));
    }

    @Test
    public void noClassesOnASundayAndNoMarkingTooFarBack() {
        MarkAttendanceActivity mark = TestSupport.open(MarkAttendanceActivity.class,
                StudentInfoViewFacultyActivityTest.tile("fac.rao", "Mark Attendance"));
        AttendanceFragmentTest.chooseSession("2024-25 Odd");
        View root = mark.getWindow().getDecorView();
        // The first date is a Sunday, when rao has no classes, so the course search reports none.
        pickDate(mark, LocalDate.of(2024, 8, 4));
        mark.findViewById(R.id.iv_search_course).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, "Course not allotted"));

        // The next day, a Monday, has classes but lies far more than 3 days back, so the student
        // fetch is refused.
        pickDate(mark, LocalDate.of(2024, 8, 5));
        mark.findViewById(R.id.iv_search_course).performClick();
        TestSupport.waitUntil(() -> mark.findViewById(R.id.cv_filter).getVisibility() == View.VISIBLE);
        pickFirstSlot(mark);
        mark.findViewById(R.id.btn_get_student).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, "Back date more than 3 day(s) is not allowed."));
    }
}
