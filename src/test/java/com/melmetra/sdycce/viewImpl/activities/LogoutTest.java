/*
 * Robolectric tests of the two ways to log out: the back key on the dashboard and the profile
 * tab's log-out row. Both paths raise an AlertDialog, and answer presses one of its buttons and
 * waits for the dialog to close. The tests then check whether the stored user was cleared and
 * whether the login screen was started.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.model.Dao.UserInformationDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * The test fails if the latest dialog is not showing, so a missing confirmation is caught
     * before any button is pressed; waiting for the dialog to close lets the button's handler run
     * before the caller checks state.
     */
    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        TestSupport.waitUntil(() -> !dialog.isShowing());
    }

    @Test
    public void backOnTheDashboardLogsOutAfterAYes() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        main.onBackPressed();
        // Answering no keeps the stored user and leaves the dashboard running. Only the yes that
        // follows starts LoginActivity, finishes the dashboard and clears the user.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(new UserInformationDao().getUserInfo());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(new UserInformationDao().getUserInfo());
    }

    @Test
    public void theProfilesLogOutClearsTheUser() {
        MainActivity main = TestSupport.signIn("fac.rao", "faculty@123");
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_profile);
        // The profile fragment's views are attached after the tab switch, so the log-out row is
        // looked up only once it exists.
        TestSupport.waitUntil(() -> main.findViewById(R.id.ll_log_out) != null);
        main.findViewById(R.id.ll_log_out).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
        assertNull(new UserInformationDao().getUserInfo());
    }
}
