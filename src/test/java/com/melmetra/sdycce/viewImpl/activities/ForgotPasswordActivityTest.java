/*
 * Tests of the forgot-password screen, opened from the login screen's student link or parent link.
 * The same screen serves both links, with separate fields and buttons for each. submit fills the
 * student username and date of birth and taps submit. waitForMessage searches the whole window for
 * text, because the result may appear anywhere on screen. The tests cover a match, empty fields
 * caught on the device, a wrong date refused by the server, and a registered and an unregistered
 * parent mobile.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Opens the screen from the login's link, as a user would. */
    private static ForgotPasswordActivity openFrom(int link) {
        // A real login screen is built so the screen is reached through the actual link click.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(link).performClick();
        return TestSupport.open(ForgotPasswordActivity.class, TestSupport.nextStarted(login));
    }

    private static void submit(ForgotPasswordActivity screen, String username, String dob) {
        ((EditText) screen.findViewById(R.id.edt_forgot_pass_username)).setText(username);
        ((EditText) screen.findViewById(R.id.edt_dob)).setText(dob);
        screen.findViewById(R.id.btn_password_submit).performClick();
    }

    private static void waitForMessage(ForgotPasswordActivity screen, String message) {
        TestSupport.waitUntil(() -> TestSupport.shows(screen.getWindow().getDecorView(), message));
    }

    @Test
    public void aStudentWithTheRightDateOfBirthIsSentThePassword() {
        ForgotPasswordActivity screen = openFrom(R.id.tv_forgot_password);
        submit(screen, "SD22CS001", "15-03-2004");
        // The reply shows only the last four digits of the registered number.
        waitForMessage(screen, "Your password has been sent to your registered mobile number XXXXXX0201");
    }

    @Test
    public void aStudentsFieldsAreCheckedHereAndTheDateOfBirthByTheServer() {
        ForgotPasswordActivity screen = openFrom(R.id.tv_forgot_password);
        submit(screen, "", "15-03-2004");
        // An empty username is caught first, with a field error and no request.
        assertEquals("Please enter Username", String.valueOf(((EditText) screen.findViewById(R.id.edt_forgot_pass_username)).getError()));
        submit(screen, "SD22CS001", "");
        assertEquals("Enter Date of Birth", String.valueOf(((EditText) screen.findViewById(R.id.edt_dob)).getError()));

        // A date one day off passes the local checks, so the server's mismatch message is what
        // appears.
        submit(screen, "SD22CS001", "16-03-2004");
        waitForMessage(screen, "Username and date of birth do not match our records");
    }

    @Test
    public void aRegisteredParentIsSentThePasswordAnUnregisteredOneIsTold() {
        ForgotPasswordActivity screen = openFrom(R.id.tv_forgot_pass_parent);
        // The parent form uses its own field and submit button.
        EditText mobile = screen.findViewById(R.id.edt_login_username);
        mobile.setText("9822000001");
        screen.findViewById(R.id.btn_password_submit_parent).performClick();
        waitForMessage(screen, "Your password has been sent to XXXXXX0001");

        mobile.setText("9822000003");
        screen.findViewById(R.id.btn_password_submit_parent).performClick();
        // A number the server does not know gets its own message.
        waitForMessage(screen, "This mobile number is not registered");
    }
}
