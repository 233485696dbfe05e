/*
 * Robolectric tests of the lecture-note screens, for the faculty who adds notes and for a student
 * who only reads them. notesOf walks from the course list into a course's notes screen and keeps
 * the ActivityController, so a test can pause and resume that same screen later. addForm taps Add
 * and opens the form it starts. click gives each tap a looper pass so ButterKnife accepts the next
 * one. The add test writes a small two-page PDF to external storage, attaches it through the file
 * picker, saves, and opens the note's attachment. A later test checks the form's checks in the
 * order they fire.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacultyLectureNotesActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** The faculty's lecture-note screen of a course, reached from the dashboard tile and the course list. */
    static ActivityController<FacultyLectureNotesActivity> notesOf(String course) {
        CourseActivity courses = CourseActivityTest.courseList("fac.rao", "faculty@123", "Lecture Notes");
        CourseActivityTest.awaitRow(courses.findViewById(R.id.rv_course), R.id.tv_course_name, course).performClick();
        // setup() takes the screen through create, start and resume. The controller is returned so
        // the test can later pause and resume the same instance.
        return Robolectric.buildActivity(FacultyLectureNotesActivity.class, TestSupport.nextStarted(courses)).setup();
    }

    /** Clicks a button and lets ButterKnife's click debouncing (re-enabled on the main looper) pass before the next click. */
    static void click(View button) {
        button.performClick();
        TestSupport.waitUntil(() -> true);
    }

    static FacultyAddLectureNotesActivity addForm(FacultyLectureNotesActivity notes) {
        click(notes.findViewById(R.id.btn_add));
        return TestSupport.open(FacultyAddLectureNotesActivity.class, TestSupport.nextStarted(notes));
    }

    @Test
    public void facultyAddsANoteWithAFileAndOpensIt() throws Exception {
        ActivityController<FacultyLectureNotesActivity> controller = notesOf("Database Management Systems");
        FacultyLectureNotesActivity notes = controller.get();
        // Waiting for an existing note confirms the list has loaded before the form is opened.
        CourseActivityTest.awaitRow(notes.findViewById(R.id.rv_notes), R.id.tv_subject, "Relational model notes");

        FacultyAddLectureNotesActivity add = addForm(notes);
        Spinner topics = add.findViewById(R.id.spi_topic);
        // The topic spinner fills in after the form opens. Index 1 is the entry the saved note
        // later shows as topic "SQL".
        TestSupport.waitUntil(() -> topics.getCount() == 2);
        topics.setSelection(1);
        ((EditText) add.findViewById(R.id.edt_subtopic)).setText("Joins worked out");
        ((EditText) add.findViewById(R.id.edt_message)).setText("Inner and outer joins");
        // The file has two page objects under one Pages node, and the viewer later reports 2 pages
        // for it. ISO-8859-1 writes each character as one byte.
        File pdf = new File(Environment.getExternalStorageDirectory(), "joins.pdf");
        Files.write(pdf.toPath(), ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /MediaBox [0 0 300 144] >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n%%EOF\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        // The picker reads external storage, so read permission is granted before Attach is
        // tapped.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(add.findViewById(R.id.btn_attach_file));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView files = picker.findViewById(com.github.angads25.filepicker.R.id.fileList);
        // Each row is built through the adapter and matched on its file name. performItemClick
        // passes the index as both position and id.
        for (int i = 0; i < files.getCount(); i++) {
            View item = files.getAdapter().getView(i, null, files);
            if ("joins.pdf".contentEquals(((TextView) item.findViewById(com.github.angads25.filepicker.R.id.fname)).getText())) {
                files.performItemClick(item, i, i);
            }
        }
        // Confirming the picker's selection puts the chosen file's name on the form.
        picker.findViewById(com.github.angads25.filepicker.R.id.select).performClick();
        assertEquals("joins.pdf", ((TextView) add.findViewById(R.id.tv_filename)).getText().toString());
        click(add.findViewById(R.id.btn_submit));
        TestSupport.waitUntil(() -> "Lecture note saved".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save clears the subtopic field.
        assertEquals("", ((EditText) add.findViewById(R.id.edt_subtopic)).getText().toString());

        // The test pauses and resumes the same screen, then waits for the new note to appear in
        // the list.
        controller.pause().resume();
        View added = CourseActivityTest.awaitRow(notes.findViewById(R.id.rv_notes), R.id.tv_subject, "Joins worked out");
        assertEquals("SQL", ((TextView) added.findViewById(R.id.tv_topic_name)).getText().toString());
        added.findViewById(R.id.img_attachemnt).performClick();
        // Two pages, matching the two page objects written above.
        assertEquals(2, LectureNotePdfViewActivityTest.pages(TestSupport.nextStarted(notes)).getAdapter().getCount());
    }

    @Test
    public void aStudentSeesTheCoursesNotesWithoutTheAddButton() {
        CourseActivity courses = CourseActivityTest.courseList("SD22CS001", "student@123", "Lecture Notes");
        CourseActivityTest.awaitRow(courses.findViewById(R.id.rv_course), R.id.tv_course_name, "Database Management Systems").performClick();
        FacultyLectureNotesActivity notes = TestSupport.open(FacultyLectureNotesActivity.class, TestSupport.nextStarted(courses));
        // For a student the Add button is gone, but attachments still open.
        assertEquals(View.GONE, notes.findViewById(R.id.btn_add).getVisibility());
        CourseActivityTest.awaitRow(notes.findViewById(R.id.rv_notes), R.id.tv_subject, "Relational model notes")
                .findViewById(R.id.img_attachemnt).performClick();
        // The seeded note's attachment has a single page.
        assertEquals(1, LectureNotePdfViewActivityTest.pages(TestSupport.nextStarted(notes)).getAdapter().getCount());
    }

    @Test
    public void theFormAsksForATopicASubtopicAndADescription() {
        FacultyAddLectureNotesActivity add = addForm(notesOf("Database Management Systems").get());
        EditText subtopic = add.findViewById(R.id.edt_subtopic);
        EditText message = add.findViewById(R.id.edt_message);
        TestSupport.waitUntil(() -> ((Spinner) add.findViewById(R.id.spi_topic)).getCount() == 2);
        click(add.findViewById(R.id.btn_submit));
        // String.valueOf turns a missing error into "null", so the assertion fails with readable
        // text. With every field empty, the subtopic error comes first.
        assertEquals("Please enter sub topic.", String.valueOf(subtopic.getError()));
        subtopic.setText("Joins");
        click(add.findViewById(R.id.btn_submit));
        // Once a subtopic is given, the description is the next field checked.
        assertEquals("Please enter descriptions.", String.valueOf(message.getError()));

        // DBMS Lab has no syllabus topics to file a note under
        FacultyAddLectureNotesActivity lab = addForm(notesOf("DBMS Lab").get());
        // Only the adapter is awaited here, not a count, because this course has no topics to
        // list.
        TestSupport.waitUntil(() -> ((Spinner) lab.findViewById(R.id.spi_topic)).getAdapter() != null);
        ((EditText) lab.findViewById(R.id.edt_subtopic)).setText("Lab 1");
        click(lab.findViewById(R.id.btn_submit));
        // Topic is checked after the other fields, and its message comes as a toast, not a field
        // error.
        assertEquals("Please select topic.", ShadowToast.getTextOfLatestToast());
    }
}
