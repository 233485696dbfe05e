package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.activities.AttendanceDetailActivity;
import com.melmetra.sdycce.viewImpl.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttendanceFragmentTest {
    static {
        System.setProperty("java.vm.name", "Dalvik"); // TEMP until the coordinator's fix (Retrofit main-thread callbacks)
    }


    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Binds the row of the list whose view with the given id shows the text. */
    public static View row(RecyclerView list, int textId, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (text.contentEquals(((TextView) holder.itemView.findViewById(textId)).getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The percentage the arc draws (the widget's stand-in keeps it in "progress"). */
    static int progress(ArcProgress arc) {
        try {
            java.lang.reflect.Field f = ArcProgress.class.getDeclaredField("progress");
            f.setAccessible(true);
            return f.getInt(arc);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void studentSeesCoursePercentagesAndOpensTheLectures() {
        MainActivity main = TestSupport.signIn("SD22CS001", "student@123");
        row(main.findViewById(R.id.rv_dashboard_menu), R.id.tv_menu_name, "Attendance").performClick();
        AttendanceFragment attendance = TestSupport.open(AttendanceFragment.class, TestSupport.nextStarted(main));
        RecyclerView list = attendance.findViewById(R.id.rv_attendance_detail);
        TestSupport.waitUntil(() -> row(list, R.id.tv_subject_name, "Database Management Systems") != null);

        View dbms = row(list, R.id.tv_subject_name, "Database Management Systems");
        assertEquals("4", text(dbms, R.id.tv_total_attendance));
        assertEquals("3", text(dbms, R.id.tv_present));
        assertEquals(75, progress(dbms.findViewById(R.id.arc_progress)));

        dbms.findViewById(R.id.iv_attendance_more).performClick();
        AttendanceDetailActivity detail = TestSupport.open(AttendanceDetailActivity.class, TestSupport.nextStarted(attendance));
        RecyclerView lectures = detail.findViewById(R.id.rv_attendance_detail);
        TestSupport.waitUntil(() -> lectures.getAdapter() != null);
        assertEquals(4, lectures.getAdapter().getItemCount());
        assertEquals("Absent", text(row(lectures, R.id.tv_att_date, "2024-08-07"), R.id.tv_att_status));
    }
}
