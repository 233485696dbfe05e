/*
 * Robolectric tests of faculty marks entry in MarksEntryActivity, run against the test server.
 * facultyListsStudents signs in, picks session, subject type, subject, exam and section through
 * the spinners, and lists the two students. enter types marks into the rows, and save clicks Save
 * and waits for the resulting message. The tests cover the checks on empty, too-high and mixed
 * entries, marks that are locked, and saved marks reaching the student's internal marks screen.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static com.melmetra.sdycce.viewImpl.fragments.ExternalMarksFragmentTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.fragments.InternalMarksFragment;
import com.melmetra.sdycce.viewImpl.fragments.InternalMarksFragmentTest;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Nothing in the app opens MarksEntryActivity: it is started by its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class MarksEntryActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Signs the faculty member in, opens Marks Entry and lists section A's students for a DBMS exam. */
    static MarksEntryActivity facultyListsStudents(String exam) {
        TestSupport.nextStarted(TestSupport.submitLogin("fac.rao", "faculty@123")); // stores the user
        MarksEntryActivity screen = TestSupport.open(MarksEntryActivity.class, new Intent());
        choose(screen.findViewById(R.id.spinner_session), "2024-25 Odd");
        choose(screen.findViewById(R.id.spinner_subject_type), "Theory");
        choose(screen.findViewById(R.id.spinner_subject), "Database Management Systems");
        choose(screen.findViewById(R.id.spinner_exam), exam);
        choose(screen.findViewById(R.id.spinner_section), "A");
        screen.findViewById(R.id.btn_show_student).performClick();
        RecyclerView list = screen.findViewById(R.id.mark_entry_recycler_view);
        // Waiting for two child rows, not just an adapter, ensures there are rows for enter to
        // fill; the heading then shows the exam's maximum of 20.
        TestSupport.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Marks Out of 20", ((TextView) screen.findViewById(R.id.mark_out_of_text_view)).getText().toString());
        return screen;
    }

    /**
     * Fills rows from the top, only as many as marks are given, and leaves later rows as they
     * were: enter(screen, "17") leaves the second row untouched.
     */
    static void enter(MarksEntryActivity screen, String... marks) {
        RecyclerView list = screen.findViewById(R.id.mark_entry_recycler_view);
        for (int i = 0; i < marks.length; i++) {
            ((EditText) list.getChildAt(i).findViewById(R.id.mark_entry_editText)).setText(marks[i]);
        }
    }

    /** Saves and waits for the message, then lets it time out (a later one shows only then). */
    static void save(MarksEntryActivity screen, String expectedMessage) {
        View root = screen.getWindow().getDecorView();
        screen.findViewById(R.id.btn_save).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, expectedMessage));
        // Advancing the main looper clock by five seconds lets the shown message time out, and the
        // assertion confirms it is gone. The next save's message, even an identical one, is then
        // seen afresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(TestSupport.shows(root, expectedMessage));
    }

    @Test
    public void savedMarksAreWhatTheStudentsInternalMarksShow() {
        MarksEntryActivity screen = facultyListsStudents("MSE-II");
        // The save accepts 401 in the second row even though the marks are out of 20.
        enter(screen, "17", "401");
        save(screen, "Marks saved for 2 students");

        InternalMarksFragment marks = InternalMarksFragmentTest.studentOpensCurrentSession();
        choose(marks.findViewById(R.id.spi_internal_exam), "MSE-II");
        InternalMarksFragmentTest.show(marks, R.id.btn_show_marks, 4);
        // The 17 entered for the first row appears in the first row of the student's internal
        // marks, in the tv_internal_exam_three_obt_mark column.
        assertEquals("17", InternalMarksFragmentTest.cell(marks.findViewById(R.id.rv_internal_mark), 0, R.id.tv_internal_exam_three_obt_mark));
    }

    @Test
    public void anEmptyOrTooHighMarkStopsTheSave() {
        MarksEntryActivity screen = facultyListsStudents("MSE-II");
        enter(screen, "17");
        // The second row is still empty from the listing, and that fails the check.
        save(screen, "Enter Valid marks");
        enter(screen, "17", "21");
        // 21 is over the maximum of 20, while 20 itself is saved, so the limit is inclusive.
        save(screen, "Enter Valid marks");
        enter(screen, "17", "20");
        save(screen, "Marks saved for 2 students");
    }

    @Test
    public void aLaterAbsenceCodeDoesNotLetAnEarlierBadMarkThrough() {
        MarksEntryActivity screen = facultyListsStudents("MSE-II");
        enter(screen, "", "401");
        // The empty first row is rejected whatever the second row holds.
        save(screen, "Enter Valid marks");
        enter(screen, "21", "403");
        // The same holds for 21 in the first row.
        save(screen, "Enter Valid marks");
    }

    @Test
    public void lockedMarksCannotBeChanged() {
        MarksEntryActivity screen = facultyListsStudents("MSE-I");
        EditText first = ((RecyclerView) screen.findViewById(R.id.mark_entry_recycler_view)).getChildAt(0).findViewById(R.id.mark_entry_editText);
        // MSE-I already holds a stored 15 for the first row; both that field and Save are
        // disabled.
        assertEquals("15", first.getText().toString());
        assertFalse(first.isEnabled());
        assertFalse(screen.findViewById(R.id.btn_save).isEnabled());
    }
}
