/*
 * Tests the salary slip screen opened from a faculty dashboard tile. slip signs in with the shared
 * faculty password and taps the tile. tab selects a page, gets its fragment through
 * instantiateItem (which returns the fragment already made for that position) and waits for the
 * fragment's view.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaySlipActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private static PaySlipActivity slip(String user) {
        return TestSupport.open(PaySlipActivity.class, MainActivityTest.clickTile(TestSupport.signIn(user, "faculty@123"), "Salary Slip"));
    }

    private static View tab(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        TestSupport.waitUntil(() -> tab.getView() != null);
        return tab.getView();
    }

    @Test
    public void facultySeesTheSlipsFiguresAndTotals() {
        ViewPager pager = slip("fac.rao").findViewById(R.id.vp_pay_slip);
        TestSupport.waitUntil(() -> pager.getAdapter() != null);
        // The three page titles are joined with bars so one comparison checks both their text and
        // their order.
        assertEquals("Basic Detail|Earnings|Deductions", pager.getAdapter().getPageTitle(0) + "|" + pager.getAdapter().getPageTitle(1) + "|" + pager.getAdapter().getPageTitle(2));
        View basic = tab(pager, 0);
        TestSupport.waitUntil(() -> TestSupport.shows(basic, "85766"));
        // The basic tab shows the slip's figures and its month.
        assertTrue(TestSupport.shows(basic, "98090") && TestSupport.shows(basic, "12324") && TestSupport.shows(basic, "July 2024"));
        View deductions = tab(pager, 2);
        // The deductions tab is read from its own fragment view after the pager moves to page 2.
        TestSupport.waitUntil(() -> TestSupport.shows(deductions, "Income Tax"));
        assertTrue(TestSupport.shows(deductions, "5200"));
    }

    @Test
    public void anEmployeeWithoutASlipIsToldSo() {
        PaySlipActivity slip = slip("fac.joshi");
        TestSupport.waitUntil(() -> TestSupport.shows(slip.findViewById(R.id.co_layout), "Salary slip not available"));
        // An employee with no slip gets the message, and the pager is never given an adapter.
        assertNull(((ViewPager) slip.findViewById(R.id.vp_pay_slip)).getAdapter());
    }
}
