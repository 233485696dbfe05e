/*
 * These tests cover the student profile as shown to a student, to a parent, and through
 * StudentInformationActivity. rows turns each list row into its texts joined by "=". tabs waits
 * for the pager's adapter, pages through the three tabs and reads each tab's list. detailScreen
 * opens the activity that a profile row starts and reads its list. The PERSONAL, CONTACT and
 * POSTAL constants are the expected contents, so each tab and its detail screen must show
 * identical rows. The parent test also checks that the photo preferences hold no entry under the
 * student's registration number.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.activities.MainActivity;
import com.melmetra.sdycce.viewImpl.activities.MainActivityTest;
import com.melmetra.sdycce.viewImpl.activities.StudentInformationActivity;
import com.melmetra.sdycce.viewImpl.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentInformationFragmentTest {

    /**
     * Each constant has the form of rows(...).toString(): rows in brackets, separated by a comma
     * and a space.
     */
    public static final String PERSONAL = "[Date of Birth=15-03-2004, Blood Group=B+, Admission Batch=2022]";
    static final String CONTACT = "[Mobile=9822200201, Email=aditya@student.example.edu, Father Mobile=9822000001]";
    /**
     * Section headers such as "Local Address" are rows with a single text, so they appear without
     * "=".
     */
    static final String POSTAL = "[Local Address, Address=21 Ring Road, Nagpur, Permanent Address, "
            + "Address=Near Bus Stand, Wardha, Guardian Details, Guardian=Vijay Deshmukh]";

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Each row of a list as its texts joined by "=" ("Blood Group=B+"; a section header alone). */
    public static List<String> rows(RecyclerView list) {
        // Unlike the rows helper in ExternalMarksFragmentTest, this one keeps every TextView
        // whatever its visibility and joins with "=". It also expects an adapter to be set.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            collect(holder.itemView, texts);
            rows.add(String.join("=", texts));
        }
        return rows;
    }

    private static void collect(android.view.View view, List<String> texts) {
        // Empty texts are kept too, so labels "Email" and "" give "Email=".
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The rows of the personal, contact and postal tabs, once the server's answer filled the pager. */
    public static List<String> tabs(Activity activity, int pagerId, int tabsId) {
        // The pager is looked up by id each time, and a null check comes first, so the wait also
        // covers a pager that is not yet in the layout.
        TestSupport.waitUntil(() -> activity.findViewById(pagerId) != null
                && ((ViewPager) activity.findViewById(pagerId)).getAdapter() != null);
        ViewPager pager = activity.findViewById(pagerId);
        // Exactly three tabs are expected before paging starts.
        assertEquals(3, ((TabLayout) activity.findViewById(tabsId)).getTabCount());
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each page is made current and the looper is idled before the list is read from
            // getItem(i)'s view.
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = ((TabFragmentAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.rv_attendance_detail);
            tabs.add(rows(list).toString());
        }
        return tabs;
    }

    private static String detailScreen(Activity from, int rowId, Class<? extends Activity> screen) {
        from.findViewById(rowId).performClick();
        // Idling lets the queued activity start happen before getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Activity detail = TestSupport.open(screen, shadowOf(from).getNextStartedActivity());
        return rows(detail.findViewById(R.id.rv_attendance_detail)).toString();
    }

    @Test
    public void aStudentSeesTheirProfileInTabsAndItsDetailScreens() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_profile);

        assertEquals(List.of(PERSONAL, CONTACT, POSTAL), tabs(main, R.id.vp_student_information, R.id.tl_student_information));
        assertEquals("Aditya Deshmukh", ((TextView) main.findViewById(R.id.tv_home_name)).getText().toString());
        ImageView photo = main.findViewById(R.id.iv_home_profile);
        TestSupport.waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable);

        // Each detail screen must repeat its tab's rows exactly.
        assertEquals(PERSONAL, detailScreen(main, R.id.ll_personal_details, PersonalInfoActivity.class));
        assertEquals(CONTACT, detailScreen(main, R.id.ll_contact_details, ContactInfoActivity.class));
        assertEquals(POSTAL, detailScreen(main, R.id.ll_postal_details, PostalInfoActivity.class));
    }

    @Test
    public void aParentSeesTheirChildsProfile() {
        MainActivity main = TestSupport.signIn("9822000001", "parent@123");
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_profile);
        // A parent account reaches the child's profile with the same three tabs.
        assertEquals(List.of(PERSONAL, CONTACT, POSTAL), tabs(main, R.id.vp_student_information, R.id.tl_student_information));
        // Filled as the parent's own profile, not as a faculty's look-up: no photo cached under the reg. no.
        assertFalse(main.getSharedPreferences("SP_USER_PHOTO", 0).contains("SD22CS001"));
    }

    @Test
    public void studentInformationActivityShowsTheSameProfile() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        // This activity is reached through a phrase passed to say, not through a tile.
        MainActivityTest.say(main, "my information");
        StudentInformationActivity screen = TestSupport.open(StudentInformationActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(List.of(PERSONAL, CONTACT, POSTAL), tabs(screen, R.id.vp_student_information, R.id.tl_student_information));
    }
}
