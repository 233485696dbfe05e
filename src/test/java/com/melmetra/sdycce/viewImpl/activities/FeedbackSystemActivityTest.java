/*
 * Tests of the feedback form and of the admin's list where sent feedback lands, both reached
 * through the same "Feedback" dashboard tile. openFeedback opens the screen the tile starts for
 * the signed-in user, so one helper serves both the form and the admin view. send clears earlier
 * toasts, fills the message and taps Send, then waits for the next toast. Each test sends feedback
 * as one user and then checks the admin's row for the message, the sender's name and the rating.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.hsalf.smileyrating.SmileyRating;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackSystemActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The user's "Feedback" tile and the screen it starts, once its 250 ms start-up has passed. */
    static <T extends android.app.Activity> T openFeedback(Class<T> type, String user, String password) {
        T screen = TestSupport.open(type, SendNoticeActivityTest.tapTile(TestSupport.signIn(user, password), "Feedback"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return screen;
    }

    /** Types the message and taps Send; waits for the toast of the server's answer. */
    static void send(FeedbackSystemActivity form, String message) {
        // Without clearing, an earlier toast would satisfy the wait below at once.
        ShadowToast.reset();
        ((EditText) form.findViewById(R.id.edt_message)).setText(message);
        form.findViewById(R.id.btn_send).performClick();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /** The admin's feedback list row showing the message. */
    static View adminsRow(String message) {
        UserFeedbackViewActivity view = openFeedback(UserFeedbackViewActivity.class, "admin", "admin@123");
        // Signing in as admin makes the same tile open the feedback list instead of the form.
        return CourseActivityTest.awaitRow(view.findViewById(R.id.rv_feedback), R.id.tv_details, message);
    }

    @Test
    public void aStudentsRatedFeedbackReachesTheAdmin() {
        FeedbackSystemActivity form = openFeedback(FeedbackSystemActivity.class, "SD22CS001", "student@123");
        SmileyRating smileys = form.findViewById(R.id.smile_rating);
        // A tap released at the rightmost pixel, x = width - 1, picks the last smiley. The admin
        // row then shows a rating of 5.
        smileys.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, smileys.getWidth() - 1, 1, 0));
        form.findViewById(R.id.rb_bug).performClick();
        form.findViewById(R.id.rb_suggestions).performClick();
        // The second type tapped replaces the first.
        assertEquals(2, form.getSelectedType());
        send(form, "The timetable shows the wrong room.");
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // A successful send clears the message box.
        assertEquals("", ((EditText) form.findViewById(R.id.edt_message)).getText().toString());

        View row = adminsRow("The timetable shows the wrong room.");
        assertEquals("Aditya Deshmukh", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(5f, ((RatingBar) row.findViewById(R.id.rating)).getRating(), 0f);
        // Of the two profile views, only cv_profile is shown for this row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.cv_profile).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_profile).getVisibility());
    }

    @Test
    public void anEmptyMessageIsNotSentABlankOneIsRefusedAndNoSmileyMeansThree() {
        FeedbackSystemActivity form = openFeedback(FeedbackSystemActivity.class, "fac.joshi", "faculty@123");
        EditText message = form.findViewById(R.id.edt_message);
        // An empty box gets a field error, and no toast appears.
        form.findViewById(R.id.btn_send).performClick();
        assertEquals("Not empty", message.getError().toString());
        // Idling past the start-up time, then finding no toast, shows nothing was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(ShadowToast.getTextOfLatestToast());

        send(form, "   ");
        // Three spaces pass the empty check but are refused with a toast. The text stays in the
        // box.
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());
        assertEquals("   ", message.getText().toString());

        send(form, "Please add the lab timetable.");
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        View row = adminsRow("Please add the lab timetable.");
        // With no smiley tapped, the feedback is stored with a rating of 3.
        assertEquals(3f, ((RatingBar) row.findViewById(R.id.rating)).getRating(), 0f);
    }
}
