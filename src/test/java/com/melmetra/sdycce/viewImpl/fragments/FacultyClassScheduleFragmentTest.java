/*
 * These tests cover the faculty class-schedule screen. A faculty account taps the Class Schedule
 * tile, picks days through the shared pickDay helper, and checks the lectures listed. Indexes 0
 * and 5 are the first and sixth entries of the day spinner. For a faculty member with no lecture
 * on the chosen day, the screen shows a message and hides the list.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.melmetra.sdycce.viewImpl.fragments.FeesDetailsFragmentTest.tapTile;
import static com.melmetra.sdycce.viewImpl.fragments.FeesDetailsFragmentTest.waitShows;
import static com.melmetra.sdycce.viewImpl.fragments.StudentTimeTableFragmentTest.pickDay;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacultyClassScheduleFragmentTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void facultySeesTheirLecturesByDay() {
        Intent intent = tapTile(TestSupport.signIn("fac.rao", "faculty@123"), R.id.rv_dashboard_menu, "Class Schedule");
        FacultyClassScheduleFragment screen = TestSupport.open(FacultyClassScheduleFragment.class, intent);
        Spinner days = screen.findViewById(R.id.spi_faculty_schedule_day);
        RecyclerView list = screen.findViewById(R.id.rv_faculty_class_schedule);
        pickDay(days, 0);
        // Waiting for a known lecture name ensures the day's answer has replaced the list before
        // the rows are counted.
        waitShows(list, "Database Management Systems");
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(TestSupport.shows(list, "B"));
        // Switching to index 5 must reload the list, and the lab's name appearing shows that the
        // new day's rows have arrived.
        pickDay(days, 5);
        waitShows(list, "DBMS Lab");
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aDayWithoutLecturesSaysSo() {
        Intent intent = tapTile(TestSupport.signIn("fac.joshi", "faculty@123"), R.id.rv_dashboard_menu, "Class Schedule");
        FacultyClassScheduleFragment screen = TestSupport.open(FacultyClassScheduleFragment.class, intent);
        pickDay(screen.findViewById(R.id.spi_faculty_schedule_day), 5);
        waitShows(screen.getWindow().getDecorView(), "No lecture found in selected day");
        // With no lectures the list is set to GONE rather than left empty.
        assertEquals(View.GONE, screen.findViewById(R.id.rv_faculty_class_schedule).getVisibility());
    }
}
