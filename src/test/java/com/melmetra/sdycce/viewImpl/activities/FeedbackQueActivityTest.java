/*
 * Tests of the feedback question screen, opened directly with a feedback type number and name
 * after a student signs in. teacher idles the main looper so the list lays out, then reads a real,
 * laid-out holder. That way answers kept across rebinding are checked. The main test answers for
 * the first teacher, scrolls away and back, moves between questions with Next and Previous, and
 * checks that each question keeps its own answers. The second test opens a type that has no
 * questions.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Nothing in the app lists the feedback types, so the question screen is started by its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackQueActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    static FeedbackQueActivity open(String typeNo, String typeName) {
        // nextStarted takes the intent the login started, and its result is dropped, so the
        // question screen is opened by hand below.
        TestSupport.nextStarted(TestSupport.submitLogin("SD22CS001", "student@123"));
        return TestSupport.open(FeedbackQueActivity.class,
                new Intent().putExtra("feedback_type_no", typeNo).putExtra("feedback_type_name", typeName));
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row the list shows for the teacher at that position, once laid out. */
    static View teacher(RecyclerView teachers, int position) {
        // findViewHolderForAdapterPosition only returns holders that are laid out, so the looper
        // runs 100 ms first to get row 0 placed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return teachers.findViewHolderForAdapterPosition(position).itemView;
    }

    static RadioButton option(View row, String text) {
        return (RadioButton) SendNoticeActivityTest.withText(row, text);
    }

    @Test
    public void aStudentAnswersEachQuestionForEachTeacher() {
        FeedbackQueActivity que = open("1", "Teacher Feedback");
        View screen = que.getWindow().getDecorView();
        TestSupport.waitUntil(() -> TestSupport.shows(screen, "The teacher explains concepts clearly."));
        // The student header and the question counter "1/2" are joined with "|" so one assertion
        // checks them all.
        assertEquals("Aditya Deshmukh|B.Tech|Computer Engineering|Semester 5|A|Teacher Feedback|1/2",
                String.join("|", text(screen, R.id.tv_name), text(screen, R.id.tv_degree), text(screen, R.id.tv_branch),
                        text(screen, R.id.tv_semester), text(screen, R.id.tv_section), text(screen, R.id.tv_feedback_type),
                        text(screen, R.id.tv_total_Count)));
        RecyclerView teachers = que.findViewById(R.id.rv_teacher_feedback);
        View rao = teacher(teachers, 0);
        assertEquals("Ravi Rao Database Management Systems", text(rao, R.id.tv_facutly_name) + " " + text(rao, R.id.tv_course_name));
        option(rao, "Good").performClick();
        // Scrolling far down and back makes the list rebind row 0. The check that follows shows
        // the chosen option survives recycling.
        teachers.scrollBy(0, 5000);
        teachers.scrollBy(0, -5000);
        rao = teacher(teachers, 0);
        // Each teacher row offers four options.
        assertEquals(4, ((ViewGroup) rao.findViewById(R.id.rg_quaoptions)).getChildCount());
        assertTrue(option(rao, "Good").isChecked());

        que.findViewById(R.id.btn_next).performClick();
        que.findViewById(R.id.btn_next).performClick();
        assertTrue(TestSupport.shows(screen, "The teacher completes the syllabus on time."));
        // After the two Next taps the screen shows the second of two questions.
        assertEquals("2/2", text(screen, R.id.tv_total_Count));
        // Submit appears only on the last question.
        assertEquals(View.VISIBLE, que.findViewById(R.id.btn_submit_feedback).getVisibility());
        // The first question's answer is not carried onto the second.
        assertFalse(option(teacher(teachers, 0), "Good").isChecked());

        que.findViewById(R.id.btn_previous).performClick();
        assertEquals("1/2", text(screen, R.id.tv_total_Count));
        assertEquals(View.GONE, que.findViewById(R.id.btn_submit_feedback).getVisibility());
        // Going back restores the first question's answer and hides Submit again.
        assertTrue(option(teacher(teachers, 0), "Good").isChecked());
    }

    @Test
    public void aTypeWithoutQuestionsShowsTheServersMessage() {
        open("2", "Exit Feedback");
        // A type with no questions shows the server's message as a toast.
        TestSupport.waitUntil(() -> "No records found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
