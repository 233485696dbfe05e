/*
 * Tests parent sign-in. A parent with one child goes straight to MainActivity, with the child's
 * record stored. A parent with several children gets a dialog listing them, and tapping one stores
 * that child's record. childList looks through every dialog shown so far for one that is still
 * showing and holds the rv_child list.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ParentSignInTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The child list of the child list dialog, once it shows. */
    static RecyclerView childList() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.rv_child) != null) {
                return dialog.findViewById(R.id.rv_child);
            }
        }
        return null;
    }

    @Test
    public void parentWithOneChildGoesStraightToTheChildsDashboard() {
        Intent next = TestSupport.nextStarted(TestSupport.submitLogin("9822000001", "parent@123"));

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserInfo stored = new UserInformationDao().getUserInfo();
        assertEquals("SD22CS001", stored.getRegNo());
        // The child's registration number and the stored user type are checked after sign-in.
        assertEquals(9, stored.getUaType());
    }

    @Test
    public void parentWithSeveralChildrenPicksOneFromTheList() {
        LoginActivity login = TestSupport.submitLogin("9822000002", "parent@123");
        // The dialog appears only after the server answers, so the test waits for it before
        // reading the list.
        TestSupport.waitUntil(() -> childList() != null);
        RecyclerView list = childList();
        // The dialog's list is measured and laid out by hand in a 1000 by 1000 box so that it
        // creates view holders; without that, findViewHolderForAdapterPosition would find none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder rohan = list.findViewHolderForAdapterPosition(1);
        assertEquals("Rohan Sharma", ((TextView) rohan.itemView.findViewById(R.id.tv_student_name)).getText().toString());
        rohan.itemView.performClick();

        // The dialog belongs to the login screen, so the dashboard intent is read from login.
        Intent next = TestSupport.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SD22CS014", new UserInformationDao().getUserInfo().getRegNo());
    }
}
