/*
 * These tests cover the fees screen and provide two helpers that the other screen tests import.
 * tapTile finds a dashboard tile by its shown text and returns the intent its click starts.
 * waitShows waits until a text appears under a view. The student test checks the per-semester rows
 * and their totals. The expiry test resets the server between sign-in and opening the screen, so
 * the first load meets an ended session.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import collegeserver.CollegeServer;

@RunWith(RobolectricTestRunner.class)
public class FeesDetailsFragmentTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Taps the tile of the given name on a dashboard grid: the intent of the screen it starts. */
    static Intent tapTile(Activity dashboard, int grid, String name) {
        RecyclerView tiles = dashboard.findViewById(grid);
        RecyclerView.Adapter adapter = tiles.getAdapter();
        // Each position gets a freshly bound holder, so tiles off screen are found too, and
        // clicking that holder's view runs whatever listener the adapter bound.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(tiles, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (TestSupport.shows(holder.itemView, name)) {
                holder.itemView.performClick();
                return TestSupport.nextStarted(dashboard);
            }
        }
        // A missing tile fails the test with the tile's name rather than returning null.
        throw new AssertionError("no tile " + name);
    }

    /** Waits until the list shows the text in its laid-out rows. */
    static void waitShows(View root, String text) {
        TestSupport.waitUntil(() -> TestSupport.shows(root, text));
    }

    @Test
    public void studentSeesTheFeesPaidPerSemesterWithTheirTotals() {
        Intent intent = tapTile(TestSupport.signIn("SD22CS001", "student@123"), R.id.rv_dashboard_menu, "Fees Paid");
        FeesDetailsFragment screen = TestSupport.open(FeesDetailsFragment.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_fees);
        waitShows(list, "Rs. 46500");
        // There are two rows, one per semester, and the amounts are checked below.
        assertEquals(2, list.getAdapter().getItemCount());
        // The decimals are kept, so 43750.5 is shown without rounding.
        assertTrue(TestSupport.shows(list, "Rs. 43750.5"));
        assertTrue(TestSupport.shows(list, "Rs. 45000 (Receipt R-2024-0811, 2024-07-10, Online)"));
    }

    @Test
    public void anEndedSignInShowsTheSessionExpiredDialog() {
        Intent intent = tapTile(TestSupport.signIn("SD22CS001", "student@123"), R.id.rv_dashboard_menu, "Fees Paid");
        CollegeServer.reset();
        FeesDetailsFragment screen = TestSupport.open(FeesDetailsFragment.class, intent);
        // The dialog on this screen is tagged "session", unlike the work log's "sessionExpire".
        TestSupport.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("session") != null);
        // No rows were laid out in the list by the time the expiry dialog appeared.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_fees)).getChildCount());
    }
}
