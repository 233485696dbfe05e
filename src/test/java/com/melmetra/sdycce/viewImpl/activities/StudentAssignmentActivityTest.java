/*
 * Tests a student's assignment list for the DBMS course and the attachment dialog that each row
 * opens. assignments reuses the faculty test's course helper with student credentials, checks that
 * the student screen is the target, and waits for the list's adapter. The test reads the first row
 * by position and taps its attachment icon. It then finds the file list inside the dialog
 * Robolectric recorded last.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static com.melmetra.sdycce.viewImpl.activities.FacultyAssignmentActivityTest.row;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StudentAssignmentActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The student's assignment list of the DBMS course, once loaded. */
    static RecyclerView assignments(String student) {
        Intent intent = FacultyAssignmentActivityTest.openCourse(student, "student@123", "Database Management Systems");
        // One course helper serves both roles, so this pins that a student lands on the student
        // screen.
        assertEquals(StudentAssignmentActivity.class.getName(), intent.getComponent().getClassName());
        StudentAssignmentActivity screen = TestSupport.open(StudentAssignmentActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_assignment_detail);
        // The adapter is set only once the assignments have loaded, so a non-null adapter means
        // data is present.
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void studentSeesTheCoursesAssignmentsAndTheirAttachments() {
        RecyclerView list = assignments("SD22CS001");
        View r = row(list, 0);
        assertTrue(TestSupport.shows(r, "ER diagram"));
        r.findViewById(R.id.iv_attachment).performClick();
        // The attachment list lives in a Dialog rather than the activity, so both the dialog and
        // its inflated list must exist before the lookup.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_attachment) != null);
        RecyclerView files = ShadowDialog.getLatestDialog().findViewById(R.id.rv_attachment);
        assertTrue(TestSupport.shows(row(files, 0), "assignment-1.pdf"));
    }
}
