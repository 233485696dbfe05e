/*
 * Robolectric tests of sign-in through LoginActivity against the test server. A faculty sign-in
 * stores the user and the feature flags locally and opens the dashboard. A rejected password keeps
 * the user on the login screen with the server's message, and empty fields get field errors. The
 * remember checkbox decides whether the next login screen starts pre-filled. TestSupport.signIn
 * and submitLogin drive the form, and the DAOs are read afterwards to see what was persisted.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.model.Dao.FeatureDao;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.utils.CourseAction;
import com.melmetra.sdycce.utils.UserType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void facultySignsInToTheirDashboard() {
        MainActivity main = TestSupport.signIn("fac.rao", "faculty@123");

        // The stored user type must equal the faculty code, and the feature map, keyed by course
        // action id, must hold true for lecture notes.
        assertEquals(UserType.FACULTY.getCode(), new UserInformationDao().getUserInfo().getUaType());
        assertTrue(new FeatureDao().getFeatures().get(CourseAction.LECTURE_NOTE.getId()));
        // the dashboard's tiles for each user type: MainActivityTest
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.navigation_frame));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = TestSupport.submitLogin("fac.rao", "wrong");
        TestSupport.waitUntil(() -> TestSupport.shows(login.getWindow().getDecorView(), "Invalid username or password"));
        // No next started activity means the failed sign-in never left the login screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsGetTheirErrors() {
        // With both fields empty only the username error is checked; filling the username in the
        // second submit lets the password error be checked on its own.
        LoginActivity login = TestSupport.submitLogin("", "");
        EditText username = login.findViewById(R.id.edt_login_username);
        assertEquals(login.getString(R.string.error_user_name), String.valueOf(username.getError()));

        login = TestSupport.submitLogin("fac.rao", "");
        EditText password = login.findViewById(R.id.edt_login_password);
        assertEquals(login.getString(R.string.error_password), String.valueOf(password.getError()));
    }

    @Test
    public void rememberFillsTheFormNextTimeUntilASignInWithoutIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_username)).setText("SD22CS001");
        ((EditText) login.findViewById(R.id.edt_login_password)).setText("student@123");
        ((CheckBox) login.findViewById(R.id.chk_remember_credentials)).setChecked(true);
        login.findViewById(R.id.btn_login_submit).performClick();
        // Waiting for the next started activity lets the sign-in finish, along with the saving of
        // the ticked credentials, before a fresh login screen is built to read them back.
        TestSupport.nextStarted(login);

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("SD22CS001", ((EditText) login.findViewById(R.id.edt_login_username)).getText().toString());
        assertEquals("student@123", ((EditText) login.findViewById(R.id.edt_login_password)).getText().toString());
        // This second sign-in goes ahead without the test ticking the remember box.
        login.findViewById(R.id.btn_login_submit).performClick();
        TestSupport.nextStarted(login);

        // A third, fresh screen with an empty username shows that the second sign-in dropped what
        // the first one saved.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("", ((EditText) login.findViewById(R.id.edt_login_username)).getText().toString());
    }
}
