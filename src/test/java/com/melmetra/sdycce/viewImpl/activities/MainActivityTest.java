/*
 * Robolectric tests of the dashboard, MainActivity, signing in as each kind of user through
 * TestSupport. They check the tiles, the banner slider, the bottom navigation, the options menu
 * with its unread badge, registration of the push token and the voice commands. clickTile and
 * tilesAndScreens drive the tile grid by binding each position into a fresh view holder and
 * clicking it, passing the tile's label back through the static tileName field; other test classes
 * reuse them. The shown helper idles the main looper so fragment transactions settle before the
 * navigation frame is read, and badge reads the badge drawable's count by reflection.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.util.BadgeDrawable;
import com.melmetra.sdycce.viewImpl.fragments.FacultyInformationFragment;
import com.melmetra.sdycce.viewImpl.fragments.HomeFragment;
import com.melmetra.sdycce.viewImpl.fragments.StudentInformationFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Each tile as "name>screen it opens" ("-" when it opens none), in the dashboard's order. */
    public static String tilesAndScreens(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.rv_dashboard_menu);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            Intent next = clickTile(activity, i);
            out.add(tileName + ">" + (next == null ? "-" : next.getComponent().getShortClassName().replaceAll(".*\\.", "")));
        }
        return String.join(", ", out);
    }

    /**
     * clickTile writes the label of the tile it last bound here, and tilesAndScreens reads it
     * right after each call, so only the most recent label is held.
     */
    private static String tileName;

    /** Taps the tile at the position (or the one named so) and returns the intent it started. */
    public static Intent clickTile(Activity activity, Object tile) {
        RecyclerView grid = activity.findViewById(R.id.rv_dashboard_menu);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(i));
            grid.getAdapter().bindViewHolder(holder, i);
            tileName = ((TextView) holder.itemView.findViewById(R.id.tv_menu_name)).getText().toString();
            if (tile.equals(i) || tile.equals(tileName)) {
                holder.itemView.performClick();
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + tile);
    }

    /** The mother of two signs in and picks her first child in the child list dialog. */
    private static MainActivity signInAsMotherOfTwo() {
        // With two children the sign-in stops at a child list instead of opening the dashboard, so
        // the helper waits for that list before choosing.
        LoginActivity login = TestSupport.submitLogin("9822000002", "parent@123");
        TestSupport.waitUntil(() -> ParentSignInTest.childList() != null);
        RecyclerView children = ParentSignInTest.childList();
        // Only the first child is bound and tapped, in a holder of view type 0.
        RecyclerView.ViewHolder child = children.getAdapter().createViewHolder(children, 0);
        children.getAdapter().bindViewHolder(child, 0);
        child.itemView.performClick();
        // As TestSupport.signIn: the window is shown before onResume starts the unread-count polling.
        return Robolectric.buildActivity(MainActivity.class, TestSupport.nextStarted(login)).create().start().postCreate(null).visible().resume().get();
    }

    @Test
    public void eachUserTypesTilesOpenTheirScreens() {
        // No screen in the app uploads banners: that tile opens nothing.
        assertEquals("Notice>SendNoticeActivity, Notifications>NotificationActivity, Banner Upload>-, Feedback>UserFeedbackViewActivity",
                tilesAndScreens(TestSupport.signIn("admin", "admin@123")));
        assertEquals("Salary Slip>PaySlipActivity, Work Log>EmployeeLogFragment, Feedback>FeedbackSystemActivity",
                tilesAndScreens(TestSupport.signIn("staff.patil", "staff@123")));
        assertEquals("Salary Slip>PaySlipActivity, Class Schedule>FacultyClassScheduleFragment, Syllabus>CourseActivity, "
                + "Announcement>CourseActivity, Assignment>CourseActivity, Work Log>EmployeeLogFragment, Lecture Notes>CourseActivity, "
                + "Student Details>StudentInfoViewFacultyActivity, Feedback>FeedbackSystemActivity", tilesAndScreens(TestSupport.signIn("fac.rao", "faculty@123")));
        assertEquals("Attendance>AttendanceFragment, Class Schedule>StudentTimeTableFragment, Exam Result>ExternalMarksFragment, "
                + "Internal Marks>InternalMarksFragment, Feedback>FeedbackSystemActivity, Assignment>CourseActivity, Fees Paid>FeesDetailsFragment, "
                + "Syllabus>CourseActivity, Announcement>CourseActivity, Lecture Notes>CourseActivity, "
                + "Faculty Contact Details>FacultyContactDetailsActivity", tilesAndScreens(TestSupport.signIn("9822000001", "parent@123")));
        // The mother's first child gets a shorter tile list than the other parent account: no
        // Assignment, Syllabus, Announcement, Lecture Notes or Faculty Contact Details.
        assertEquals("Attendance>AttendanceFragment, Class Schedule>StudentTimeTableFragment, Exam Result>ExternalMarksFragment, "
                + "Internal Marks>InternalMarksFragment, Feedback>FeedbackSystemActivity, Fees Paid>FeesDetailsFragment",
                tilesAndScreens(signInAsMotherOfTwo()));
    }

    @Test
    public void theBannerSliderShowsTheServersBanners() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        ViewPagerEx pager = main.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        // The slider wraps its adapter in an InfinitePagerAdapter for looping, so the banner count
        // comes from getRealCount; waiting until it is 2 lets the banner fetch finish.
        TestSupport.waitUntil(() -> ((InfinitePagerAdapter) pager.getAdapter()).getRealCount() == 2);
        SliderAdapter slides = ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
        List<String> urls = Arrays.asList(slides.getSliderView(0).getUrl(), slides.getSliderView(1).getUrl());
        // Passing the list as the assertion message shows both addresses if the suffix check
        // fails.
        assertTrue(urls.toString(), urls.get(0).endsWith("files/banner-1.png") && urls.get(1).endsWith("files/banner-2.png"));
    }

    private static Fragment shown(MainActivity main) {
        // Idling the main looper runs the fragment transactions that navigation posted, so the
        // frame holds the new fragment when it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.navigation_frame);
    }

    @Test
    public void theProfileTabOpensTheProfileOfTheUsersType() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.menu_profile);
        assertTrue(shown(main) instanceof StudentInformationFragment);
        navigation.setSelectedItemId(R.id.menu_home);
        assertTrue(shown(main) instanceof HomeFragment);

        main = TestSupport.signIn("fac.rao", "faculty@123");
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_profile);
        assertTrue(shown(main) instanceof FacultyInformationFragment);
        // For faculty, back from the profile tab returns to the home fragment.
        main.onBackPressed();
        assertTrue(shown(main) instanceof HomeFragment);
    }

    /** The count the badge on the notification item shows (null: no badge). */
    private static String badge(MainActivity main) {
        // The notification icon is a LayerDrawable, and the layer with id ic_badge is read. A
        // layer that is not a BadgeDrawable counts as no badge and gives null.
        Drawable layer = ((LayerDrawable) main.optionsMenu.findItem(R.id.menu_notification).getIcon()).findDrawableByLayerId(R.id.ic_badge);
        try {
            // count is not public, so reflection opens it; a missing field becomes an
            // AssertionError that fails the test.
            java.lang.reflect.Field count = BadgeDrawable.class.getDeclaredField("count");
            count.setAccessible(true);
            return layer instanceof BadgeDrawable ? (String) count.get(layer) : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theOptionsMenuFollowsTheFlagsAndBadgesTheUnreadCount() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        TestSupport.waitUntil(() -> main.optionsMenu != null);
        Menu menu = main.optionsMenu;
        assertTrue(menu.findItem(R.id.menu_message).isVisible() && menu.findItem(R.id.menu_notification).isVisible());
        // The badge text comes from the unread-count polling that starts on resume, so the test
        // waits until the server's count of 2 shows.
        TestSupport.waitUntil(() -> "2".equals(badge(main)));
        main.onOptionsItemSelected(menu.findItem(R.id.menu_notification));
        assertEquals(NotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.onOptionsItemSelected(menu.findItem(R.id.menu_message));
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MainActivity staff = TestSupport.signIn("staff.patil", "staff@123");
        TestSupport.waitUntil(() -> staff.optionsMenu != null);
        // For the staff account both items are hidden and the badge helper finds no badge.
        assertFalse(staff.optionsMenu.findItem(R.id.menu_message).isVisible() || staff.optionsMenu.findItem(R.id.menu_notification).isVisible());
        assertNull(badge(staff));
    }

    @Test
    public void theFcmTokenIsRegisteredWithTheServer() {
        TestSupport.signIn("fac.rao", "faculty@123");
        // Success is observed only through the log line under the "Notice Service" tag, so
        // ShadowLog is polled until that message appears.
        TestSupport.waitUntil(() -> ShadowLog.getLogsForTag("Notice Service").stream()
                .anyMatch(log -> log.msg.equals("FCM Saved Successfully")));
    }

    /**
     * Feeds one phrase back as if speech recognition had returned it, calling onActivityResult
     * with request code 100, RESULT_OK and the phrase as the only entry of EXTRA_RESULTS.
     */
    public static void say(MainActivity main, String words) {
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words)));
        main.onActivityResult(100, Activity.RESULT_OK, result);
    }

    @Test
    public void voiceCommandsNavigate() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        say(main, "open payslip");
        assertEquals(PaySlipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        say(main, "my information");
        assertEquals(StudentInformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A phrase that matches no command shows the "Please try again" toast.
        say(main, "sing a song");
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());

        MainActivity faculty = TestSupport.signIn("fac.rao", "faculty@123");
        // For faculty the same phrase switches the dashboard's fragment instead of starting an
        // activity, so the shown fragment is checked rather than a started intent.
        say(faculty, "my information");
        assertTrue(shown(faculty) instanceof FacultyInformationFragment);
        say(faculty, "home");
        assertTrue(shown(faculty) instanceof HomeFragment);
    }
}
