/*
 * Robolectric tests that follow a faculty user from sign-in through the Assignment dashboard tile
 * and the course list into the assignment screen of one course. The row helper inflates and binds
 * a list row straight from the adapter, so rows can be read and clicked without any layout pass.
 * openCourse chains the taps and hands back the intent the course click started, leaving the
 * caller to check and open it. One test follows an assignment's attachment icon through the file
 * dialog to the PDF viewer; the other opens a course with no assignments and expects the hint.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FacultyAssignmentActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The row of the list at the position, bound as the list binds it. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Asking the adapter for the item view type keeps the holder matched to the kind of row at
        // that position. Binding a detached holder means rows beyond the visible area can be read
        // too.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Signs in, taps the Assignment tile and the named course: the intent of the assignment screen. */
    static Intent openCourse(String user, String password, String course) {
        MainActivity main = TestSupport.signIn(user, password);
        RecyclerView tiles = main.findViewById(R.id.rv_dashboard_menu);
        // No break: every tile that shows the Assignment label is clicked, not only the first.
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            View tile = row(tiles, i);
            if (TestSupport.shows(tile, main.getString(R.string.nav_assignment))) tile.performClick();
        }
        CourseActivity courses = TestSupport.open(CourseActivity.class, TestSupport.nextStarted(main));
        RecyclerView list = courses.findViewById(R.id.rv_course);
        // The course list fills in later. Scanning before it has rows would click nothing, and
        // nextStarted would then have no course intent to return.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            if (TestSupport.shows(r, course)) r.performClick();
        }
        // The intent is returned unopened so the test can assert which screen it targets before
        // starting it.
        return TestSupport.nextStarted(courses);
    }

    @Test
    public void facultySeesTheCoursesAssignmentsAndOpensAnAttachment() {
        Intent intent = openCourse("fac.rao", "faculty@123", "Database Management Systems");
        // A faculty account's course click must lead to the faculty assignment screen.
        assertEquals(FacultyAssignmentActivity.class.getName(), intent.getComponent().getClassName());
        FacultyAssignmentActivity screen = TestSupport.open(FacultyAssignmentActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_assignment_detail);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View r = row(list, 0);
        assertTrue(TestSupport.shows(r, "ER diagram"));

        r.findViewById(R.id.iv_attachment).performClick();
        // Waiting for the attachment list inside the latest dialog, not just for any dialog, means
        // the lookup below cannot come back null while the dialog is still building.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_attachment) != null);
        RecyclerView files = ShadowDialog.getLatestDialog().findViewById(R.id.rv_attachment);
        View file = row(files, 0);
        assertTrue(TestSupport.shows(file, "assignment-1.pdf"));
        file.findViewById(R.id.tv_child_view).performClick();
        Intent pdf = TestSupport.nextStarted(screen);
        assertEquals(LectureNotePdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        // The path is the failure message, so a mismatch shows the actual value. Only the ending
        // is fixed, because the directory part depends on where files are kept.
        assertTrue(pdf.getStringExtra("pdfpath"), pdf.getStringExtra("pdfpath").endsWith("files/assignment-1.pdf"));
        LectureNotePdfViewActivity view = TestSupport.open(LectureNotePdfViewActivity.class, pdf);
        ViewPager pages = view.findViewById(R.id.pdfViewPager);
        // The viewer loads pages after it opens, so the test waits for the pager to report exactly
        // one page.
        TestSupport.waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
    }

    @Test
    public void aCourseWithoutAssignmentsShowsTheHint() {
        FacultyAssignmentActivity screen = TestSupport.open(FacultyAssignmentActivity.class,
                openCourse("fac.rao", "faculty@123", "Computer Networks"));
        // A course without assignments hides the list instead of showing it empty.
        TestSupport.waitUntil(() -> screen.findViewById(R.id.rv_assignment_detail).getVisibility() == View.GONE);
        assertTrue(TestSupport.shows(screen.findViewById(R.id.tv_error), "Give assignment to your class on click of plus button"));
    }
}
