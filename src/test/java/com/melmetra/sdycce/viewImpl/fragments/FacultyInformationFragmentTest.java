/*
 * These tests cover the profile tab for staff accounts. profile signs in and switches the bottom
 * navigation to its profile item. details taps one detail row, opens the activity that the tap
 * starts, and joins the action-bar title with that activity's rows as given by
 * StudentInformationFragmentTest.rows. A faculty account sees name, designation, photo and all
 * three detail screens. An admin account is refused personal details with a toast and no new
 * activity, but still reaches contact details.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.activities.FacultyInformationActivity;
import com.melmetra.sdycce.viewImpl.activities.MainActivity;
import com.melmetra.sdycce.viewImpl.activities.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacultyInformationFragmentTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private static MainActivity profile(String user, String password) {
        MainActivity main = TestSupport.signIn(user, password);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_profile);
        // Idling runs the work that the tab switch posted, so the profile views are filled before
        // callers read them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps a detail row of the profile and returns the title and rows FacultyInformationActivity shows. */
    private static String details(MainActivity main, int rowId) {
        main.findViewById(rowId).performClick();
        // The activity start from the click is queued, and idling lets it happen before
        // getNextStartedActivity reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FacultyInformationActivity screen = TestSupport.open(FacultyInformationActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.rv_faculty_information);
        // The adapter is set only after the server answers, so the rows are read only once it
        // exists.
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        // The result has the form "Title [Label=Value, ...]", because rows returns a list whose
        // toString is bracketed and separated by commas.
        return screen.getSupportActionBar().getTitle() + " " + StudentInformationFragmentTest.rows(list);
    }

    @Test
    public void aFacultySeesTheirProfileAndDetails() {
        MainActivity main = profile("fac.rao", "faculty@123");
        assertEquals("Ravi Rao Assistant Professor", ((TextView) main.findViewById(R.id.tv_home_name)).getText() + " "
                + ((TextView) main.findViewById(R.id.tv_home_designation)).getText());
        ImageView photo = main.findViewById(R.id.iv_home_profile);
        // The photo loads asynchronously, so the test waits until the image view holds a bitmap.
        TestSupport.waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable);

        assertEquals("My Information [Name=Ravi Rao, Designation=Assistant Professor, Employee Id=7002, "
                + "Department=Computer Engineering, Qualification=M.Tech]", details(main, R.id.ll_personal_details));
        assertEquals("Contact Details [Mobile=9822100102, Email=ravi.rao@sdy.example.edu]", details(main, R.id.ll_contact_details));
        assertEquals("Postal Details [Address=4 Lake View, Nagpur]", details(main, R.id.ll_postal_details));
    }

    @Test
    public void anAdminsPersonalDetailsAreLocked() {
        MainActivity main = profile("admin", "admin@123");
        main.findViewById(R.id.ll_personal_details).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Service not avaialble", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the refusal comes before any navigation.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The other detail rows stay open to the admin account.
        assertEquals("Contact Details [Mobile=9822100101, Email=principal@sdy.example.edu]", details(main, R.id.ll_contact_details));
    }
}
