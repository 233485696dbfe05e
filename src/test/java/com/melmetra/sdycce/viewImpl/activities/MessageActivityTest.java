package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Signs in and opens Messages from the dashboard's options menu. */
    static MessageActivity openMessages(String user, String password) {
        MainActivity main = TestSupport.signIn(user, password);
        TestSupport.waitUntil(() -> main.optionsMenu != null);
        shadowOf(main).clickMenuItem(R.id.menu_message);
        return TestSupport.open(MessageActivity.class, TestSupport.nextStarted(main));
    }

    /** The list of the pager's page (0 Message, 1 Broadcast). */
    static RecyclerView page(MessageActivity messages, int index) {
        ViewPager pager = messages.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        TestSupport.waitUntil(() -> pager.getChildCount() > index);
        return ((View) ((androidx.fragment.app.Fragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index)).getView()).findViewById(R.id.rv_recive_msg);
    }

    @Test
    public void studentSeesTheirChatsAndBroadcasts() {
        MessageActivity messages = openMessages("SD22CS001", "student@123");
        RecyclerView chats = page(messages, 0);
        TestSupport.waitUntil(() -> TestSupport.shows(chats, "Yes, up to 3NF."));
        assertTrue(TestSupport.shows(chats, "Ravi Rao"));
        assertEquals(1, chats.getAdapter().getItemCount());
        RecyclerView broadcasts = page(messages, 1);
        TestSupport.waitUntil(() -> TestSupport.shows(broadcasts, "Bring your lab journals on Monday."));
    }
}
