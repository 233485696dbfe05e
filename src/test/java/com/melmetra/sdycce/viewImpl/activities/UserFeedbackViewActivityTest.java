/*
 * Tests the admin's feedback list, covering paging and the letter avatar drawn for a user without
 * a photo. A student first sends nine suggestions through the feedback form so the admin list
 * spans more than one page. The admin's screen is then opened, and a row is checked for the
 * avatar. The test finally scrolls to the end to trigger the last, empty page load.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserFeedbackViewActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void theAdminsListLoadsPageByPageAndDrawsALetterForAUserWithoutPhoto() {
        FeedbackSystemActivity form = FeedbackSystemActivityTest.openFeedback(FeedbackSystemActivity.class, "SD22CS002", "student@123");
        // Nine suggestions push the list past its first page, and the assertion below expects 11
        // rows in all.
        for (int i = 1; i <= 9; i++) {
            FeedbackSystemActivityTest.send(form, "Suggestion " + i);
        }
        UserFeedbackViewActivity view = FeedbackSystemActivityTest.openFeedback(UserFeedbackViewActivity.class, "admin", "admin@123");
        RecyclerView list = view.findViewById(R.id.rv_feedback);
        View patil = CourseActivityTest.awaitRow(list, R.id.tv_user_name, "Sunil Patil");
        // For a user without a photo, the photo card is hidden and the image view holds a
        // TextDrawable instead.
        assertEquals(View.GONE, patil.findViewById(R.id.cv_profile).getVisibility());
        assertTrue(((ImageView) patil.findViewById(R.id.iv_profile)).getDrawable() instanceof TextDrawable);

        // 11 entries: the second page is asked for near the end of the first, the third (empty) at the end
        CourseActivityTest.awaitRow(list, R.id.tv_details, "Attendance screen is very handy.");
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolling far past the end triggers the next page request, which the server answers with
        // no records.
        list.scrollBy(0, 100000);
        TextView error = view.findViewById(R.id.tv_error);
        TestSupport.waitUntil(() -> "No records found".contentEquals(error.getText()));
        // The empty page sets the error text but leaves it hidden, and the list stays visible, so
        // rows already loaded are kept.
        assertFalse(error.isShown());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
