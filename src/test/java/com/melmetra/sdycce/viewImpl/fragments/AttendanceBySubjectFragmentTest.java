/*
 * Tests the faculty attendance-by-subject screen, launched from the sub-dashboard tile. After the
 * session dialog is answered, the test checks the messages for a blank and then an unknown
 * registration number. It loads the subject list for a known student and selects one subject by
 * name. It then checks the student name and the status of each lecture.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.activities.StudentInfoViewFacultyActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttendanceBySubjectFragmentTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void facultyLooksUpAStudentsLecturesOfOneSubject() {
        AttendanceBySubjectFragment screen = TestSupport.open(AttendanceBySubjectFragment.class,
                StudentInfoViewFacultyActivityTest.tile("fac.rao", "Attendance by Subject"));
        // The screen shows a session dialog first, and chooseSession picks the named session and
        // proceeds.
        AttendanceFragmentTest.chooseSession("2024-25 Odd");
        View root = screen.getWindow().getDecorView();

        screen.findViewById(R.id.btn_att_get_subject).performClick();
        // Here the blank-number message is compared as literal text, not read from a string
        // resource.
        TestSupport.waitUntil(() -> TestSupport.shows(root, "Please enter Registration no"));
        EditText regNo = screen.findViewById(R.id.edt_att_reg_no);
        regNo.setText("SD22CS999");
        screen.findViewById(R.id.btn_att_get_subject).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(root, "No student found for SD22CS999"));

        regNo.setText("SD22CS001");
        screen.findViewById(R.id.btn_att_get_subject).performClick();
        Spinner subjects = screen.findViewById(R.id.spi_att_subject_name);
        // Subjects arrive asynchronously, and this student has four in the chosen session.
        TestSupport.waitUntil(() -> subjects.getCount() == 4);
        // The position is found by name, then selected; if nothing matches, the spinner keeps its
        // current selection.
        for (int i = 0; i < subjects.getCount(); i++) {
            if ("Database Management Systems".equals(subjects.getItemAtPosition(i))) {
                subjects.setSelection(i);
            }
        }
        screen.findViewById(R.id.btn_att_get_attendance).performClick();
        RecyclerView lectures = screen.findViewById(R.id.rv_attendance_detail);
        TestSupport.waitUntil(() -> lectures.getAdapter() != null);

        assertEquals("Aditya Deshmukh", ((TextView) screen.findViewById(R.id.tv_att_student_name)).getText().toString());
        // There are four lectures with a mix of absent and present, the same figures the student
        // sees for this subject in the attendance screen test.
        assertEquals(4, lectures.getAdapter().getItemCount());
        assertEquals("Absent", AttendanceFragmentTest.text(AttendanceFragmentTest.row(lectures, R.id.tv_att_date, "2024-08-07"), R.id.tv_att_status));
        assertEquals("Present", AttendanceFragmentTest.text(AttendanceFragmentTest.row(lectures, R.id.tv_att_date, "2024-08-12"), R.id.tv_att_status));
    }
}
