/*
 * Tests changing the password from the profile tab. openFromProfile signs in, selects the profile
 * item of the bottom navigation, taps the change-password row and opens ChangePasswordFragment
 * with the intent that tap started. The form is filled through
 * ParentRegisterActivityTest.changePassword, and waitForMessage polls the screen's window for the
 * expected text. The tests cover a parent's successful change, the form's checks for an empty
 * current password and a mismatched confirmation, a wrong current password refused by the server,
 * and an empty new password.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.fragments.ChangePasswordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Signs in and opens the change-password screen from the profile tab's button. */
    static ChangePasswordFragment openFromProfile(String username, String password) {
        MainActivity main = TestSupport.signIn(username, password);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_profile);
        // The profile tab's views exist only after the selection is handled on the main looper, so
        // the row is polled for rather than looked up once.
        TestSupport.waitUntil(() -> main.findViewById(R.id.ll_change_password) != null);
        main.findViewById(R.id.ll_change_password).performClick();
        return TestSupport.open(ChangePasswordFragment.class, TestSupport.nextStarted(main));
    }

    private static void waitForMessage(ChangePasswordFragment screen, String message) {
        // Searching from the decor view finds the message wherever it is shown inside the screen's
        // window.
        TestSupport.waitUntil(() -> TestSupport.shows(screen.getWindow().getDecorView(), message));
    }

    @Test
    public void afterAParentsChangeOnlyTheNewPasswordSignsIn() {
        ChangePasswordFragment screen = openFromProfile("9822000001", "parent@123");
        ParentRegisterActivityTest.changePassword(screen, "parent@123", "vijay@2024", "vijay@2024");
        waitForMessage(screen, "Password changed successfully, please sign in with the new password");
        // withText finds the OK button by its label; pressing it sends the user back to
        // LoginActivity.
        ParentRegisterActivityTest.withText(screen.getWindow().getDecorView(), "OK").performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(screen).getComponent().getClassName());

        // The old password is now refused with the server's invalid-credentials text.
        LoginActivity login = TestSupport.submitLogin("9822000001", "parent@123");
        TestSupport.waitUntil(() -> TestSupport.shows(login.getWindow().getDecorView(), "Invalid username or password"));
        // signIn returns only once LoginActivity starts its next activity, so it would time out
        // after 15 seconds if the new password were refused.
        TestSupport.signIn("9822000001", "vijay@2024");
        // A different account still signs in, so the change touched only this user.
        TestSupport.signIn("SD22CS001", "student@123");
    }

    @Test
    public void theCurrentPasswordIsCheckedAndTheNewOneConfirmed() {
        ChangePasswordFragment screen = openFromProfile("fac.joshi", "faculty@123");
        // An empty current password is caught by the form, which shows the app's own string
        // resource.
        ParentRegisterActivityTest.changePassword(screen, "", "meera@2024", "meera@2024");
        waitForMessage(screen, screen.getString(R.string.error_current_password));
        // A confirmation that differs from the new password gets the mismatch string.
        ParentRegisterActivityTest.changePassword(screen, "faculty@123", "meera@2024", "meera@2025");
        waitForMessage(screen, screen.getString(R.string.error_conform_password));
        // A non-empty but wrong current password passes the form, so the server's reply text is
        // what appears.
        ParentRegisterActivityTest.changePassword(screen, "faculty@321", "meera@2024", "meera@2024");
        waitForMessage(screen, "Current password is incorrect");
    }

    @Test
    public void anEmptyNewPasswordIsRefusedAndTheOldOneStillSignsIn() {
        ChangePasswordFragment screen = openFromProfile("fac.rao", "faculty@123");
        ParentRegisterActivityTest.changePassword(screen, "faculty@123", "", "");
        waitForMessage(screen, screen.getString(R.string.new_password_validation));
        // Signing in with the unchanged password shows that the refused request changed nothing.
        TestSupport.signIn("fac.rao", "faculty@123");
    }
}
