package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.activities.MainActivity;
import com.melmetra.sdycce.viewImpl.activities.StudentInfoViewFacultyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalMarksFragmentTest {
    static {
        System.setProperty("java.vm.name", "Dalvik"); // TEMP until the coordinator's fix (Retrofit main-thread callbacks)
    }

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The texts of each row the list's adapter binds, joined by " | ". */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView, new StringBuilder()).toString());
        }
        return rows;
    }

    private static StringBuilder texts(View v, StringBuilder out) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) v).getText());
        }
        if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Taps the tile with the given name in a dashboard grid and returns the intent it started. */
    public static Intent tapTile(Activity screen, String name) {
        RecyclerView grid = screen.findViewById(R.id.rv_dashboard_menu);
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (name.equals(((TextView) holder.itemView.findViewById(R.id.tv_menu_name)).getText().toString())) {
                holder.itemView.performClick();
                return TestSupport.nextStarted(screen);
            }
        }
        throw new AssertionError("no tile " + name + " in " + rows(grid));
    }

    /** A faculty member's way to a student's screen: Student Details, then the tile. */
    public static Intent facultyOpens(String tile) {
        MainActivity main = TestSupport.signIn("fac.rao", "faculty@123");
        StudentInfoViewFacultyActivity details = TestSupport.open(StudentInfoViewFacultyActivity.class, tapTile(main, "Student Details"));
        return tapTile(details, tile);
    }

    @Test
    public void studentSeesTheirResult() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        ExternalMarksFragment screen = TestSupport.open(ExternalMarksFragment.class, tapTile(main, "Exam Result"));
        assertEquals(View.GONE, screen.findViewById(R.id.edt_result_reg_no).getVisibility());
        assertEquals("2023-24 Even", ((Spinner) screen.findViewById(R.id.spi_session)).getSelectedItem());

        screen.findViewById(R.id.btn_show_marks).performClick();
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

        screen.findViewById(R.id.btn_get_result_session).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, "Please enter registration no"));

        regNo.setText("SD22CS099");
        screen.findViewById(R.id.btn_get_result_session).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, "No student found for SD22CS099"));

        regNo.setText("SD22CS014");
        screen.findViewById(R.id.btn_get_result_session).performClick();
        Spinner session = screen.findViewById(R.id.spi_session);
        TestSupport.waitUntil(() -> session.getCount() == 1);
        TestSupport.waitUntil(() -> ((Spinner) screen.findViewById(R.id.spi_semester)).getCount() == 1);
        screen.findViewById(R.id.btn_show_marks).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, "Rohan Sharma"));
        assertEquals("Result | Fail", rows(screen.findViewById(R.id.rv_result_summary)).get(3));
    }
}
