/*
 * Tests the course list that a dashboard tile opens, and provides helpers shared by other tests.
 * awaitRow polls a RecyclerView until a row shows the given text in the given view id. courseList
 * signs in, taps the named tile and opens CourseActivity with the intent it started. The test
 * switches the session through the options menu's dialog, checks that the list reloads, and checks
 * the extras a course tap passes to the lecture-notes screen.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.fragments.AttendanceFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Waits for the row showing the text and returns it. */
    static View awaitRow(RecyclerView list, int textId, String text) {
        // The row is looked up again after the wait, because the lambda can only report whether it
        // exists.
        TestSupport.waitUntil(() -> AttendanceFragmentTest.row(list, textId, text) != null);
        return AttendanceFragmentTest.row(list, textId, text);
    }

    /** Signs in, taps the dashboard tile and opens the course list it starts. */
    static CourseActivity courseList(String user, String password, String tile) {
        MainActivity main = TestSupport.signIn(user, password);
        awaitRow(main.findViewById(R.id.rv_dashboard_menu), R.id.tv_menu_name, tile).performClick();
        return TestSupport.open(CourseActivity.class, TestSupport.nextStarted(main));
    }

    @Test
    public void facultyPicksAnotherSessionAndOpensItsCourse() {
        CourseActivity courses = courseList("fac.rao", "faculty@123", "Lecture Notes");
        RecyclerView list = courses.findViewById(R.id.rv_course);
        awaitRow(list, R.id.tv_course_name, "Database Management Systems");
        // Before the switch, the default session lists three courses for this faculty.
        assertEquals(3, list.getAdapter().getItemCount());

        // The menu item opens a dialog with a spinner of sessions; ShadowDialog returns the newest
        // dialog.
        shadowOf(courses).clickMenuItem(R.id.select_session);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.sp_session)).setSelection(0);
        assertEquals("2023-24 Even", ((Spinner) dialog.findViewById(R.id.sp_session)).getSelectedItem());
        dialog.findViewById(R.id.btn_proceed).performClick();

        // The list reloads asynchronously for the chosen session; waiting for this course confirms
        // the reload before the tap.
        awaitRow(list, R.id.tv_course_name, "Discrete Mathematics").performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        Intent notes = TestSupport.nextStarted(courses);
        assertEquals(FacultyLectureNotesActivity.class.getName(), notes.getComponent().getClassName());
        // The course and session identifiers travel as string extras under the keys COURSENO and
        // SESSIONO.
        assertEquals("402", notes.getStringExtra("COURSENO"));
        assertEquals("10", notes.getStringExtra("SESSIONO"));
    }
}
