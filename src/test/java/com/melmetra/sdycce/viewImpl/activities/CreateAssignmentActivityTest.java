/*
 * Tests creating assignments from the faculty assignment list. Helpers open the create screen and
 * wait for its three students. They also pick a due date ten days ahead and a 17:30 time in the
 * platform pickers, tick students by name, attach files by writing them to external storage and
 * choosing them in the file picker dialog, and remove attached rows. The first test checks that
 * only files still listed are uploaded and that only the ticked student gets the assignment. The
 * second walks the form's checks in order, and the third narrows the students with the server's
 * section filter.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static com.melmetra.sdycce.viewImpl.activities.FacultyAssignmentActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.filepicker.view.FilePickerDialog;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateAssignmentActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Opens the create screen by the plus button of the list and waits for the course's students. */
    static CreateAssignmentActivity create(FacultyAssignmentActivity list) {
        // The plus button starts the create screen, which is then opened with the intent that
        // click produced.
        list.findViewById(R.id.fab_add_assignment).performClick();
        CreateAssignmentActivity screen = TestSupport.open(CreateAssignmentActivity.class, TestSupport.nextStarted(list));
        RecyclerView students = screen.findViewById(R.id.rv_student_view);
        // Three is the unfiltered student count for this course. The wait also ensures the
        // students are loaded before any tick or submit.
        TestSupport.waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        return screen;
    }

    static FacultyAssignmentActivity facultyList() {
        // Opens the faculty list for the course used throughout these tests, without keeping a
        // controller.
        return TestSupport.open(FacultyAssignmentActivity.class,
                FacultyAssignmentActivityTest.openCourse("fac.rao", "faculty@123", "Database Management Systems"));
    }

    /** The latest dialog of the given type, once it is shown. */
    static <T extends Dialog> T dialog(Class<T> type) {
        // A dialog is returned only once it is of the requested type and showing, so one left from
        // an earlier step is skipped; a null latest dialog fails isInstance and keeps the wait
        // going.
        TestSupport.waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    static void submit(CreateAssignmentActivity screen, String title, String description, String marks) {
        ((EditText) screen.findViewById(R.id.edt_title)).setText(title);
        ((EditText) screen.findViewById(R.id.edt_message)).setText(description);
        ((EditText) screen.findViewById(R.id.edt_assignmemt_marks)).setText(marks);
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes one click a frame
        screen.findViewById(R.id.btn_submit).performClick();
    }

    static void pickDate(CreateAssignmentActivity screen) {
        // Confirms the date from due(), so the same date can be computed again when the list is
        // checked.
        screen.findViewById(R.id.tv_sub_date).performClick();
        DatePickerDialog date = dialog(DatePickerDialog.class);
        Calendar due = due();
        date.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static Calendar due() {
        // Calendar.add rolls the month and year over, so 25 March plus 10 days gives 4 April.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 10);
        return due;
    }

    static void pickTime(CreateAssignmentActivity screen) {
        screen.findViewById(R.id.tv_last_sub_time).performClick();
        TimePickerDialog time = dialog(TimePickerDialog.class);
        // updateTime takes a 24-hour hour and a minute; the positive button applies them to the
        // form.
        time.updateTime(17, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void check(RecyclerView students, String name) {
        // Every row showing the name is ticked, not only the first; rows are fetched by position
        // through FacultyAssignmentActivityTest.row.
        for (int i = 0; i < students.getAdapter().getItemCount(); i++) {
            View r = row(students, i);
            if (TestSupport.shows(r, name)) r.findViewById(R.id.cb_select_student).performClick();
        }
    }

    /** Writes a file holding its own name to the storage and picks it with the attach button. */
    static void attach(CreateAssignmentActivity screen, String name) throws Exception {
        // The file's content is its own name, which lets the download checked later be compared
        // with that name.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        // The picker reads external storage, so the read permission is granted before the attach
        // click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes one click a frame
        screen.findViewById(R.id.btn_attach_file).performClick();
        FilePickerDialog picker = dialog(FilePickerDialog.class);
        ListView files = picker.findViewById(com.github.angads25.filepicker.R.id.fileList);
        // Item views are built from the adapter rather than taken from the list's children, and
        // each item showing the name is clicked with its position before Select confirms the
        // choice.
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            View item = files.getAdapter().getView(i, null, files);
            if (TestSupport.shows(item, name)) files.performItemClick(item, i, i);
        }
        picker.findViewById(com.github.angads25.filepicker.R.id.select).performClick();
    }

    /** Presses the remove button of the file row showing the given name. */
    static void detach(CreateAssignmentActivity screen, String name) {
        LinearLayout rows = screen.findViewById(R.id.file_list);
        // Walking backwards means a row removed by the click does not shift the indexes still to
        // be visited.
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            if (TestSupport.shows(rows.getChildAt(i), name)) rows.getChildAt(i).findViewById(R.id.iv_delete).performClick();
        }
    }

    @Test
    public void facultyCreatesAnAssignmentForTheChosenStudents() throws Exception {
        // A controller keeps the list's lifecycle so it can be paused and resumed after the
        // assignment is created.
        ActivityController<FacultyAssignmentActivity> list = Robolectric.buildActivity(FacultyAssignmentActivity.class,
                FacultyAssignmentActivityTest.openCourse("fac.rao", "faculty@123", "Database Management Systems")).setup();
        CreateAssignmentActivity screen = create(list.get());
        // Only one of the three students is ticked; the last assertions rely on that.
        check(screen.findViewById(R.id.rv_student_view), "Neha Sharma");
        pickDate(screen);
        pickTime(screen);

        // A removed row's file is not sent, also when it is the newest of rows added after a removal.
        attach(screen, "a.pdf");
        attach(screen, "normal-forms.pdf");
        detach(screen, "a.pdf");
        // After a.pdf is removed, c.pdf becomes the newest row and is removed too, leaving
        // normal-forms.pdf as the only file to upload.
        attach(screen, "c.pdf");
        detach(screen, "c.pdf");
        assertTrue(TestSupport.shows(screen.findViewById(R.id.file_list), "normal-forms.pdf"));

        submit(screen, "Normal forms", "Normalise the given relations.", "20");
        TestSupport.waitUntil(() -> "Assignment created".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // An emptied title shows the form was reset after the success toast.
        assertEquals("", ((TextView) screen.findViewById(R.id.edt_title)).getText().toString());

        // Back on the list, it is reloaded with the new assignment and its file.
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.rv_assignment_detail);
        // The list grows from one assignment to two, with the new one at position 1.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        View created = row(rows, 1);
        assertTrue(TestSupport.shows(created, "Normal forms"));
        assertTrue(TestSupport.shows(created, "20"));
        // The due date is shown as a two-digit day, a short month name and the year in the UK
        // locale; due() is computed again to get the expected text.
        assertTrue(TestSupport.shows(created, new SimpleDateFormat("dd MMM yyyy", Locale.UK).format(due().getTime())));
        created.findViewById(R.id.iv_attachment).performClick();
        // The attachment dialog's list is filled after the click, so the dialog is polled for
        // until it holds the list.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_attachment) != null);
        RecyclerView attachments = ShadowDialog.getLatestDialog().findViewById(R.id.rv_attachment);
        // Only normal-forms.pdf was still listed when the form was submitted, so it is the one
        // attachment.
        assertEquals(1, attachments.getAdapter().getItemCount());
        row(attachments, 0).findViewById(R.id.tv_child_view).performClick();
        // The viewer intent carries the file's URL under "pdfpath". Reading that URL must return
        // the bytes attach wrote, which are the file's name.
        String url = TestSupport.nextStarted(list.get()).getStringExtra("pdfpath");
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("normal-forms.pdf", new String(in.readAllBytes()));
        }

        // Only the chosen student gets it.
        assertEquals(2, StudentAssignmentActivityTest.assignments("SD22CS002").getAdapter().getItemCount());
        assertEquals(1, StudentAssignmentActivityTest.assignments("SD22CS001").getAdapter().getItemCount());
    }

    @Test
    public void aMissingFieldOrNoStudentIsRefused() {
        // Each submit fills all three fields, and the form checks topic, description, marks, date,
        // time and then students, so each call clears exactly the previous failure. The first
        // three failures set field errors and the last three show toasts.
        CreateAssignmentActivity screen = create(facultyList());
        submit(screen, "", "", "");
        assertEquals("Please enter topic.", String.valueOf(((EditText) screen.findViewById(R.id.edt_title)).getError()));
        submit(screen, "Normal forms", "", "");
        assertEquals("Please enter descriptions ", String.valueOf(((EditText) screen.findViewById(R.id.edt_message)).getError()));
        submit(screen, "Normal forms", "Normalise.", "");
        assertEquals("Please enter marks", String.valueOf(((EditText) screen.findViewById(R.id.edt_assignmemt_marks)).getError()));
        submit(screen, "Normal forms", "Normalise.", "20");
        // Toast checks need no wait: the form's checks run within the click and send no request.
        assertEquals("Select Submission Date", ShadowToast.getTextOfLatestToast());
        pickDate(screen);
        submit(screen, "Normal forms", "Normalise.", "20");
        assertEquals("Select Submission Time", ShadowToast.getTextOfLatestToast());
        pickTime(screen);
        submit(screen, "Normal forms", "Normalise.", "20");
        assertEquals("Select Student", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServersFiltersNarrowTheStudentsToTheChosenSection() {
        CreateAssignmentActivity screen = create(facultyList());
        screen.findViewById(R.id.iv_filter).performClick();
        // The filter dialog is built from the server's answer, so it is polled for until its apply
        // button exists.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_filter) != null);
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.shows(filter.findViewById(R.id.ll_branch), "Computer Engineering"));
        assertTrue(TestSupport.shows(filter.findViewById(R.id.ll_semester), "Semester 5"));
        LinearLayout sections = filter.findViewById(R.id.ll_sections);
        // Two sections are offered for this branch and semester.
        assertEquals(2, sections.getChildCount());
        for (int i = 0; i < sections.getChildCount(); i++) {
            // Only the row showing B is clicked, selecting that section before the filter is
            // applied.
            if (TestSupport.shows(sections.getChildAt(i), "B")) sections.getChildAt(i).performClick();
        }
        filter.findViewById(R.id.btn_filter).performClick();
        RecyclerView students = screen.findViewById(R.id.rv_student_view);
        // Applying the filter reloads the students from the server, leaving the one student in
        // section B.
        TestSupport.waitUntil(() -> students.getAdapter().getItemCount() == 1);
        assertTrue(TestSupport.shows(row(students, 0), "Rohan Sharma"));
    }
}
