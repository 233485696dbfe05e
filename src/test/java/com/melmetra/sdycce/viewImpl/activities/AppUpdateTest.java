/*
 * Tests the update dialog that LoginActivity shows after a sign-in when CollegeServer publishes a
 * newer release. updateDialog polls until the fragment tagged "update" exists and has built its
 * view; the tests then read its title, its what's-new list and its two buttons. For a non-forced
 * release, cancel goes on to MainActivity. For a forced one, cancel finishes the login screen and
 * the update button opens the store page. A dialog restored by recreating the activity is removed,
 * and a fresh submit shows it again.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import collegeserver.CollegeServer;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Signs in while the server reports a newer release, and returns the update dialog's view. */
    private static View updateDialog(LoginActivity login) {
        // Both checks are needed: the fragment is added before its view is created, so finding the
        // tag alone could still yield a null view.
        TestSupport.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("update") != null
                && ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("update")).getView() != null);
        return ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("update")).getView();
    }

    @Test
    public void aNewerVersionShowsItsNotesAndCancelGoesOnToTheDashboard() {
        // Given the assertions below, the notes list gets "Parents can register" at position 0 and
        // "Faster sign-in" at position 1, so its count is 2.
        CollegeServer.publishAppUpdate(37, false, "A new version is available", "Parents can register", "Faster sign-in");
        LoginActivity login = TestSupport.submitLogin("SD22CS001", "student@123");
        View dialog = updateDialog(login);

        assertTrue(TestSupport.shows(dialog, "A new version is available"));
        ListView notes = dialog.findViewById(R.id.lv_whats_new);
        assertEquals(2, notes.getCount());
        assertEquals("Faster sign-in", notes.getItemAtPosition(1));
        // While the dialog is up, the dashboard has not been started; only a button press moves
        // on.
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
        dialog.findViewById(R.id.tv_update_cancel).performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateClosesTheAppOrOpensTheStorePage() {
        // With the forced flag set, the cancel button reads Close instead of letting the user skip
        // the update.
        CollegeServer.publishAppUpdate(40, true, "Please update", "Security fixes");
        LoginActivity login = TestSupport.submitLogin("fac.rao", "faculty@123");
        View dialog = updateDialog(login);
        assertTrue(TestSupport.shows(dialog, "Close"));
        dialog.findViewById(R.id.tv_update_cancel).performClick();
        // Close finishes the login screen without starting any other activity.
        assertTrue(login.isFinishing());
        assertEquals(null, shadowOf(login).peekNextStartedActivity());

        // A new LoginActivity is built for the second attempt because the first one is finishing.
        login = TestSupport.submitLogin("fac.rao", "faculty@123");
        updateDialog(login).findViewById(R.id.tv_update).performClick();
        Intent store = TestSupport.nextStarted(login);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent uses the market scheme with the app's own package name.
        assertEquals("market://details?id=" + login.getPackageName(), store.getDataString());
    }

    @Test
    public void aDialogRebuiltAfterARotationClosesAndSigningInAgainShowsIt() {
        CollegeServer.publishAppUpdate(37, false, "A new version is available", "Faster sign-in");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        updateDialog(TestSupport.submitLogin(controller.get(), "SD22CS001", "student@123"));

        // recreate() rebuilds the activity as a rotation does. The wait then requires that no
        // fragment tagged "update" remains, so the restored dialog does not linger.
        LoginActivity login = controller.recreate().get();
        TestSupport.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("update") == null);
        // The fields are not retyped here, so this submit relies on the credentials surviving the
        // recreation.
        login.findViewById(R.id.btn_login_submit).performClick();
        updateDialog(login).findViewById(R.id.tv_update_cancel).performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(login).getComponent().getClassName());
    }
}
