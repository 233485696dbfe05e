/*
 * Tests of the faculty leave screen and its two tabs, the apply form and the sanction status list.
 * Each test first stores the intent from a faculty's "Leaves" tile in the leaves field. After
 * that, every tab call opens a fresh LeaveActivity from it, so each call shows data loaded anew
 * after earlier actions. pick drives a field's date picker, and rows flattens the sanction list
 * into one string. One test applies for leave over a weekend and follows it to sanctioned. The
 * other runs through the form's date and reason checks.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import collegeserver.CollegeServer;

@RunWith(RobolectricTestRunner.class)
public class LeaveActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** What the faculty's "Leaves" tile (Student Details, then Leaves) started. */
    private Intent leaves;

    /** The leave screen and one of its tabs, once shown. */
    private View tab(int position) {
        LeaveActivity leave = TestSupport.open(LeaveActivity.class, leaves);
        ViewPager pager = leave.findViewById(R.id.view_pager);
        TestSupport.waitUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(position);
        // instantiateItem hands back the fragment for that page. The test then waits for its view
        // to exist.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        TestSupport.waitUntil(() -> tab.getView() != null);
        return tab.getView();
    }

    /** Picks the day in the date field's picker. */
    public static void pick(View form, int field, LocalDate day) {
        form.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so March (getMonthValue 3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the dialog to close ensures the date is in the field before the next step.
        TestSupport.waitUntil(() -> !picker.isShowing());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String rows(View sanctionTab) {
        ListView list = sanctionTab.findViewById(R.id.lv_sanction_status);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row becomes "type days status; ", e.g. "CASUAL LEAVE 2 Pending; ".
            out.append(text(row, R.id.tv_leave_type)).append(' ').append(text(row, R.id.tv_days)).append(' ').append(text(row, R.id.tv_status)).append("; ");
        }
        return out.toString();
    }

    @Test
    public void facultyAppliesForLeaveOverASundayAndSeesItSanctioned() {
        leaves = StudentInfoViewFacultyActivityTest.tile("fac.rao", "Leaves");
        View form = tab(0);
        assertEquals("CASUAL LEAVE", ((Spinner) form.findViewById(R.id.spi_leave_name)).getSelectedItem());
        // This account starts with 10 casual leave days.
        assertEquals("10", text(form, R.id.tv_balance_leave));
        form.findViewById(R.id.rb_full_day).performClick();
        // Taking the next Saturday after a date one week out always lands in the future, so the
        // past-date check never fires.
        LocalDate saturday = LocalDate.now().plusWeeks(1).with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
        pick(form, R.id.edit_from_date, saturday);
        // Saturday to Monday is three calendar days.
        pick(form, R.id.edit_to_date, saturday.plusDays(2));
        // The server leaves the Sunday out and names the next working day.
        TestSupport.waitUntil(() -> "2".equals(text(form, R.id.edt_days)));
        // The joining date is the Tuesday after, three days on, formatted as dd-MM-yyyy.
        assertEquals(String.format("%1$td-%1$tm-%1$tY", saturday.plusDays(3)), text(form, R.id.edt_joining_date));
        ((EditText) form.findViewById(R.id.edt_leave_reason)).setText("Sister's wedding");
        ((EditText) form.findViewById(R.id.edt_leave_address)).setText("Pune");
        form.findViewById(R.id.btn_leave_apply_submit).performClick();
        TestSupport.waitUntil(() -> "Leave applied and sent for sanction".equals(ShadowToast.getTextOfLatestToast()));
        // Submitting the same dates again is refused as a duplicate.
        form.findViewById(R.id.btn_leave_apply_submit).performClick();
        TestSupport.waitUntil(() -> "Leave already applied for these dates".equals(ShadowToast.getTextOfLatestToast()));

        // The seeded sanctioned leave is listed with the new pending one, and the 2 days come off
        // the balance: 10 becomes 8.
        assertEquals("CASUAL LEAVE 2 Sanctioned; CASUAL LEAVE 2 Pending; ", rows(tab(1)));
        assertEquals("8", text(tab(0), R.id.tv_balance_leave));
        // After the server-side decision, reopening the tab shows both leaves sanctioned.
        CollegeServer.decideLeave("fac.rao", true);
        assertEquals("CASUAL LEAVE 2 Sanctioned; CASUAL LEAVE 2 Sanctioned; ", rows(tab(1)));
    }

    @Test
    public void theFormRefusesAToDateBeforeTheFromDateAPastDateAndAMissingReason() {
        leaves = StudentInfoViewFacultyActivityTest.tile("fac.joshi", "Leaves");
        View form = tab(0);
        form.findViewById(R.id.rb_full_day).performClick();
        LocalDate monday = LocalDate.now().plusWeeks(1).with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        pick(form, R.id.edit_from_date, monday);
        // A from date alone counts one day for a Monday.
        TestSupport.waitUntil(() -> "1".equals(text(form, R.id.edt_days)));
        pick(form, R.id.edit_to_date, monday.minusDays(2));
        // A to date two days before the from date is refused the moment it is picked.
        assertEquals("To date must be greater than from date", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_leave_reason)).setText("Travel");
        ((EditText) form.findViewById(R.id.edt_leave_address)).setText("Nagpur");
        form.findViewById(R.id.btn_leave_apply_submit).performClick();
        // Submitting that range is refused again, this time with a toast worded differently.
        assertEquals("To Date must be greater than From Date", ShadowToast.getTextOfLatestToast());

        pick(form, R.id.edit_from_date, LocalDate.now().minusDays(1));
        // Yesterday is refused as a from date.
        assertEquals("From date must be greater than today's date", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.edit_from_date, monday);
        pick(form, R.id.edit_to_date, monday);
        ((EditText) form.findViewById(R.id.edt_leave_reason)).setText("");
        form.findViewById(R.id.btn_leave_apply_submit).performClick();
        // With valid dates restored, an empty reason is the next check.
        assertEquals("Please enter leave Reason", ShadowToast.getTextOfLatestToast());
        View sanction = tab(1);
        // Every submission above was refused, and the sanction tab for this faculty shows its "not
        // available" hint.
        TestSupport.waitUntil(() -> TestSupport.shows(sanction, "Sanction Leave not available"));
    }
}
