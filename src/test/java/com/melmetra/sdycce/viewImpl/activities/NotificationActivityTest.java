/*
 * Checks the admin's notice list: paging, image loading, and that reading a notice is kept by the
 * server. The tile intent from SendNoticeActivityTest.tapTile opens the list twice, so the second
 * screen shows the state the server stored after the first.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void adminPagesThroughTheirNoticesAndReadsOne() {
        MainActivity main = TestSupport.signIn("admin", "admin@123");
        Intent tile = SendNoticeActivityTest.tapTile(main, main.getString(R.string.title_notification));
        NotificationActivity list = TestSupport.open(NotificationActivity.class, tile);
        RecyclerView notices = list.findViewById(R.id.rec_notice);
        // 11 notices: the first page (10, newest first) and the one the scroll listener's page 1
        // adds once the list is scrolled near its end
        TestSupport.waitUntil(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 10);
        // Scrolling to the last of the first ten rows brings the list near its end, which makes
        // the scroll listener load the next page.
        notices.scrollToPosition(9);
        TestSupport.waitUntil(() -> notices.getAdapter().getItemCount() == 11);
        notices.scrollToPosition(0);
        TestSupport.waitUntil(() -> TestSupport.shows(notices, "Annual day"));
        ImageView image = notices.getChildAt(0).findViewById(R.id.iv_notice_image);
        // The card image loads asynchronously, so the test waits until the view has a drawable.
        TestSupport.waitUntil(() -> image.getDrawable() != null);

        // an unread card is tapped: Notice/updateMisNotification marks it read on the server
        notices.getChildAt(0).findViewById(R.id.cv_mainview).performClick();
        TestSupport.waitUntil(() -> !notices.getChildAt(0).findViewById(R.id.cv_mainview).hasOnClickListeners());
        // Reopening with the same intent shows the read state comes from the server: the first
        // card has no listener any more, while the second, still unread, keeps one.
        RecyclerView again = TestSupport.open(NotificationActivity.class, tile).findViewById(R.id.rec_notice);
        TestSupport.waitUntil(() -> again.getAdapter() != null && again.getChildCount() > 1);
        assertEquals(false, again.getChildAt(0).findViewById(R.id.cv_mainview).hasOnClickListeners());
        assertTrue(again.getChildAt(1).findViewById(R.id.cv_mainview).hasOnClickListeners());
    }
}
