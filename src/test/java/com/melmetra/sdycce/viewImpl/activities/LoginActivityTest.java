package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.model.Dao.FeatureDao;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.utils.CourseAction;
import com.melmetra.sdycce.utils.UserType;

import java.util.ArrayList;
import java.util.List;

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

    /** The dashboard's tile names, as HomeFragment's adapter binds them. */
    static List<String> tiles(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.rv_dashboard_menu);
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tv_menu_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void facultySignsInToTheirDashboard() {
        MainActivity main = TestSupport.signIn("fac.rao", "faculty@123");

        assertEquals(UserType.FACULTY.getCode(), new UserInformationDao().getUserInfo().getUaType());
        assertTrue(new FeatureDao().getFeatures().get(CourseAction.LECTURE_NOTE.getId()));
        List<String> tiles = tiles(main);
        assertTrue(tiles.toString(), tiles.contains(main.getString(R.string.title_lecture_notes)));
        assertFalse(tiles.toString(), tiles.contains(main.getString(R.string.nav_fees_paid)));
    }

    @Test
    public void studentSeesTheStudentTiles() {
        List<String> tiles = tiles(TestSupport.signIn("SD22CS001", "student@123"));
        assertTrue(tiles.toString(), tiles.contains("Fees Paid"));
        assertFalse(tiles.toString(), tiles.contains("Send Notice"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = TestSupport.submitLogin("fac.rao", "wrong");
        TestSupport.waitUntil(() -> TestSupport.shows(login.getWindow().getDecorView(), "Invalid username or password"));
        assertEquals(null, org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsGetTheirErrors() {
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
        TestSupport.nextStarted(login);

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("SD22CS001", ((EditText) login.findViewById(R.id.edt_login_username)).getText().toString());
        assertEquals("student@123", ((EditText) login.findViewById(R.id.edt_login_password)).getText().toString());
        login.findViewById(R.id.btn_login_submit).performClick();
        TestSupport.nextStarted(login);

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("", ((EditText) login.findViewById(R.id.edt_login_username)).getText().toString());
    }
}
