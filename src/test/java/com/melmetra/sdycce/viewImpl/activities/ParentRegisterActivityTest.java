/*
 * Tests parent self-registration. ParentRegisterActivity takes a mobile number and a date of
 * birth; once the server accepts them it opens ChangePasswordForRegisterParent with the account's
 * UAID, where the date of birth is typed as the current password and a new password is set, after
 * which the parent can sign in with it. Local checks (a 10-digit mobile, a date that is not empty)
 * show field errors, while the server's refusals show up as on-screen text. withText and
 * changePassword are package-visible so that other tests can use them.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.model.Dao.UserInformationDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParentRegisterActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The visible text view under the root that shows the text (a snackbar's action...), or null. */
    static View withText(View root, String text) {
        // Invisible subtrees are skipped, so a hidden view with the same text never matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the text with any CharSequence, so styled text still matches its
        // plain characters.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The search is depth-first and returns the first visible match found.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the three password fields of a change-password form and submits them. */
    static void changePassword(android.app.Activity form, String current, String fresh, String confirm) {
        ((EditText) form.findViewById(R.id.edt_current_password)).setText(current);
        ((EditText) form.findViewById(R.id.edt_new_password)).setText(fresh);
        ((EditText) form.findViewById(R.id.edt_confirm_password)).setText(confirm);
        form.findViewById(R.id.btn_submit).performClick();
    }

    private static ParentRegisterActivity openRegister() {
        // The login screen is built directly rather than through signIn, because a parent
        // registering has no account yet.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_parent_register).performClick();
        return TestSupport.open(ParentRegisterActivity.class, TestSupport.nextStarted(login));
    }

    private static void register(ParentRegisterActivity screen, String mobile, String dob) {
        ((EditText) screen.findViewById(R.id.edt_mobile_no)).setText(mobile);
        ((EditText) screen.findViewById(R.id.edt_dob)).setText(dob);
        screen.findViewById(R.id.btn_register).performClick();
    }

    @Test
    public void aNewParentRegistersSetsAPasswordAndSignsInWithIt() {
        ParentRegisterActivity screen = openRegister();
        register(screen, "9822000003", "22-07-2004");
        Intent next = TestSupport.nextStarted(screen);
        // UAID carries the new account's id to the password form.
        assertEquals("303", next.getStringExtra("UAID"));

        ChangePasswordForRegisterParent form = TestSupport.open(ChangePasswordForRegisterParent.class, next);
        // The date of birth goes in as the current password; the wrong date typed later gets
        // "Current password is incorrect".
        changePassword(form, "22-07-2004", "father@123", "father@123");
        // The test waits for the confirmation's OK action and taps it, and that tap leads back to
        // LoginActivity.
        TestSupport.waitUntil(() -> withText(form.getWindow().getDecorView(), "OK") != null);
        withText(form.getWindow().getDecorView(), "OK").performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(form).getComponent().getClassName());

        TestSupport.submitLogin("9822000003", "father@123");
        // Sign-in counts as done once the stored user info holds the UaNo of the account just
        // registered.
        TestSupport.waitUntil(() -> new UserInformationDao().getUserInfo() != null
                && "303".equals(new UserInformationDao().getUserInfo().getUaNo()));
    }

    @Test
    public void theFormsAreCheckedHereAndTheMobileAndDateOfBirthByTheServer() {
        ParentRegisterActivity screen = openRegister();
        EditText mobile = screen.findViewById(R.id.edt_mobile_no);
        // Nine digits fail the local length check before anything is sent.
        register(screen, "982200000", "22-07-2004");
        assertEquals("Please enter 10 digit mobile no", String.valueOf(mobile.getError()));
        register(screen, "9822000003", "");
        assertEquals("Please enter date of birth", String.valueOf(((EditText) screen.findViewById(R.id.edt_dob)).getError()));

        // First a date of birth that fits no ward of that mobile, then a mobile that is already
        // registered; the server refuses both.
        register(screen, "9822000003", "01-01-2004");
        TestSupport.waitUntil(() -> TestSupport.shows(screen.getWindow().getDecorView(),
                "Date of birth does not match any ward of this mobile number"));
        register(screen, "9822000001", "15-03-2004");
        TestSupport.waitUntil(() -> TestSupport.shows(screen.getWindow().getDecorView(), "Entered mobile no is already register"));

        register(screen, "9822000003", "22-07-2004");
        ChangePasswordForRegisterParent form = TestSupport.open(ChangePasswordForRegisterParent.class, TestSupport.nextStarted(screen));
        // A confirmation that differs from the new password shows the error_conform_password text.
        changePassword(form, "22-07-2004", "father@123", "father@12");
        TestSupport.waitUntil(() -> TestSupport.shows(form.getWindow().getDecorView(), form.getString(R.string.error_conform_password)));
        changePassword(form, "01-01-2004", "father@123", "father@123");
        TestSupport.waitUntil(() -> TestSupport.shows(form.getWindow().getDecorView(), "Current password is incorrect"));
    }
}
