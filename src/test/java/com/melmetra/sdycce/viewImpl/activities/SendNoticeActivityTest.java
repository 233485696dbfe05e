/*
 * Tests the admin's Send Notice screen: opening it from a dashboard tile, adding receivers by
 * semester, attaching a file through the file picker dialog, checking the fields, and the server's
 * reply when no user matches. Several tests then sign in as a receiver and open the notifications
 * to check that the notice arrived. tapTile and openSendNotice are package-visible and used by
 * other tests too; tapTile binds the adapter's rows itself rather than reading laid-out children,
 * so tiles outside the visible grid can still be found.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.filepicker.view.FilePickerDialog;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SendNoticeActivityTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Taps the dashboard tile of that name, as HomeFragment's adapter binds it; the intent it started. */
    static Intent tapTile(MainActivity main, String name) {
        RecyclerView grid = main.findViewById(R.id.rv_dashboard_menu);
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh view holder is created and bound for each position, so a tile's text and
            // click listener do not depend on the grid's layout.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // The first tile whose name matches is clicked; if none does, the AssertionError below
            // fails the test.
            if (name.contentEquals(((TextView) holder.itemView.findViewById(R.id.tv_menu_name)).getText())) {
                holder.itemView.performClick();
                return TestSupport.nextStarted(main);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The admin's Send Notice screen, once the server's filters filled its spinners. */
    static SendNoticeActivity openSendNotice() {
        MainActivity main = TestSupport.signIn("admin", "admin@123");
        SendNoticeActivity send = TestSupport.open(SendNoticeActivity.class, tapTile(main, main.getString(R.string.title_notice)));
        Spinner branch = send.findViewById(R.id.spi_branch);
        // An adapter on the branch spinner shows that the filters from the server have arrived.
        TestSupport.waitUntil(() -> branch.getAdapter() != null);
        return send;
    }

    /** Picks the semester and taps the layout's "Add" button (addClicked). */
    static RecyclerView addReceiver(SendNoticeActivity send, String semester) {
        Spinner semesters = send.findViewById(R.id.spi_semester);
        // If several items match, the last one stays selected; if none matches, the spinner keeps
        // its current semester.
        for (int i = 0; i < semesters.getCount(); i++) if (semester.equals(semesters.getItemAtPosition(i))) semesters.setSelection(i);
        // The Add button is found by its text rather than by an id.
        withText(send.getWindow().getDecorView(), "Add").performClick();
        return send.findViewById(R.id.rv_filter);
    }

    /**
     * Unlike ParentRegisterActivityTest.withText, this search does not skip invisible views. It
     * returns the first match in depth-first order, or null.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    static void send(SendNoticeActivity send, String title, String message) {
        ((EditText) send.findViewById(R.id.edt_title)).setText(title);
        ((EditText) send.findViewById(R.id.edt_message)).setText(message);
        send.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void adminSendsAFileToTheSemesterFiveStudents() throws Exception {
        SendNoticeActivity send = openSendNotice();
        assertEquals("Computer Engineering", ((Spinner) send.findViewById(R.id.spi_branch)).getSelectedItem());
        assertEquals(1, addReceiver(send, "Semester 5").getAdapter().getItemCount());

        // Storage permissions are granted and a file with a PDF header is written to external
        // storage, so the picker has a file to list.
        shadowOf(send.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Files.write(new File(Environment.getExternalStorageDirectory(), "circular.pdf").toPath(), "%PDF-1.4".getBytes());
        send.findViewById(R.id.btn_img_select).performClick();
        // btn_img_select opens a chooser dialog; its file option opens the FilePickerDialog, which
        // then becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_file_select).performClick();
        FilePickerDialog picker = (FilePickerDialog) ShadowDialog.getLatestDialog();
        ListView files = picker.findViewById(com.github.angads25.filepicker.R.id.fileList);
        // Clicking row 0 marks that file, and select confirms it, which puts its name on the send
        // screen.
        files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
        picker.findViewById(com.github.angads25.filepicker.R.id.select).performClick();
        assertEquals("circular.pdf", ((TextView) send.findViewById(R.id.tv_filename)).getText().toString());

        send(send, "Holiday", "College is closed on Monday.");
        TestSupport.waitUntil(() -> TestSupport.shows(send.getWindow().getDecorView(), "Notice sent successfully"));
        // The title is cleared once the notice has been sent.
        assertEquals("", ((EditText) send.findViewById(R.id.edt_title)).getText().toString());

        // A semester-five student's notifications show the notice, and its download icon opens
        // LectureNotePdfViewActivity with a pdfpath ending in .pdf.
        MainActivity student = TestSupport.signIn("SD22CS002", "student@123");
        shadowOf(student).clickMenuItem(R.id.menu_notification);
        NotificationActivity list = TestSupport.open(NotificationActivity.class, TestSupport.nextStarted(student));
        TestSupport.waitUntil(() -> TestSupport.shows(list.getWindow().getDecorView(), "Holiday"));
        RecyclerView notices = list.findViewById(R.id.rec_notice);
        notices.getChildAt(0).findViewById(R.id.iv_notice_download).performClick();
        Intent pdf = shadowOf(list).getNextStartedActivity();
        assertEquals(LectureNotePdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("pdfpath"), pdf.getStringExtra("pdfpath").endsWith(".pdf"));
    }

    @Test
    public void emptyFieldsAndNoReceiversAreRefused() {
        SendNoticeActivity send = openSendNotice();
        EditText title = send.findViewById(R.id.edt_title);
        EditText message = send.findViewById(R.id.edt_message);
        send(send, "", "");
        assertEquals(send.getString(R.string.error_notice_title), String.valueOf(title.getError()));
        send(send, "Holiday", "");
        assertEquals(send.getString(R.string.error_notice_message), String.valueOf(message.getError()));
        send(send, "Holiday", "Closed on Monday.");
        // With both fields filled but no receivers, the error_list_empty text is shown.
        TestSupport.waitUntil(() -> TestSupport.shows(send.getWindow().getDecorView(), send.getString(R.string.error_list_empty)));
    }

    /** With the parents added too, the notice reaches them and no student; a parent's app asks with the child's UaNo. */
    @Test
    public void aReceiverNobodyMatchesGetsTheServersErrorAndTheParentsGetTheNotice() {
        SendNoticeActivity send = openSendNotice();
        // A semester-one student receiver matches no user, so the server's error comes back.
        addReceiver(send, "Semester 1");
        send(send, "Holiday", "Closed on Monday.");
        TestSupport.waitUntil(() -> TestSupport.shows(send.getWindow().getDecorView(), "No user matches the selected receivers"));

        // After tv_parent, adding semester one again gives a second row rather than a repeat of
        // the first.
        send.findViewById(R.id.tv_parent).performClick();
        assertEquals(2, addReceiver(send, "Semester 1").getAdapter().getItemCount());
        send(send, "Holiday", "Closed on Monday.");
        EditText title = send.findViewById(R.id.edt_title);
        // The title being cleared shows that the send succeeded.
        TestSupport.waitUntil(() -> title.getText().length() == 0);

        // A parent signs in and must find the notice among their notifications.
        MainActivity parent = TestSupport.signIn("9822000001", "parent@123");
        shadowOf(parent).clickMenuItem(R.id.menu_notification);
        NotificationActivity list = TestSupport.open(NotificationActivity.class, TestSupport.nextStarted(parent));
        TestSupport.waitUntil(() -> TestSupport.shows(list.getWindow().getDecorView(), "Closed on Monday."));
    }

    @Test
    public void aReceiverIsAddedOnceAndSwipedAway() {
        SendNoticeActivity send = openSendNotice();
        addReceiver(send, "Semester 5");
        // Adding the same semester twice still leaves one row.
        RecyclerView receivers = addReceiver(send, "Semester 5");
        assertEquals(1, receivers.getAdapter().getItemCount());
        // swiped down (SwipeCallback's direction) by more than its height, through the ItemTouchHelper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View card = receivers.getChildAt(0);
        // The touch starts at the card's horizontal centre, 2 pixels below its top.
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + 2;
        long t = SystemClock.uptimeMillis();
        receivers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of a fifth of the card's height each take the finger down two card heights,
        // beyond the card's own height.
        for (int i = 1; i <= 10; i++)
            receivers.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * card.getHeight() / 5f, 0));
        receivers.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + 2 * card.getHeight(), 0));
        // A second of idle time lets the swipe settle and the row be removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, receivers.getAdapter().getItemCount());
        // The snackbar's UNDO action puts the row back.
        withText(send.getWindow().getDecorView(), "UNDO").performClick();
        assertEquals(1, receivers.getAdapter().getItemCount());
    }
}
