/*
 * Tests a student's announcement list for one course. open signs a student in and taps the course
 * in the announcement flow. It then asserts that the started intent targets the student variant of
 * the screen and launches it. One test reads every field of a populated row; the other checks that
 * a course with no announcements shows the server's message instead of the list.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentAnnouncementActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** A student's announcement screen of the course, opened from the dashboard. */
    static StudentAnnouncementActivity open(String student, String course) {
        // openCourse returns only the intent the dashboard flow started; the screen itself is
        // launched below.
        Intent intent = AnnouncementActivityTest.openCourse(student, "student@123", course);
        // Checking the target first makes a role mix-up fail here, rather than later as a missing
        // view.
        assertEquals(StudentAnnouncementActivity.class.getName(), intent.getComponent().getClassName());
        return TestSupport.open(StudentAnnouncementActivity.class, intent);
    }

    @Test
    public void studentSeesTheCoursesAnnouncements() {
        StudentAnnouncementActivity screen = open("SD22CS001", "Database Management Systems");
        RecyclerView list = screen.findViewById(R.id.rv_announcement);
        // awaitRow polls until a bound row shows that subject and returns it, and the other fields
        // are then checked inside that same row.
        View row = CourseActivityTest.awaitRow(list, R.id.tv_announce_subject, "MSE-I syllabus");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(TestSupport.shows(row, "MSE-I covers units 1 and 2."));
        assertTrue(TestSupport.shows(row, "2024-08-01"));
        assertTrue(TestSupport.shows(row, "2030-12-31"));
        assertTrue(TestSupport.shows(row, "Active"));
    }

    @Test
    public void aCourseWithoutAnnouncementsShowsTheServersMessage() {
        StudentAnnouncementActivity screen = open("SD22CS001", "Computer Networks");
        // The not-found layout becomes visible only after the empty reply arrives, so the test
        // waits for that, and the list is hidden rather than shown empty.
        TestSupport.waitUntil(() -> screen.findViewById(R.id.ll_notfound_view).getVisibility() == View.VISIBLE);
        assertTrue(TestSupport.shows(screen.findViewById(R.id.tv_error), "No records found"));
        assertEquals(View.GONE, screen.findViewById(R.id.rv_announcement).getVisibility());
    }
}
