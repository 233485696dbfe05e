/*
 * Tests the faculty announcement list. openCourse signs in, picks the Announcement tile and a
 * course in CourseActivity, and returns the intent that tap started;
 * CreateAnnouncementActivityTest reuses it. The test checks that the intent targets
 * AnnouncementActivity and that the course's one announcement shows its subject, body, status and
 * expiry.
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
public class AnnouncementActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Signs in, taps the Announcement tile and the course: the intent of the announcement screen. */
    static Intent openCourse(String user, String password, String course) {
        // courseList signs in and opens the course list from the dashboard tile with the given
        // label.
        CourseActivity courses = CourseActivityTest.courseList(user, password, "Announcement");
        // The course rows arrive by an asynchronous call, so awaitRow blocks until the named
        // course is bound before it is tapped.
        CourseActivityTest.awaitRow(courses.findViewById(R.id.rv_course), R.id.tv_course_name, course).performClick();
        return TestSupport.nextStarted(courses);
    }

    @Test
    public void facultySeesTheCoursesAnnouncements() {
        Intent intent = openCourse("fac.rao", "faculty@123", "Database Management Systems");
        assertEquals(AnnouncementActivity.class.getName(), intent.getComponent().getClassName());
        AnnouncementActivity screen = TestSupport.open(AnnouncementActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_announcement_detail);
        View row = CourseActivityTest.awaitRow(list, R.id.tv_assinmnt_subject, "MSE-I syllabus");
        // The count pins the list to a single announcement, so the row checked below is the only
        // one shown.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(TestSupport.shows(row, "MSE-I covers units 1 and 2."));
        assertTrue(TestSupport.shows(row, "Active"));
        assertTrue(TestSupport.shows(row, "2030-12-31"));
    }
}
