/*
 * Tests the syllabus screen, reached both from a course list and directly by course number. The
 * first test picks a course in the Syllabus list and waits for its units. It checks that a topic
 * without a file hides its attachment icon, then opens another topic's file and checks the
 * viewer's page count. The second test opens course "504", which has no syllabus, and expects the
 * message in place of the list.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.fragments.AttendanceFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyllabusActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void studentOpensACoursesSyllabusAndItsFile() {
        CourseActivity courses = CourseActivityTest.courseList("SD22CS001", "student@123", "Syllabus");
        CourseActivityTest.awaitRow(courses.findViewById(R.id.rv_course), R.id.tv_course_name, "Database Management Systems").performClick();
        // The intent started by the course row is the one that carries the chosen course to the
        // syllabus screen.
        SyllabusActivity syllabus = TestSupport.open(SyllabusActivity.class, TestSupport.nextStarted(courses));

        RecyclerView units = syllabus.findViewById(R.id.rv_syllabus);
        View sql = CourseActivityTest.awaitRow(units, R.id.tv_topic_name, "SQL");
        assertEquals("Unit 2", ((TextView) sql.findViewById(R.id.tv_unit_name)).getText().toString());
        assertEquals(View.GONE, sql.findViewById(R.id.img_attachment).getVisibility());
        // A plain lookup is enough here because awaitRow above already waited for the units to
        // load.
        View relational = AttendanceFragmentTest.row(units, R.id.tv_topic_name, "Relational Model");
        relational.findViewById(R.id.img_attachment).performClick();

        Intent pdf = TestSupport.nextStarted(syllabus);
        // pages renders the file named by the viewer intent, and this syllabus file has a single
        // page.
        assertEquals(1, LectureNotePdfViewActivityTest.pages(pdf).getChildCount());
    }

    @Test
    public void aCourseWithoutSyllabusSaysSo() {
        // The sign-in runs first so a stored user exists when the syllabus screen is opened
        // directly with only COURSENO.
        TestSupport.nextStarted(TestSupport.submitLogin("fac.rao", "faculty@123"));
        SyllabusActivity syllabus = TestSupport.open(SyllabusActivity.class, new Intent().putExtra("COURSENO", "504"));
        TextView error = syllabus.findViewById(R.id.tv_error);
        // The test waits for the error view to be both shown and filled with the message, and only
        // then checks that the list is hidden.
        TestSupport.waitUntil(() -> error.isShown() && "Syllabus not available".contentEquals(error.getText()));
        assertEquals(View.GONE, syllabus.findViewById(R.id.rv_syllabus).getVisibility());
    }
}
