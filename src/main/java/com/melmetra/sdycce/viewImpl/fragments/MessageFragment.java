/*
 * Shows the current user's received messages in a list and opens screens to contact someone or to
 * reply. User info is requested through a UserInfoPresenter when the view is created, on each
 * resume and each time the tab becomes visible. onUserInfoLoaded then asks the MessagePresenter
 * for messages, and onMessagesLoaded builds the list adapter from those messages plus the user
 * info held by the current userPresenter. The floating button opens ContactActivity, and a tap on
 * a row opens SendMessageActivity for that row's user. Both presenters and the network checker are
 * created in onCreateView, so the message path depends on it having run first.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.MessageCallback;
import com.melmetra.sdycce.presenter.UserInfoCallback;
import com.melmetra.sdycce.model.vo.FacultyCoursesList;
import com.melmetra.sdycce.model.vo.MessageUserInfo;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.model.vo.UserMessages;
import com.melmetra.sdycce.presenter.impl.MessagePresenter;
import com.melmetra.sdycce.presenter.impl.UserInfoPresenter;
import com.melmetra.sdycce.interfaces.view.AssignmentView;
import com.melmetra.sdycce.interfaces.adapter.MessageClickListener;
import com.melmetra.sdycce.view.contract.MessageView;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.viewImpl.activities.ContactActivity;
import com.melmetra.sdycce.viewImpl.activities.SendMessageActivity;
import com.melmetra.sdycce.viewImpl.adapter.MessageListAdapter;

import java.util.List;

public class MessageFragment extends Fragment implements MessageView, AssignmentView {

    /**
     * Created in onCreateView and used only once user info has arrived and the network check
     * passes.
     */
    private MessageCallback messagePresenter;
    /**
     * Stays null until onCreateView runs; onUserInfoLoaded checks for that before loading
     * messages.
     */
    private NetworkChecker networkChecker;
    /**
     * Replaced on every user-info request; onMessagesLoaded reads getUserInfo() from whichever
     * presenter this field holds at that moment.
     */
    private UserInfoCallback userPresenter;
    /**
     * Both view fields are filled by ButterKnife.bind in onCreateView through
     * MessageFragment_ViewBinding, so they are null before then.
     */
    @BindView(R.id.fab_contact)
    FloatingActionButton fabContact;
    @BindView(R.id.rv_recive_msg)
    RecyclerView rvReciveMessage;


    public MessageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Must run before fabContact is used below, or the listener call would hit a null field.
        ButterKnife.bind(this, view);
        networkChecker = new NetworkChecker(getActivity());
        // Both presenters receive this fragment and report back through its view callbacks.
        messagePresenter = new MessagePresenter(this);
        userPresenter = new UserInfoPresenter(this);

        fabContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendMsgIntent = new Intent(getActivity(), ContactActivity.class);
                // ContactActivity reads the MESSAGE_TYPE extra; this screen always sends 1.
                sendMsgIntent.putExtra("MESSAGE_TYPE",1);
                startActivity(sendMsgIntent);
            }
        });

        // User info is requested here only when isAdded() is true. onResume() and
        // setUserVisibleHint() request it again, each with a new presenter.
        if (isAdded()) {
            userPresenter = new UserInfoPresenter(this);
            userPresenter.loadUserInfo();
        }

        AppUtils.logScreen(getActivity(), "MessageFragment");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so user info and then the messages are fetched
        // again each time.
        userPresenter = new UserInfoPresenter(this);
        userPresenter.loadUserInfo();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMessagesLoaded(List<UserMessages> messages) {

        // The adapter reads the current user's type and number from userPresenter. A null from
        // getUserInfo() throws here, and a getUaNo() value that is not a decimal integer makes
        // Integer.parseInt throw NumberFormatException.
        MessageListAdapter messageListAdapter = new MessageListAdapter(userPresenter.getUserInfo().getUaType(), getActivity(), "1", messages, Integer.parseInt(userPresenter.getUserInfo().getUaNo()), new MessageClickListener() {
            @Override
            public void onUserClicked(MessageUserInfo msgUserInfo) {

                Intent sendMsgIntent = new Intent(getActivity(), SendMessageActivity.class);
                // The clicked row's MessageUserInfo is passed under the INFO key for
                // SendMessageActivity to read.
                sendMsgIntent.putExtra("INFO", msgUserInfo);
                startActivity(sendMsgIntent);
            }

            @Override
            public void onUserChecked(MessageUserInfo userInfo) {

            }

            @Override
            public void onUserUnchecked(MessageUserInfo userInfo) {

            }
        });

        // A new layout manager and adapter are set on every load, so each result replaces the
        // whole list instead of adding to it.
        rvReciveMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReciveMessage.setAdapter(messageListAdapter);
    }

    @Override
    public void onEmptyResult() {

    }

    @Override
    public void onRecipientsLoaded(List<MessageUserInfo> recipients) {

    }

    @Override
    public void showError(Status status) {

    }

    @Override
    public void showStatus(short requestCode, Status status) {

    }

    @Override
    public void onCoursesLoaded(List<FacultyCoursesList> data) {

    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        // The messages are requested only when all three hold: the user info is
        // non-null, the checker exists, and the network is available. Otherwise the callback does
        // nothing.
        if (userInfo != null && networkChecker != null && networkChecker.isConnected()) {
            // Passes the user's number with the fixed arguments "0" and 1. setUserVisibleHint can
            // fire before onCreateView, while networkChecker is still null, and the check above
            // turns that early reply into a no-op.
            messagePresenter.loadMessages(userInfo.getUaNo(), "0", 1);
        }
    }

    @Override
    public void onMessageSent(Status status) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, a new presenter replaces the previous one and
        // requests user info.
        if (isVisibleToUser) {
            userPresenter = new UserInfoPresenter(this);
            userPresenter.loadUserInfo();
        }
    }




}
