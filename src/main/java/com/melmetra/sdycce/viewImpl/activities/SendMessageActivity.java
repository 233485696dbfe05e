/*
 * Chat screen for one recipient passed in the intent extra "INFO". In onCreate a UserInfoPresenter
 * loads the current user; onUserInfoLoaded then asks MessagePresenter for the conversation, and
 * onMessagesLoaded fills a ChatAdapter and scrolls to the end. A send first builds a pending
 * UserMessages and sends the text through the presenter; that message is added to the list only
 * when onMessageSent reports no service error. While the screen is resumed, a receiver appends
 * incoming notification messages from other users.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.MessageCallback;
import com.melmetra.sdycce.presenter.UserInfoCallback;
import com.melmetra.sdycce.model.vo.FCMNotification;
import com.melmetra.sdycce.model.vo.FacultyCoursesList;
import com.melmetra.sdycce.model.vo.MessageUserInfo;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.model.vo.UserMessages;
import com.melmetra.sdycce.presenter.impl.MessagePresenter;
import com.melmetra.sdycce.presenter.impl.UserInfoPresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.interfaces.view.AssignmentView;
import com.melmetra.sdycce.view.contract.MessageView;
import com.melmetra.sdycce.viewImpl.adapter.ChatAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class SendMessageActivity extends AppCompatActivity implements View.OnClickListener, MessageView, AssignmentView {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rv_message) RecyclerView rvMessage;
    @BindView(R.id.img_send) ImageView imgSend;
    @BindView(R.id.edt_message) EditText edtMessage;
    private MessageCallback messagePresenter;
    private UserInfoCallback userPresenter;
    /**
     * Null when the intent carries no "INFO" entry; the title then stays "Contact" and no
     * conversation is loaded or sent.
     */
    private MessageUserInfo recipient;

    private ChatAdapter messageAdapter;

    /**
     * Copy of the last message handed to the presenter; onMessageSent appends it to the list only
     * after a successful reply.
     */
    private UserMessages pendingMessage;
    private NetworkChecker connectionChecker;

    private UserInfo currentUser;
    /**
     * A new receiver is built in every onResume and unregistered in onPause, so the two calls
     * always act on the same instance.
     */
    private BroadcastReceiver messageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("Contact");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        imgSend.setOnClickListener(this);

        messagePresenter = new MessagePresenter(this);
        userPresenter = new UserInfoPresenter(this);

        connectionChecker = new NetworkChecker(this);

        // getExtras must be non-null here; a missing extras bundle throws before the screen
        // finishes setting up.
        recipient = (MessageUserInfo) getIntent().getExtras().getSerializable("INFO");
        userPresenter.loadUserInfo();
        // currentUser is read right after loadUserInfo. The broadcast receiver uses it to filter
        // out the user's own messages.
        currentUser = userPresenter.getUserInfo();

        // The adapter must exist before any presenter callback or broadcast calls addMessage or
        // setMessages on it.
        setupRecyclerView();

        if (recipient != null) {
            getSupportActionBar().setTitle(recipient.getName());
        }

        AppUtils.logScreen(this, "SendMessageActivity");
    }


     @Override
     protected void onResume() {

         super.onResume();

         messageReceiver = new BroadcastReceiver() {
             @Override
             public void onReceive(Context context, Intent intent) {

                 Log.d("MESSAGE", "onReceive: message recive ");

                 FCMNotification message = (FCMNotification) intent.getSerializableExtra("message");
                 // ignore notifications sent by the current user
                 if (message == null || message.getFromId() == null || Integer.parseInt(message.getFromId()) == Integer.parseInt(currentUser.getIdNo())) {
                     return;
                 }
                 UserMessages incoming = new UserMessages();
                 incoming.setFromId(Integer.parseInt(message.getFromId()));
                 incoming.setToId(Integer.parseInt(message.getToId()));
                 incoming.setMessage(message.getMessage());
                 incoming.setFromName(message.getFromName());
                 incoming.setToName(message.getToName());
                 incoming.setMessageType(1);
                 incoming.setMsgDate(message.getDateTime());


                 // The current user is passed along with the message, as in the other adapter
                 // calls.
                 messageAdapter.addMessage(incoming, currentUser);

                 if(rvMessage.getAdapter()!=null) {
                     // Scrolls to the newest row, at index count minus one.
                     rvMessage.scrollToPosition(rvMessage.getAdapter().getItemCount() - 1);
                 }

             }
         };
         // RECEIVER_NOT_EXPORTED means broadcasts sent by other apps are not delivered to this
         // receiver.
         ContextCompat.registerReceiver(this, messageReceiver, new IntentFilter("android.intent.action.SEND"),
                 ContextCompat.RECEIVER_NOT_EXPORTED);
     }

     @Override
     protected void onPause() {
         super.onPause();
         // Undoes the registration made in onResume, so messages arrive only while the screen is
         // in the foreground.
         unregisterReceiver(messageReceiver);
     }

     void setupRecyclerView() {
        messageAdapter = new ChatAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvMessage.setLayoutManager(linearLayoutManager);
        rvMessage.setAdapter(messageAdapter);
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.img_send) {

            String message = edtMessage.getText().toString().trim();
            // Trimmed text is both checked and sent, so a message of only spaces is ignored.
            if (message.length() > 0) {


                UserInfo sender = userPresenter.getUserInfo();
                // If any of these three checks fails, the tap does nothing and shows no message.
                if (recipient != null && sender != null && connectionChecker.isConnected()) {


                    // The send listener is detached while a message is in flight. onMessageSent or
                    // showStatus (an error) reattaches it once the server answers.
                    imgSend.setOnClickListener(null);

                    Calendar calendar = Calendar.getInstance();
                    // Day/month/year with 24-hour time, in the device's default time zone.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String dateTime = dateFormat.format(calendar.getTime());

                    pendingMessage = new UserMessages();
                    pendingMessage.setFromId(Integer.parseInt(sender.getIdNo()));
                    pendingMessage.setToId(Integer.parseInt(recipient.getIdno()));
                    pendingMessage.setMessage(message);
                    pendingMessage.setFromName(sender.getUserName());
                    pendingMessage.setToName(recipient.getName());
                    pendingMessage.setMessageType(1);
                    pendingMessage.setMsgDate(dateTime);

                    // The server call uses the sender's uaNo, while the local copy above uses the
                    // sender's idNo; both id strings must parse as integers or parseInt throws.
                    messagePresenter.sendMessage(Integer.parseInt(sender.getUaNo()), Integer.parseInt(recipient.getIdno()),
                            1,"",message,recipient.getName(),sender.getUserName());
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRecipientsLoaded(List<MessageUserInfo> recipients) {
    }

    @Override
    public void onMessagesLoaded(List<UserMessages> messages) {

        messageAdapter.setMessages(messages, userPresenter.getUserInfo());
        if(rvMessage.getAdapter()!=null) {
            rvMessage.scrollToPosition(rvMessage.getAdapter().getItemCount() - 1);
        }
    }

    @Override
    public void showStatus(short status, Status sStatus) {
        // An error only reattaches the send listener; the text stays in the field and nothing is
        // added to the list, so the user can retry.
        imgSend.setOnClickListener(this);
    }

    @Override
    public void onMessageSent(Status sStatus) {

        // The listener is reattached before the status is checked, so sending is enabled again
        // whatever the result.
        imgSend.setOnClickListener(this);
        if (sStatus != null && !sStatus.isErrorInService()) {
            if (pendingMessage != null && messageAdapter != null) {

                if (rvMessage.getAdapter() != null) {

                    rvMessage.getAdapter().getItemCount();
                    messageAdapter.addMessage(pendingMessage, userPresenter.getUserInfo());
                    rvMessage.scrollToPosition(rvMessage.getAdapter().getItemCount() - 1);

                    // Refreshes every row after the append; the input is cleared only on this
                    // success path.
                    messageAdapter.notifyDataSetChanged();
                }

                edtMessage.setText("");
                imgSend.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onEmptyResult() {
    }

    @Override
    public void onCoursesLoaded(List<FacultyCoursesList> courses) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(Status sStatus) {
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {

        // Needs both the user and a recipient; without either one the conversation is never
        // requested.
        if (userInfo != null && recipient != null) {
            // Once user info arrives, the conversation with this recipient is loaded.
            messagePresenter.loadMessages(userInfo.getUaNo(), recipient.getIdno(), 0);
        }
    }
}
