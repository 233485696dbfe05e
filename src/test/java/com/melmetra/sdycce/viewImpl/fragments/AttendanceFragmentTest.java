/*
 * Tests the attendance screen for a student, for a faculty search, and for a missing stored user.
 * The file also hosts helpers that other tests reuse: row finds a list row by its text, text reads
 * a text view, and signedIn logs in without opening the dashboard. chooseSession drives the
 * session dialog, and progress reads the arc widget's value by reflection.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.viewImpl.activities.AttendanceDetailActivity;
import com.melmetra.sdycce.viewImpl.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AttendanceFragmentTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Binds the row of the list whose view with the given id shows the text. */
    public static View row(RecyclerView list, int textId, String text) {
        // No layout is needed, because each position is created and bound directly through the
        // adapter, so rows off screen are found too.
        RecyclerView.Adapter adapter = list.getAdapter();
        // A null adapter means nothing has loaded yet, and the method then returns null, which
        // callers poll on with waitUntil.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A fresh holder per position means the returned view is not attached to the list, and
            // the tests click it relying on listeners set during binding.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // The first matching row is returned, so a later row with the same text is never
            // reached.
            if (text.contentEquals(((TextView) holder.itemView.findViewById(textId)).getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Signs in through LoginActivity (which stores the user) without opening the dashboard. */
    public static void signedIn(String username, String password) {
        // nextStarted consumes the intent LoginActivity started, and that screen is never opened.
        TestSupport.nextStarted(TestSupport.submitLogin(username, password));
    }

    /** Picks the session of that name in the SessionDialog just shown and proceeds. */
    public static void chooseSession(String name) {
        // This must be called right after the dialog appears, since it takes whichever dialog was
        // shown last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.sp_session);
        // If no item matches, the spinner keeps its selection and the dialog still proceeds.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        dialog.findViewById(R.id.btn_proceed).performClick();
    }

    /** The percentage the arc draws (the widget's stand-in keeps it in "progress"). */
    static int progress(ArcProgress arc) {
        try {
            // The value is read from a private field, so any reflection failure becomes an
            // AssertionError and the test fails.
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
        // With 4 lectures and 3 present, 3/4 gives 75 percent.
        assertEquals(75, progress(dbms.findViewById(R.id.arc_progress)));

        // The more icon opens the lecture-by-lecture detail for that subject.
        dbms.findViewById(R.id.iv_attendance_more).performClick();
        AttendanceDetailActivity detail = TestSupport.open(AttendanceDetailActivity.class, TestSupport.nextStarted(attendance));
        RecyclerView lectures = detail.findViewById(R.id.rv_attendance_detail);
        TestSupport.waitUntil(() -> lectures.getAdapter() != null);
        assertEquals(4, lectures.getAdapter().getItemCount());
        assertEquals("Absent", text(row(lectures, R.id.tv_att_date, "2024-08-07"), R.id.tv_att_status));
    }

    @Test
    public void facultySearchesAStudentByRegistrationNumber() {
        signedIn("fac.rao", "faculty@123");
        // The dashboard's tile starts the screen without a registration number
        AttendanceFragment screen = TestSupport.open(AttendanceFragment.class,
                new Intent().setClassName("com.melmetra.sdycce", AttendanceFragment.class.getName()));
        // The faculty search panel is visible because the stored user is a faculty member.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_faculty_view).getVisibility());
        EditText regNo = screen.findViewById(R.id.edt_att_reg_no);
        screen.findViewById(R.id.img_search_session).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(screen.getWindow().getDecorView(), screen.getString(R.string.error_blank_registration)));

        regNo.setText("SD22CS999");
        screen.findViewById(R.id.img_search_session).performClick();
        // In this case the not-found text lands in tv_error.
        TestSupport.waitUntil(() -> "No student found for SD22CS999".equals(text(screen.getWindow().getDecorView(), R.id.tv_error)));

        regNo.setText("SD22CS014");
        screen.findViewById(R.id.img_search_session).performClick();
        RecyclerView list = screen.findViewById(R.id.rv_attendance_detail);
        TestSupport.waitUntil(() -> row(list, R.id.tv_subject_name, "Operating Systems") != null);
        assertEquals("Rohan Sharma", text(screen.getWindow().getDecorView(), R.id.tv_student_name));
        View os = row(list, R.id.tv_subject_name, "Operating Systems");
        // One absence with a progress of 0 means no lecture of this subject was attended, while a
        // progress of 100 in the other subject means every lecture was.
        assertEquals("1", text(os, R.id.tv_absent));
        assertEquals(0, progress(os.findViewById(R.id.arc_progress)));
        assertEquals(100, progress(row(list, R.id.tv_subject_name, "Database Management Systems").findViewById(R.id.arc_progress)));
    }

    @Test
    public void withNoStoredUserItShowsTheSessionExpiredDialog() {
        // Clearing the stored user before the screen opens leads it to show
        // SessionExpireDialogFragment under the "session" tag.
        new UserInformationDao().clearUserInformation();
        AttendanceFragment screen = TestSupport.open(AttendanceFragment.class,
                new Intent().setClassName("com.melmetra.sdycce", AttendanceFragment.class.getName()));
        TestSupport.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("session") instanceof SessionExpireDialogFragment);
    }
}
