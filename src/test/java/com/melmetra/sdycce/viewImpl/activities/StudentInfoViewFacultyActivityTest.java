/*
 * Tests the faculty sub-dashboard opened by the main dashboard's "Student Details" tile, and the
 * student search behind it. subDashboard signs in and launches the sub-dashboard. tile taps one of
 * its tiles and returns the started intent, which other tests launch themselves. search types a
 * registration number and taps the search icon. The tests cover the tile list and repeated
 * look-ups, and blank or unknown numbers. They also cover sections locked for lack of data and a
 * user with no permitted tiles.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.fragments.StudentInformationFragmentTest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudentInfoViewFacultyActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The faculty's dashboard tile "Student Details" opens this sub-dashboard. */
    private static StudentInfoViewFacultyActivity subDashboard(String faculty) {
        MainActivity main = TestSupport.signIn(faculty, "faculty@123");
        // clickTile returns the intent that the main dashboard's tile started, and opening it here
        // gives a running sub-dashboard.
        return TestSupport.open(StudentInfoViewFacultyActivity.class, MainActivityTest.clickTile(main, "Student Details"));
    }

    /** Signs the faculty in and taps the sub-dashboard's tile of that name: the intent it started. */
    public static Intent tile(String faculty, String name) {
        // This is public so that fragment tests can start their screens from the same tiles a
        // faculty member taps.
        return MainActivityTest.clickTile(subDashboard(faculty), name);
    }

    /** Its "Student Details" tile opens StudentDetailActivity. */
    private static StudentDetailActivity studentDetail() {
        // The sub-dashboard has its own "Student Details" tile, distinct from the main dashboard's
        // tile of the same name, and this one leads to the detail screen.
        return TestSupport.open(StudentDetailActivity.class, tile("fac.rao", "Student Details"));
    }

    private static void search(StudentDetailActivity detail, String regNo) {
        ((EditText) detail.findViewById(R.id.edt_student_profile_reg_no)).setText(regNo);
        detail.findViewById(R.id.iv_search).performClick();
    }

    @Test
    public void aFacultyLooksAStudentUpFromTheSubDashboard() {
        StudentInfoViewFacultyActivity sub = subDashboard("fac.rao");
        // tilesAndScreens renders each tile as title>target class in display order, so this string
        // fixes both which tiles appear and their order.
        assertEquals("Student Details>StudentDetailActivity, Attendance>AttendanceFragment, "
                        + "Attendance by Subject>AttendanceBySubjectFragment, Exam Result>ExternalMarksFragment, "
                        + "Internal Marks>InternalMarksFragment, Class Schedule>StudentTimeTableFragment, "
                        + "Leaves>LeaveActivity, Mark Attendance>MarkAttendanceActivity",
                MainActivityTest.tilesAndScreens(sub));

        StudentDetailActivity detail = TestSupport.open(StudentDetailActivity.class, MainActivityTest.clickTile(sub, "Student Details"));
        search(detail, "SD22CS002");
        // The name view is filled only after the reply arrives, so the test polls it instead of
        // reading it at once.
        TestSupport.waitUntil(() -> "Neha Sharma".contentEquals(((TextView) detail.findViewById(R.id.tv_home_name)).getText()));
        assertEquals(List.of("[Date of Birth=22-07-2004]", "[Mobile=9822200202]", "[Local Address, Address=8 Dharampeth, Nagpur]"),
                StudentInformationFragmentTest.tabs(detail, R.id.vp_student_information, R.id.tl_student_information));
        // A second look-up shows the second student's details, not the first one's.
        search(detail, "SD22CS001");
        TestSupport.waitUntil(() -> "Aditya Deshmukh".contentEquals(((TextView) detail.findViewById(R.id.tv_home_name)).getText()));
        // The first tab must match the second student's expected personal text, so a view left
        // stale from the previous look-up would fail here.
        assertEquals(StudentInformationFragmentTest.PERSONAL,
                StudentInformationFragmentTest.tabs(detail, R.id.vp_student_information, R.id.tl_student_information).get(0));
    }

    @Test
    public void theStudentSearchRejectsBlankAndUnknownNumbersAndLocksEmptySections() {
        StudentDetailActivity detail = studentDetail();
        View root = detail.getWindow().getDecorView();
        // A whitespace-only number is rejected with the same blank-registration message as an
        // empty one.
        search(detail, "  ");
        TestSupport.waitUntil(() -> TestSupport.shows(root, detail.getString(R.string.error_blank_registration)));

        search(detail, "SD99XX999");
        TestSupport.waitUntil(() -> TestSupport.shows(root, "No student found for SD99XX999"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_notfound_view).getVisibility());

        search(detail, "SD22CS014");
        // This student has no postal data, so the postal lock shows while the personal lock stays
        // hidden.
        TestSupport.waitUntil(() -> detail.findViewById(R.id.iv_postal_info_lock).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.iv_personal_info_lock).getVisibility());
        detail.findViewById(R.id.ll_postal_details).performClick();
        // Idling the main looper lets the queued toast post before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Service not available", ShadowToast.getTextOfLatestToast());
        // A locked section only toasts and starts no activity.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        // The next student's postal section has data, so it is no longer dimmed
        search(detail, "SD22CS002");
        TestSupport.waitUntil(() -> detail.findViewById(R.id.iv_postal_info_lock).getVisibility() == View.GONE);
        // An alpha of exactly 1 shows the section is no longer dimmed once the next student's
        // postal data arrives.
        assertEquals(1f, detail.findViewById(R.id.ll_postal_details).getAlpha(), 0f);
    }

    @Test
    public void withoutPermittedTilesItSaysInformationNotAvailable() {
        TestSupport.signIn("staff.patil", "staff@123");
        // A staff user opens the sub-dashboard directly with no tiles permitted, so the not-found
        // view replaces the menu.
        StudentInfoViewFacultyActivity sub = TestSupport.open(StudentInfoViewFacultyActivity.class, new Intent());
        assertTrue(TestSupport.shows(sub.findViewById(R.id.ll_notfound_view), "Information not Available"));
        assertEquals(View.GONE, sub.findViewById(R.id.rv_dashboard_menu).getVisibility());
    }
}
