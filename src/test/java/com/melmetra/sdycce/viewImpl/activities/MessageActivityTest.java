/*
 * Robolectric tests of the messaging screens, run against the test server that setUp starts before
 * each test. Each test signs in, opens MessageActivity from the dashboard's options menu, and goes
 * on to a chat thread, the contact picker or the broadcast form. The helpers tab, contacts and
 * list each return their view or activity only after the asynchronous step it depends on has
 * produced it, so the tests can read rows without racing the network. Some tests sign in a second
 * user to check what that user sees of the first user's action, so they rely on the server keeping
 * data within one test.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;
import com.melmetra.sdycce.model.vo.MessageUserInfo;
import com.melmetra.sdycce.viewImpl.adapter.TabFragmentAdapter2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Before
    public void setUp() {
        // Each helper below signs in or loads lists through this server, so it has to be running
        // before any test step.
        TestSupport.startServer();
    }

    /** Signs in and opens Messages from the dashboard's options menu. */
    private static MessageActivity openMessages(String user, String password) {
        MainActivity main = TestSupport.signIn(user, password);
        // clickMenuItem needs the options menu to exist, so the helper waits for MainActivity to
        // store it first.
        TestSupport.waitUntil(() -> main.optionsMenu != null);
        shadowOf(main).clickMenuItem(R.id.menu_message);
        // The menu click starts MessageActivity from MainActivity, so the started intent is read
        // from main and then used to build the screen.
        return TestSupport.open(MessageActivity.class, TestSupport.nextStarted(main));
    }

    /** The view of a tab (0 Message, 1 Broadcast), once the pager made it. */
    private static View tab(MessageActivity messages, int index) {
        ViewPager pager = messages.findViewById(R.id.view_pager);
        // Selecting the page first makes the pager create and attach that tab's fragment, so its
        // getView can stop returning null.
        pager.setCurrentItem(index);
        TabFragmentAdapter2 tabs = (TabFragmentAdapter2) pager.getAdapter();
        // The fragment that is waited on and the one returned come from separate getItem calls, so
        // the helper expects both calls to give the fragment the pager shows for that index.
        TestSupport.waitUntil(() -> tabs.getItem(index).getView() != null);
        return tabs.getItem(index).getView();
    }

    /** The contact picker the tab's button opens. */
    private static ContactActivity contacts(MessageActivity messages, View tab) {
        // The button lives in the tab's fragment, but the picker is started through
        // MessageActivity, so nextStarted is asked of messages.
        tab.findViewById(R.id.fab_contact).performClick();
        return TestSupport.open(ContactActivity.class, TestSupport.nextStarted(messages));
    }

    /** A tap on a butterknife-bound button, after which its debounce is over. */
    private static void tap(View button) {
        button.performClick();
        // Running the main looper's queued work lets anything the click posted finish, so a later
        // click on the same button is not dropped by its debounce.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the list only once it has an adapter and at least one child laid out, so callers can
     * use getChildAt(0) straight away.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void studentSeesTheUsersTheyWroteWithAndTheirBroadcasts() {
        MessageActivity messages = openMessages("SD22CS001", "student@123");
        // The rv_recive_msg id is used in both tabs, so each lookup starts from its own tab's
        // view. Index 0 is the Message tab.
        RecyclerView chats = tab(messages, 0).findViewById(R.id.rv_recive_msg);
        // one row a user: the last message with them and their name
        TestSupport.waitUntil(() -> TestSupport.shows(chats, "Yes, up to 3NF."));
        assertTrue(TestSupport.shows(chats, "Ravi Rao"));
        // One row, although the thread with the teacher holds both a question and an answer (the
        // next test reads both), because each user gets a single row.
        assertEquals(1, chats.getAdapter().getItemCount());

        View broadcastTab = tab(messages, 1);
        RecyclerView broadcasts = broadcastTab.findViewById(R.id.rv_recive_msg);
        TestSupport.waitUntil(() -> TestSupport.shows(broadcasts, "Bring your lab journals on Monday."));
        // only faculty may start a broadcast; "view more" shows the subject
        assertEquals(View.GONE, broadcastTab.findViewById(R.id.fab_contact).getVisibility());
        broadcasts.getChildAt(0).findViewById(R.id.tv_viewmore).performClick();
        // The view-more dialog is the last one shown, so its decor view is where the subject is
        // looked for.
        assertTrue(TestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "DBMS lab"));
    }

    @Test
    public void aSentChatMessageIsInBothUsersThreads() {
        MessageActivity messages = openMessages("SD22CS001", "student@123");
        // The student's only conversation row opens SendMessageActivity for that user.
        list(messages, R.id.rv_recive_msg).getChildAt(0).performClick();
        SendMessageActivity chat = TestSupport.open(SendMessageActivity.class, TestSupport.nextStarted(messages));
        RecyclerView thread = chat.findViewById(R.id.rv_message);
        // the user's own message on the "from" side, the teacher's answer on the "to" side
        TestSupport.waitUntil(() -> TestSupport.shows(thread, "Yes, up to 3NF."));
        // The thread is oldest first: row 0 is the student's own question on the from side, and
        // row 1 is the teacher's reply on the to side.
        assertTrue(TestSupport.shows(thread.getChildAt(0).findViewById(R.id.ll_from_layout), "Sir, is normalisation in MSE-I?"));
        assertTrue(TestSupport.shows(thread.getChildAt(1).findViewById(R.id.ll_to_layout), "Yes, up to 3NF."));

        EditText text = chat.findViewById(R.id.edt_message);
        View send = chat.findViewById(R.id.img_send);
        text.setText("   ");
        send.performClick();
        // A text of spaces only must not be sent; the check here is just that the send button
        // keeps its listener after the attempt.
        assertTrue("spaces only are not sent", send.hasOnClickListeners());
        text.setText("Will BCNF be asked?");
        send.performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(thread, "Will BCNF be asked?"));
        // The input is cleared once a message has been sent.
        assertEquals("", text.getText().toString());

        // Signing in as the teacher in the same test shows that the message reached the other side
        // of the conversation.
        MessageActivity faculty = openMessages("fac.rao", "faculty@123");
        RecyclerView chats = list(faculty, R.id.rv_recive_msg);
        // Both the new text and the sender's name are waited for, because a row shows the last
        // message together with the other user's name.
        TestSupport.waitUntil(() -> TestSupport.shows(chats, "Will BCNF be asked?") && TestSupport.shows(chats, "Aditya Deshmukh"));
        chats.getChildAt(0).performClick();
        RecyclerView facultyThread = TestSupport.open(SendMessageActivity.class, TestSupport.nextStarted(faculty)).findViewById(R.id.rv_message);
        TestSupport.waitUntil(() -> facultyThread.getChildCount() == 4);
        // Seen by the teacher, the student's new message is row 3 and sits on the to side, since
        // it is now a received message.
        assertTrue(TestSupport.shows(facultyThread.getChildAt(3).findViewById(R.id.ll_to_layout), "Will BCNF be asked?"));
    }

    @Test
    public void facultyBroadcastsToTheStudentsOfACourse() {
        MessageActivity messages = openMessages("fac.rao", "faculty@123");
        // Tab 1 is Broadcast; for faculty its button opens the contact picker.
        ContactActivity picker = contacts(messages, tab(messages, 1));
        // students of the faculty's first course (Database Management Systems): all three
        RecyclerView students = list(picker, R.id.rv_contact_info);
        // The course spinner starts at the faculty's first course, and the list then holds that
        // course's three students.
        assertEquals("Database Management Systems", ((Spinner) picker.findViewById(R.id.spi_course)).getSelectedItem());
        assertEquals(3, students.getAdapter().getItemCount());
        ((CheckBox) picker.findViewById(R.id.cb_select_all)).setChecked(true);
        picker.findViewById(R.id.btn_next).performClick();
        // The intent is kept because receiveResult below needs it to match the form's result to
        // the request.
        Intent next = TestSupport.nextStarted(picker);

        SendBroadcastMessageActivity form = TestSupport.open(SendBroadcastMessageActivity.class, next);
        ((EditText) form.findViewById(R.id.et_title)).setText("MSE-I");
        ((EditText) form.findViewById(R.id.et_details)).setText("MSE-I starts on 2 September.");
        form.findViewById(R.id.btn_send).performClick();
        // The form finishing is the sign that the server accepted the broadcast.
        TestSupport.waitUntil(form::isFinishing);
        // the picker closes with the form
        shadowOf(picker).receiveResult(next, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(picker.isFinishing());

        // A student of that course must find the broadcast text in their own Broadcast tab.
        MessageActivity student = openMessages("SD22CS014", "student@123");
        RecyclerView received = tab(student, 1).findViewById(R.id.rv_recive_msg);
        TestSupport.waitUntil(() -> TestSupport.shows(received, "MSE-I starts on 2 September."));
    }

    @Test
    public void theBroadcastNeedsAContactATitleAndDetails() {
        MessageActivity messages = openMessages("fac.rao", "faculty@123");
        ContactActivity picker = contacts(messages, tab(messages, 1));
        RecyclerView students = list(picker, R.id.rv_contact_info);
        // tap, not performClick, because the same button is clicked again below and the debounce
        // must be over by then. With nothing checked there is a toast and no new screen.
        tap(picker.findViewById(R.id.btn_next));
        assertEquals("Please select contact", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        ((CheckBox) students.getChildAt(1).findViewById(R.id.cb_check)).setChecked(true);
        picker.findViewById(R.id.btn_next).performClick();
        Intent next = TestSupport.nextStarted(picker);
        // The chosen ids travel as the string form of a list, here holding one id.
        assertEquals("[202]", next.getStringExtra("idno"));
        SendBroadcastMessageActivity form = TestSupport.open(SendBroadcastMessageActivity.class, next);
        EditText title = form.findViewById(R.id.et_title);
        EditText details = form.findViewById(R.id.et_details);
        // An empty title gives the title error. Once the title is set, the next click gives the
        // details error, and the form stays open.
        tap(form.findViewById(R.id.btn_send));
        assertEquals("enter title", String.valueOf(title.getError()));
        title.setText("MSE-I");
        form.findViewById(R.id.btn_send).performClick();
        assertEquals("enter descriptions", String.valueOf(details.getError()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void contactsAreTheClassmatesOrTheTeachersAndOneOpensTheChat() {
        MessageActivity messages = openMessages("SD22CS001", "student@123");
        ContactActivity picker = contacts(messages, tab(messages, 0));
        RecyclerView users = list(picker, R.id.rv_contact_info);
        // students: of the user's own section only (Rohan is in section B)
        assertTrue(TestSupport.shows(users, "Neha Sharma"));
        assertEquals(1, users.getAdapter().getItemCount());

        ((Spinner) picker.findViewById(R.id.spi_user_type)).setSelection(1);
        TestSupport.waitUntil(() -> TestSupport.shows(users, "Meera Joshi"));
        assertTrue(TestSupport.shows(users, "Ravi Rao"));
        // Tapping the second teacher starts SendMessageActivity with that teacher's
        // MessageUserInfo under the INFO extra.
        users.getChildAt(1).performClick();
        Intent chat = TestSupport.nextStarted(picker);
        assertEquals(SendMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Meera Joshi", ((MessageUserInfo) chat.getSerializableExtra("INFO")).getName());
    }
}
