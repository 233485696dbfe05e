package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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
    static {
        System.setProperty("java.vm.name", "Dalvik"); // TEMP until the coordinator's fix (Retrofit main-thread callbacks)
    }

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void adminPagesThroughTheirNotices() {
        MainActivity main = TestSupport.signIn("admin", "admin@123");
        NotificationActivity list = TestSupport.open(NotificationActivity.class,
                SendNoticeActivityTest.tapTile(main, main.getString(R.string.title_notification)));
        RecyclerView notices = list.findViewById(R.id.rec_notice);
        TestSupport.waitUntil(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() > 0);
        System.out.println("count " + notices.getAdapter().getItemCount() + " children " + notices.getChildCount());
        TestSupport.waitUntil(() -> notices.getAdapter().getItemCount() == 11);
        ImageView image = notices.getChildAt(0).findViewById(R.id.iv_notice_image);
        TestSupport.waitUntil(() -> image.getDrawable() != null);
        System.out.println("image " + image.getDrawable());
        notices.getChildAt(0).findViewById(R.id.cv_mainview).performClick();
        TestSupport.waitUntil(() -> !notices.getChildAt(0).findViewById(R.id.cv_mainview).hasOnClickListeners());
    }
}
