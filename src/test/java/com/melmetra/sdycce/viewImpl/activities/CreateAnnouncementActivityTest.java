/*
 * Tests creating an announcement end to end. The faculty AnnouncementActivity is held in an
 * ActivityController so it can be paused and resumed later to reload. Its add button opens
 * CreateAnnouncementActivity, whose branch, semester and section spinners are filled from the
 * server, and send fills the subject and description and taps Send. The test walks the form's
 * checks, the date picker, a refusal by the server and a successful save. It then finds the new
 * announcement in the faculty list, and shows that a student in the chosen section sees it while
 * another student does not.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.fragments.AttendanceFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateAnnouncementActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Types the subject and description and taps Send. */
    static void send(CreateAnnouncementActivity screen, String subject, String description) {
        ((EditText) screen.findViewById(R.id.edt_title)).setText(subject);
        ((EditText) screen.findViewById(R.id.edt_message)).setText(description);
        screen.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void sentAnnouncementIsInTheFacultysListAndItsSectionsStudents() {
        // A controller, rather than TestSupport.open, keeps the lifecycle in hand so the list can
        // be resumed after the create screen closes.
        ActivityController<AnnouncementActivity> faculty = Robolectric.buildActivity(AnnouncementActivity.class,
                AnnouncementActivityTest.openCourse("fac.rao", "faculty@123", "Database Management Systems")).setup();
        RecyclerView list = faculty.get().findViewById(R.id.rv_announcement_detail);
        // Waiting for the existing row ensures the first load has finished before the create
        // screen is opened.
        CourseActivityTest.awaitRow(list, R.id.tv_assinmnt_subject, "MSE-I syllabus");
        faculty.get().findViewById(R.id.fab_add_announcement).performClick();
        CreateAnnouncementActivity screen = TestSupport.open(CreateAnnouncementActivity.class, TestSupport.nextStarted(faculty.get()));

        Spinner branch = screen.findViewById(R.id.spi_branch), semester = screen.findViewById(R.id.spi_semester),
                section = screen.findViewById(R.id.spi_section);
        // Two entries in the section spinner show that the server's answer has arrived; the branch
        // and semester defaults are checked after it.
        TestSupport.waitUntil(() -> section.getAdapter() != null && section.getAdapter().getCount() == 2);
        assertEquals("Computer Engineering", branch.getSelectedItem());
        assertEquals("Semester 5", semester.getSelectedItem());
        // Position 1 is section B, the section whose students should receive the announcement.
        section.setSelection(1);
        assertEquals("B", section.getSelectedItem());

        // With an empty subject, the error is set on the title field.
        send(screen, "", "The lab moves to <b>room 12</b>.");
        assertEquals("Please enter subject.", ((EditText) screen.findViewById(R.id.edt_title)).getError());
        // With a subject but no expiry date, the error is set on the date field instead.
        send(screen, "Lab shifted", "The lab moves to <b>room 12</b>.");
        assertEquals("Please enter expire date.", ((TextView) screen.findViewById(R.id.tv_exp_date)).getError());
        screen.findViewById(R.id.tv_exp_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so (2099, 0, 9) is 9 January: the field reads
        // 9/1/2099 and the list later shows 2099-01-09.
        picker.updateDate(2099, 0, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's callback write the chosen date into the field.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9/1/2099", ((TextView) screen.findViewById(R.id.tv_exp_date)).getText().toString());
        // A subject of spaces passes the form's check; the server refuses it and the user is told.
        send(screen, "   ", "The lab moves to <b>room 12</b>.");
        // The refusal arrives as a toast after the network round trip, so it is polled for.
        TestSupport.waitUntil(() -> "Please enter the subject and the details".equals(ShadowToast.getTextOfLatestToast()));
        send(screen, "Lab shifted", "The lab moves to <b>room 12</b>.");
        TestSupport.waitUntil(() -> "Announcement saved".equals(ShadowToast.getTextOfLatestToast()));

        // Finishing the create screen and then pausing and resuming the list makes it reload,
        // which the next wait depends on.
        screen.finish();
        faculty.pause().resume();
        CourseActivityTest.awaitRow(list, R.id.tv_assinmnt_subject, "Lab shifted");
        // In the faculty list the expiry is shown as year-month-day.
        assertTrue(TestSupport.shows(AttendanceFragmentTest.row(list, R.id.tv_assinmnt_subject, "Lab shifted"), "2099-01-09"));

        // Each student opens the course's announcements after signing in. The first should see the
        // new announcement.
        RecyclerView rohan = StudentAnnouncementActivityTest.open("SD22CS014", "Database Management Systems").findViewById(R.id.rv_announcement);
        CourseActivityTest.awaitRow(rohan, R.id.tv_announce_subject, "Lab shifted");
        RecyclerView aditya = StudentAnnouncementActivityTest.open("SD22CS001", "Database Management Systems").findViewById(R.id.rv_announcement);
        CourseActivityTest.awaitRow(aditya, R.id.tv_announce_subject, "MSE-I syllabus");
        // The second student still sees the existing announcement but not the new one, so delivery
        // follows the chosen section.
        assertNull(AttendanceFragmentTest.row(aditya, R.id.tv_announce_subject, "Lab shifted"));
    }
}
