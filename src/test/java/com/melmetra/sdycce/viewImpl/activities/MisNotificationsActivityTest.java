/*
 * Tests the MIS notification screen and the unread badge on the dashboard's notification menu
 * item. badgeShown draws the badge layer into a 48 by 48 bitmap and reports whether any pixel is
 * non-zero, so a badge that exists but draws nothing counts as hidden. The faculty test marks its
 * notification read and then waits for the badge to clear, and the admin test checks the empty
 * view.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.util.BadgeDrawable;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MisNotificationsActivityTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Whether the dashboard's notification item shows an unread count: MainActivity's badge draws something. */
    static boolean badgeShown(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar_home);
        Drawable badge = ((LayerDrawable) toolbar.getMenu().findItem(R.id.menu_notification).getIcon()).findDrawableByLayerId(R.id.ic_badge);
        // A layer that is not a BadgeDrawable is treated as showing no count.
        if (!(badge instanceof BadgeDrawable)) return false;
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        badge.setBounds(0, 0, 48, 48);
        badge.draw(new Canvas(bitmap));
        // ARGB_8888 pixels start at 0, which is fully transparent, so any non-zero pixel means the
        // badge drew something.
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) if (bitmap.getPixel(x, y) != 0) return true;
        return false;
    }

    @Test
    public void facultyMarksTheirMisNotificationReadAndTheBadgeGoes() {
        MainActivity main = TestSupport.signIn("fac.rao", "faculty@123");
        TestSupport.waitUntil(() -> badgeShown(main));

        MisNotificationsActivity mis = TestSupport.open(MisNotificationsActivity.class, null);
        RecyclerView list = mis.findViewById(R.id.rv_notification);
        TestSupport.waitUntil(() -> TestSupport.shows(list, "Marks Entry"));
        list.getChildAt(0).findViewById(R.id.cv_mainview).performClick();
        // A card loses its click listener once it has been marked read, which is how the test sees
        // that the server accepted the change.
        TestSupport.waitUntil(() -> !list.getChildAt(0).findViewById(R.id.cv_mainview).hasOnClickListeners());

        // Moves the main looper's clock 11 seconds ahead so that work posted with a delay runs,
        // after which the badge must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        TestSupport.waitUntil(() -> !badgeShown(main));
    }

    @Test
    public void aUserWithoutMisNotificationsSeesTheEmptyView() {
        TestSupport.signIn("admin", "admin@123");
        MisNotificationsActivity mis = TestSupport.open(MisNotificationsActivity.class, null);
        TestSupport.waitUntil(() -> TestSupport.shows(mis.findViewById(R.id.ll_notfound_view), "No notifications found"));
        // With no notifications, the empty view shows and the list is hidden.
        assertEquals(View.GONE, mis.findViewById(R.id.rv_notification).getVisibility());
    }
}
