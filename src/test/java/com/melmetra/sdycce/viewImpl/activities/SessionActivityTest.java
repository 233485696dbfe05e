/*
 * Robolectric tests of the session-list screen for both roles. Each test signs a user in without
 * opening the dashboard, then uses open to start the screen with an integer SESSION extra that
 * picks the mode. It then checks the list and the intent started when a row is tapped. With type
 * 2, a student sees the sessions that have results, and the tapped Session travels serialized to
 * the external-marks screen. With type 1, a faculty member searches by registration number, and
 * that number is passed on to the internal-marks screen.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.model.vo.Session;
import com.melmetra.sdycce.viewImpl.fragments.AttendanceFragmentTest;
import com.melmetra.sdycce.viewImpl.fragments.ExternalMarksFragment;
import com.melmetra.sdycce.viewImpl.fragments.InternalMarksFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionActivityTest {
    @Before
    public void setUp() {
        // The sign-ins, session lists and student look-ups below are answered by this server, so
        // it must be running before any screen is opened.
        TestSupport.startServer();
    }

    /** Nothing in the app opens this screen: its manifest entry starts it, with the SESSION type. */
    static SessionActivity open(int type) {
        // The explicit component plus the integer extra builds the intent the screen is launched
        // with, and the type decides the mode: 2 for the student result list, 1 for the faculty
        // search.
        return TestSupport.open(SessionActivity.class, new Intent()
                .setClassName("com.melmetra.sdycce", SessionActivity.class.getName()).putExtra("SESSION", type));
    }

    @Test
    public void studentOpensTheResultOfASessionWithAResult() {
        AttendanceFragmentTest.signedIn("SD22CS001", "student@123");
        // In result mode this student has exactly one session with a result, which is why the
        // adapter count is 1.
        SessionActivity screen = open(2);
        RecyclerView sessions = screen.findViewById(R.id.rv_session_list);
        assertEquals(1, sessions.getAdapter().getItemCount());
        // row binds each position until the name matches, and clicking the bound item view runs
        // the row's click handler.
        AttendanceFragmentTest.row(sessions, R.id.tv_session_name, "2023-24 Even Sem : Semester 4").performClick();
        Intent next = TestSupport.nextStarted(screen);
        assertEquals(ExternalMarksFragment.class.getName(), next.getComponent().getClassName());
        // The same "SESSION" key that carried the integer type now carries the chosen Session
        // object, and the semester picked here has session number "10".
        assertEquals("10", ((Session) next.getSerializableExtra("SESSION")).getSessionNo());
    }

    @Test
    public void facultySearchesAStudentsInternalSessions() {
        AttendanceFragmentTest.signedIn("fac.rao", "faculty@123");
        SessionActivity screen = open(1);
        View root = screen.getWindow().getDecorView();
        EditText regNo = screen.findViewById(R.id.edt_reg_no);
        // An empty field must give the blank-registration message, which is read from resources so
        // the check follows the string table.
        screen.findViewById(R.id.img_search_session).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, screen.getString(R.string.error_blank_registration)));

        // An unknown number gets the not-found text with the number echoed back, and no list is
        // loaded.
        regNo.setText("SD22CS999");
        screen.findViewById(R.id.img_search_session).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, "No student found for SD22CS999"));

        regNo.setText("SD22CS001");
        screen.findViewById(R.id.img_search_session).performClick();
        RecyclerView sessions = screen.findViewById(R.id.rv_session_list);
        // The list fills asynchronously after the search, so the test waits for the row before
        // clicking it.
        TestSupport.waitUntil(() -> AttendanceFragmentTest.row(sessions, R.id.tv_session_name, "2024-25 Odd Sem : Semester 5") != null);
        AttendanceFragmentTest.row(sessions, R.id.tv_session_name, "2024-25 Odd Sem : Semester 5").performClick();
        Intent next = TestSupport.nextStarted(screen);
        assertEquals(InternalMarksFragment.class.getName(), next.getComponent().getClassName());
        // REGNO carries the searched student, not the signed-in faculty member, so internal marks
        // load for that student.
        assertEquals("SD22CS001", next.getStringExtra("REGNO"));
    }
}
