/*
 * These tests cover the student timetable. A student picks days and reads the lectures. A faculty
 * member goes through Student Details and looks a student up by registration number before picking
 * days. pickDay, which the faculty schedule test also uses, selects an index and waits until the
 * spinner's selected view shows that day's label.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.melmetra.sdycce.viewImpl.fragments.FeesDetailsFragmentTest.tapTile;
import static com.melmetra.sdycce.viewImpl.fragments.FeesDetailsFragmentTest.waitShows;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.activities.StudentInfoViewFacultyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentTimeTableFragmentTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Picks the day on the screen's spinner (days Monday..Saturday as the presenter keys them). */
    static void pickDay(Spinner days, int index) {
        // The adapter may be set only after the screen starts, so selection waits for it.
        TestSupport.waitUntil(() -> days.getAdapter() != null);
        days.setSelection(index);
        String day = days.getAdapter().getItem(index).toString();
        // Waiting for the selected view to show the label means the spinner has laid out the new
        // selection, which is when it tells its listener about the choice.
        TestSupport.waitUntil(() -> days.getSelectedView() != null && TestSupport.shows(days.getSelectedView(), day));
    }

    @Test
    public void studentSeesTheWeeksLecturesByDay() {
        Intent intent = tapTile(TestSupport.signIn("SD22CS001", "student@123"), R.id.rv_dashboard_menu, "Class Schedule");
        StudentTimeTableFragment screen = TestSupport.open(StudentTimeTableFragment.class, intent);
        Spinner days = screen.findViewById(R.id.spi_schedule_day);
        RecyclerView list = screen.findViewById(R.id.rv_class_schedule);
        pickDay(days, 0);
        waitShows(list, "Database Management Systems");
        // Index 0 maps to "Monday".
        assertEquals("Monday", days.getSelectedItem());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(TestSupport.shows(list, "09:00-10:00"));
        assertTrue(TestSupport.shows(list, "Operating Systems"));
        pickDay(days, 5);
        waitShows(list, "DBMS Lab");
        // For this student, index 5 has one lecture, where the faculty schedule test's same index
        // had two.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void facultyLooksUpAStudentsTimetableByRegistrationNumber() {
        Intent intent = tapTile(TestSupport.signIn("fac.rao", "faculty@123"), R.id.rv_dashboard_menu, "Student Details");
        StudentInfoViewFacultyActivity details = TestSupport.open(StudentInfoViewFacultyActivity.class, intent);
        StudentTimeTableFragment screen = TestSupport.open(StudentTimeTableFragment.class,
                tapTile(details, R.id.rv_dashboard_menu, "Class Schedule"));
        View root = screen.getWindow().getDecorView();
        EditText regNo = screen.findViewById(R.id.edt_class_schedule_reg_no);

        screen.findViewById(R.id.btn_schedule_student_show).performClick();
        // An empty registration field is refused with a prompt.
        waitShows(root, "Please enter Registration no");

        regNo.setText("SD22CS999");
        screen.findViewById(R.id.btn_schedule_student_show).performClick();
        // For an unknown number, the message names that number.
        waitShows(root, "No student found for SD22CS999");

        regNo.setText("SD22CS014");
        screen.findViewById(R.id.btn_schedule_student_show).performClick();
        Spinner days = screen.findViewById(R.id.spi_schedule_day);
        pickDay(days, 0);
        // The found student's first-day list shows this time slot.
        waitShows(screen.findViewById(R.id.rv_class_schedule), "11:15-12:15");
        pickDay(days, 5);
        // This screen's message for an empty day differs from the faculty schedule's, so each
        // screen's own text is checked.
        waitShows(root, "Schedule not available for selected day");
    }
}
