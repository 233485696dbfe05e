/*
 * Robolectric tests of the work-log screen. Each test signs a faculty account in, opens the log
 * from its dashboard tile, fills both date fields and taps the get button, then checks what the
 * screen shows. log chains open and fetch in one step. The expiry test calls them separately so
 * the server can be reset between opening the screen and asking for the times. Every test relies
 * on setUp having started the test server.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.activities.LeaveActivityTest;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import collegeserver.CollegeServer;

@RunWith(RobolectricTestRunner.class)
public class EmployeeLogFragmentTest {

    @Before
    public void setUp() {
        // This runs before every test, so the sign-in and the log request each have a server to
        // answer them.
        TestSupport.startServer();
    }

    /** Opens the faculty's work log and asks for the times between the dates. */
    private static EmployeeLogFragment log(LocalDate from, LocalDate to) {
        return fetch(open(), from, to);
    }

    /** Signs the faculty in and opens the work log from its tile. */
    private static EmployeeLogFragment open() {
        return TestSupport.open(EmployeeLogFragment.class,
                FeesDetailsFragmentTest.tapTile(TestSupport.signIn("fac.rao", "faculty@123"), R.id.rv_dashboard_menu, "Work Log"));
    }

    /** Picks the dates on the open work log and asks for its times. */
    private static EmployeeLogFragment fetch(EmployeeLogFragment log, LocalDate from, LocalDate to) {
        // pick is handed the root view and a field id, so the date fields are reached through the
        // whole window rather than through the fragment.
        View root = log.findViewById(R.id.rl_employee_log).getRootView();
        LeaveActivityTest.pick(root, R.id.edt_log_from_date, from);
        LeaveActivityTest.pick(root, R.id.edt_log_to_date, to);
        log.findViewById(R.id.btn_log_get).performClick();
        return log;
    }

    @Test
    public void facultySeesTheirInAndOutTimesBetweenTheChosenDates() {
        RecyclerView rows = log(LocalDate.of(2024, 8, 5), LocalDate.of(2024, 8, 6)).findViewById(R.id.rv_log_detail);
        // The test waits for the later day to show first, so the count below reads the finished
        // list and not a partly filled one.
        FeesDetailsFragmentTest.waitShows(rows, "2024-08-06");
        // A two-day range gives two rows, and the day after the range must not appear.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(TestSupport.shows(rows, "08:47") && TestSupport.shows(rows, "17:05"));
        assertFalse(TestSupport.shows(rows, "2024-08-07"));
    }

    @Test
    public void aToDateBeforeTheFromDateIsRefused() {
        EmployeeLogFragment log = log(LocalDate.of(2024, 8, 6), LocalDate.of(2024, 8, 5));
        FeesDetailsFragmentTest.waitShows(log.findViewById(R.id.rl_employee_log).getRootView(), "To date must be less then from date");
        // A refused range never gets as far as setting an adapter, so the list's adapter stays
        // null.
        assertNull(((RecyclerView) log.findViewById(R.id.rv_log_detail)).getAdapter());
    }

    @Test
    public void anEndedSignInShowsTheSessionExpiredDialog() {
        EmployeeLogFragment log = open();
        // Resetting the server after sign-in ends the session it issued, so the fetch below meets
        // an ended sign-in.
        CollegeServer.reset();
        fetch(log, LocalDate.of(2024, 8, 5), LocalDate.of(2024, 8, 6));
        // The test passes once a fragment tagged "sessionExpire" has been added to the screen.
        TestSupport.waitUntil(() -> log.getSupportFragmentManager().findFragmentByTag("sessionExpire") != null);
    }
}
