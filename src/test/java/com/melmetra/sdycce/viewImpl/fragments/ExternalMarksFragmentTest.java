/*
 * These tests cover the exam-result screen for a student and for a faculty member, and they supply
 * helpers that other tests reuse. choose selects a spinner item and runs the main looper until the
 * effects of that choice settle. rows flattens each adapter row into one string through texts.
 * facultyOpens leads a faculty account through Student Details to a student tile. A student finds
 * their session preselected and the registration field hidden. A faculty member must first look a
 * student up by number, which fills the session and semester spinners before marks can be shown.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.activities.MainActivity;
import com.melmetra.sdycce.viewImpl.activities.MainActivityTest;
import com.melmetra.sdycce.viewImpl.activities.StudentInfoViewFacultyActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalMarksFragmentTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * Picks the item once the spinner has it, then lets the spinner tell its listener (on its next
     * layout) and the answers that choice asks for arrive, as a user's next tap would.
     */
    public static void choose(Spinner spinner, String item) {
        // The search runs inside waitUntil, so a spinner whose items arrive later from the server
        // is searched again until the item appears; returning true ends the wait.
        TestSupport.waitUntil(() -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (item.equals(spinner.getItemAtPosition(i))) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // Five rounds of 50 ms on the main looper plus 50 ms of real sleep give about half a
        // second. In that time the listener fires, and work on other threads can post its replies
        // back to the main thread.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, because choose declares no checked
                // exception.
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever those replies posted.
        shadowOf(Looper.getMainLooper()).idle();
        // This confirms the spinner still holds the item after its listener and the replies have
        // run.
        assertEquals(item, spinner.getSelectedItem());
    }

    /** The texts of each row the list's adapter binds, joined by " | ". */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // A null adapter gives an empty list. Each position gets a freshly bound holder, so rows
        // the RecyclerView has not laid out are read too.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView, new StringBuilder()).toString());
        }
        return rows;
    }

    /**
     * The tree is walked depth first, keeping only visible TextViews with non-empty text. Children
     * are visited only under a visible ViewGroup, so hiding a group drops its whole subtree. For
     * example, visible "Credits" and "7" labels give "Credits | 7".
     */
    private static StringBuilder texts(View v, StringBuilder out) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // The separator goes only between texts, never before the first one.
            out.append(out.length() > 0 ? " | " : "").append(((TextView) v).getText());
        }
        if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** A faculty member's way to a student's screen: Student Details, then the tile. */
    public static Intent facultyOpens(String tile) {
        MainActivity main = TestSupport.signIn("fac.rao", "faculty@123");
        // The method returns the intent of the tile's screen, and callers open that screen
        // themselves.
        StudentInfoViewFacultyActivity details = TestSupport.open(StudentInfoViewFacultyActivity.class, MainActivityTest.clickTile(main, "Student Details"));
        return MainActivityTest.clickTile(details, tile);
    }

    @Test
    public void studentSeesTheirResult() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        ExternalMarksFragment screen = TestSupport.open(ExternalMarksFragment.class, MainActivityTest.clickTile(main, "Exam Result"));
        assertEquals(View.GONE, screen.findViewById(R.id.edt_result_reg_no).getVisibility());
        // The student's session spinner already holds the current session before any tap.
        assertEquals("2023-24 Even", ((Spinner) screen.findViewById(R.id.spi_session)).getSelectedItem());

        screen.findViewById(R.id.btn_show_marks).performClick();
        // Waiting for the student's name on the window ensures the answer has arrived before the
        // lists are read.
        TestSupport.waitUntil(() -> TestSupport.shows(screen.getWindow().getDecorView(), "Aditya Deshmukh"));
        assertEquals(Arrays.asList("Session | 2023-24 Even", "Credits | 7", "SGPA | 7.57", "Result | Pass"),
                rows(screen.findViewById(R.id.rv_result_summary)));
        assertEquals(Arrays.asList("CS401 Data Structures | A | 4", "CS402 Discrete Mathematics | B+ | 3"),
                rows(screen.findViewById(R.id.rv_result_detail)));
    }

    @Test
    public void facultyLooksUpAStudentsResultByRegistrationNo() {
        ExternalMarksFragment screen = TestSupport.open(ExternalMarksFragment.class, facultyOpens("Exam Result"));
        View root = screen.getWindow().getDecorView();
        EditText regNo = screen.findViewById(R.id.edt_result_reg_no);

        // With the registration field empty, the tap only shows a prompt.
        screen.findViewById(R.id.btn_get_result_session).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, "Please enter registration no"));

        regNo.setText("SD22CS099");
        screen.findViewById(R.id.btn_get_result_session).performClick();
        // For an unknown number, the message names that number.
        TestSupport.waitUntil(() -> TestSupport.shows(root, "No student found for SD22CS099"));

        regNo.setText("SD22CS014");
        screen.findViewById(R.id.btn_get_result_session).performClick();
        Spinner session = screen.findViewById(R.id.spi_session);
        // Once a student is found, the session and semester spinners each hold exactly one entry
        // before marks are requested.
        TestSupport.waitUntil(() -> session.getCount() == 1);
        TestSupport.waitUntil(() -> ((Spinner) screen.findViewById(R.id.spi_semester)).getCount() == 1);
        screen.findViewById(R.id.btn_show_marks).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, "Rohan Sharma"));
        // Index 3 is the fourth summary row, the Result line, after Session, Credits and SGPA as
        // the student test shows.
        assertEquals("Result | Fail", rows(screen.findViewById(R.id.rv_result_summary)).get(3));
    }
}
