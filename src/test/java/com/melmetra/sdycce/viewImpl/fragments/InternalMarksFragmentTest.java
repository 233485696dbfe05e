/*
 * These tests cover the internal-marks screen in three views: one row per course across exams, one
 * exam across courses, and a single course. A fourth test has a faculty member look a student up
 * by registration number. studentOpensCurrentSession signs in, chooses a session and waits for the
 * subject spinner to reach five entries. show taps a button and waits for an exact row count. cell
 * binds a single row and reads one text view from it. The tests choose an exam or subject only
 * after the session helper has returned.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import static com.melmetra.sdycce.viewImpl.fragments.ExternalMarksFragmentTest.choose;
import static com.melmetra.sdycce.viewImpl.fragments.ExternalMarksFragmentTest.facultyOpens;
import static com.melmetra.sdycce.viewImpl.fragments.ExternalMarksFragmentTest.rows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.activities.MainActivity;
import com.melmetra.sdycce.viewImpl.activities.MainActivityTest;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalMarksFragmentTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The text of one view of a row the list's adapter binds. */
    public static String cell(RecyclerView list, int row, int id) {
        // A fresh holder is bound for the row, so rows the list has not laid out can still be
        // read. The view at that id must be a TextView or the cast fails.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Signs the student in and opens Internal Marks on the current session with its courses loaded. */
    public static InternalMarksFragment studentOpensCurrentSession() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        InternalMarksFragment screen = TestSupport.open(InternalMarksFragment.class, MainActivityTest.clickTile(main, "Internal Marks"));
        choose(screen.findViewById(R.id.spi_internal_session), "2024-25 Odd");
        Spinner subject = screen.findViewById(R.id.spi_internal_subject);
        // The subject spinner fills after the session is chosen, and five is the count this
        // session's data gives.
        TestSupport.waitUntil(() -> subject.getCount() == 5);
        return screen;
    }

    /**
     * The wait needs both a set adapter and the exact count, so a list left from an earlier
     * request with a different size is not taken for the answer. For example, show(screen,
     * R.id.btn_show_marks, 4) returns once four course rows are there.
     */
    public static void show(InternalMarksFragment screen, int button, int rows) {
        RecyclerView list = screen.findViewById(R.id.rv_internal_mark);
        screen.findViewById(button).performClick();
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    @Test
    public void studentSeesInternalMarksPerCourse() {
        InternalMarksFragment screen = studentOpensCurrentSession();
        choose(screen.findViewById(R.id.spi_internal_exam), "MSE-I");
        show(screen, R.id.btn_show_marks, 4);

        RecyclerView list = screen.findViewById(R.id.rv_internal_mark);
        assertEquals("Aditya Deshmukh", ((TextView) screen.findViewById(R.id.tv_internal_student_name)).getText().toString());
        assertEquals("CS501 Database Management Systems", cell(list, 0, R.id.tv_internal_subject_name));
        // Percentages show one decimal and a percent sign, and an exam with no mark shows "-".
        assertEquals("80.0%", cell(list, 0, R.id.tv_internal_exam_one_percentage));
        assertEquals("15", cell(list, 0, R.id.tv_internal_exam_two_obt_mark));
        assertEquals("75.0%", cell(list, 0, R.id.tv_internal_exam_two_percentage));
        assertEquals("-", cell(list, 0, R.id.tv_internal_exam_three_percentage));
        // Row 3 labels its first exam differently from row 0, so exam labels are read per row.
        assertEquals("MSPA-I", cell(list, 3, R.id.tv_internal_lbl_exam_one_name));
    }

    @Test
    public void studentSeesOneExamAcrossCourses() {
        InternalMarksFragment screen = studentOpensCurrentSession();
        choose(screen.findViewById(R.id.spi_internal_exam), "MSE-I");
        // The exam-wise view gives three rows, one per course: the course name and then two mark
        // columns, with "-" where no mark is shown.
        show(screen, R.id.btn_show_marks_examwise, 3);
        assertEquals(Arrays.asList("Database Management Systems | 20 | 15", "Operating Systems | 20 | 14",
                "Computer Networks | 20 | -"), rows(screen.findViewById(R.id.rv_internal_mark)));
    }

    @Test
    public void studentSeesOneCoursesInternalMarks() {
        InternalMarksFragment screen = studentOpensCurrentSession();
        choose(screen.findViewById(R.id.spi_internal_subject), "Operating Systems");
        // Choosing one course narrows the same per-course view to a single row.
        show(screen, R.id.btn_show_marks, 1);
        RecyclerView list = screen.findViewById(R.id.rv_internal_mark);
        assertEquals("CS502 Operating Systems", cell(list, 0, R.id.tv_internal_subject_name));
        assertEquals("14", cell(list, 0, R.id.tv_internal_exam_two_obt_mark));
    }

    @Test
    public void facultyLooksUpAStudentsInternalMarks() {
        InternalMarksFragment screen = TestSupport.open(InternalMarksFragment.class, facultyOpens("Internal Marks"));
        View root = screen.getWindow().getDecorView();
        screen.findViewById(R.id.btn_internal_mark_session_show).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, "Please enter registration no"));

        ((EditText) screen.findViewById(R.id.edt_internal_mark_reg_no)).setText("SD22CS014");
        screen.findViewById(R.id.btn_internal_mark_session_show).performClick();
        // The session spinner fills only after the look-up, and choose keeps retrying until the
        // item appears.
        choose(screen.findViewById(R.id.spi_internal_session), "2024-25 Odd");
        TestSupport.waitUntil(() -> ((Spinner) screen.findViewById(R.id.spi_internal_subject)).getCount() == 5);
        show(screen, R.id.btn_show_marks, 4);
        RecyclerView list = screen.findViewById(R.id.rv_internal_mark);
        assertEquals("Rohan Sharma", ((TextView) screen.findViewById(R.id.tv_internal_student_name)).getText().toString());
        // An absent mark shows as "AB", and its percentage reads "00.0%" with two leading digits,
        // unlike the "80.0%" form.
        assertEquals("AB", cell(list, 1, R.id.tv_internal_exam_two_obt_mark));
        assertEquals("00.0%", cell(list, 1, R.id.tv_internal_exam_two_percentage));
    }
}
