/*
 * Tests both exits of the session-expired dialog raised by the change-password screen. Each test
 * opens that screen from a student's profile and then breaks the sign-in state, either by
 * resetting the server or by clearing the locally stored user. It then submits a password change,
 * waits for the dialog registered under the "Change Password" tag and taps one of its two buttons.
 * Login leads back to LoginActivity with the back stack cleared; close asks MainActivity to exit.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.viewImpl.fragments.ChangePasswordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import collegeserver.CollegeServer;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The session-expired dialog's view, once the screen shows it. */
    private static View expiredDialog(ChangePasswordFragment screen) {
        // The dialog fragment is added and its view inflated after the submit returns, so both the
        // tag lookup and getView must be non-null before the view is used.
        TestSupport.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("Change Password") != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Change Password")).getView() != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Change Password")).getView();
    }

    @Test
    public void anEndedSessionLeadsBackToLogin() {
        ChangePasswordFragment screen = ChangePasswordTest.openFromProfile("SD22CS001", "student@123");
        // Resetting the server after sign-in, but before the submit, is what makes the password
        // change meet an ended session in this test.
        CollegeServer.reset();
        ParentRegisterActivityTest.changePassword(screen, "student@123", "aditya@1", "aditya@1");
        expiredDialog(screen).findViewById(R.id.tv_login).performClick();

        Intent next = TestSupport.nextStarted(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flags are masked because other bits may be set as well; only CLEAR_TOP is required,
        // so that login replaces the screens stacked above it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aClearedUserGetsTheDialogWhoseCloseAsksTheDashboardToExit() {
        ChangePasswordFragment screen = ChangePasswordTest.openFromProfile("SD22CS001", "student@123");
        // Clearing the stored user instead of the server leads to the same dialog, and its close
        // button starts MainActivity with EXIT set to true.
        new UserInformationDao().clearUserInformation();
        ParentRegisterActivityTest.changePassword(screen, "student@123", "aditya@1", "aditya@1");
        expiredDialog(screen).findViewById(R.id.tv_close).performClick();

        Intent next = TestSupport.nextStarted(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXIT", false));
        assertTrue(screen.isFinishing());
    }
}
