/*
 * Tests of the faculty contact list that a student reaches through the "Faculty Contact Details"
 * dashboard tile. The first reads the two faculty rows and one row's email and mobile. The second
 * resets the server between the tile click and opening the screen, so the screen's load meets an
 * ended sign-in. It expects the server's message in place of the list.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.viewImpl.fragments.AttendanceFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import collegeserver.CollegeServer;

@RunWith(RobolectricTestRunner.class)
public class FacultyContactDetailsActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void studentSeesTheirFacultyWithTheirContacts() {
        FacultyContactDetailsActivity contacts = TestSupport.open(FacultyContactDetailsActivity.class,
                MainActivityTest.clickTile(TestSupport.signIn("SD22CS001", "student@123"), "Faculty Contact Details"));
        RecyclerView list = contacts.findViewById(R.id.rv_faculty_detail);
        View rao = CourseActivityTest.awaitRow(list, R.id.tv_faculty_name, "Ravi Rao");
        // The student's list holds exactly these two faculty.
        assertEquals(2, list.getAdapter().getItemCount());
        // Email and mobile are joined with one space so a single assertion checks both fields of
        // the same row.
        assertEquals("ravi.rao@sdy.example.edu 9822100102", ((TextView) rao.findViewById(R.id.tv_email_id)).getText() + " " + ((TextView) rao.findViewById(R.id.tv_mobileno)).getText());
        assertTrue(AttendanceFragmentTest.row(list, R.id.tv_faculty_name, "Meera Joshi") != null);
    }

    @Test
    public void anEndedSignInShowsTheServersMessageInsteadOfTheList() {
        Intent intent = MainActivityTest.clickTile(TestSupport.signIn("SD22CS001", "student@123"), "Faculty Contact Details");
        // The reset sits after the tile click but before the screen opens, so only the screen's
        // own request runs against the reset server.
        CollegeServer.reset();
        FacultyContactDetailsActivity contacts = TestSupport.open(FacultyContactDetailsActivity.class, intent);
        TextView error = contacts.findViewById(R.id.tv_error);
        TestSupport.waitUntil(() -> error.isShown() && "Your session has expired, please sign in again".contentEquals(error.getText()));
        // The list is hidden outright while the message shows.
        assertEquals(View.GONE, contacts.findViewById(R.id.rv_faculty_detail).getVisibility());
    }
}
