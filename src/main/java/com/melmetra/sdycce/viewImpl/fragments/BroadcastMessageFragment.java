/*
 * Shows broadcast messages to the signed-in user and, for faculty, a button to start one.
 * onCreateView binds the views and makes a MessagePresenter and a UserInfoPresenter that both
 * report back to this fragment. Each time the tab turns visible, a new UserInfoPresenter loads the
 * user, and onUserInfoLoaded then requests messages if the network is up. onResume also requests
 * broadcasts for the user's number, and onMessagesLoaded builds the list; most other callbacks do
 * nothing.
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
import com.melmetra.sdycce.presenter.impl.MessagePresenter;
import com.melmetra.sdycce.presenter.impl.UserInfoPresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.interfaces.view.AssignmentView;
import com.melmetra.sdycce.interfaces.adapter.MessageClickListener;
import com.melmetra.sdycce.view.contract.MessageView;
import com.melmetra.sdycce.model.vo.FacultyCoursesList;
import com.melmetra.sdycce.model.vo.MessageUserInfo;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.model.vo.UserMessages;
import com.melmetra.sdycce.viewImpl.activities.ContactActivity;
import com.melmetra.sdycce.viewImpl.activities.SendMessageActivity;
import com.melmetra.sdycce.viewImpl.adapter.MessageListAdapter;

import java.util.List;

public class BroadcastMessageFragment extends Fragment implements MessageView, AssignmentView {


    @BindView(R.id.rv_recive_msg)
    RecyclerView rvReciveMessage;
    @BindView(R.id.fab_contact)
    FloatingActionButton fabContact;
    /**
     * Both presenters are created in onCreateView, and onResume uses both, so it relies on the
     * view having been made.
     */
    private MessageCallback messagePresenter;
    private UserInfoCallback userInfoPresenter;
    /**
     * Checked only in onUserInfoLoaded; the onResume request does not consult it.
     */
    private NetworkChecker networkChecker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_broadcast_message, container, false);
        ButterKnife.bind(this, view);
        networkChecker = new NetworkChecker(getActivity());
        messagePresenter = new MessagePresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);

        fabContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ContactActivity.class);
                // Type 2 is the same value passed to loadMessages and to the list adapter
                // ("2").
                intent.putExtra("MESSAGE_TYPE", 2);
                startActivity(intent);
            }
        });

        // When this is already the visible tab, the user is loaded here too; onUserInfoLoaded
        // needs networkChecker, which exists only from this method on.
        if (isAdded() && getUserVisibleHint()) {
            userInfoPresenter = new UserInfoPresenter(this);
            userInfoPresenter.loadUserInfo();
        }

        // Only faculty may start a broadcast
        if (userInfoPresenter.getUserInfo().getUaType() == UserType.FACULTY.getCode()) {
            fabContact.setVisibility(View.VISIBLE);
        }

        AppUtils.logScreen(getActivity(), "BroadcastMessageFragment");
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A new presenter is made and prepared each time the tab becomes visible, replacing the
        // one created in onCreateView.
        if (isVisibleToUser) {
            userInfoPresenter = new UserInfoPresenter(this);
            userInfoPresenter.loadUserInfo();
        }
    }

    /**
     * Empty results, loading state, errors and course lists are ignored by this screen.
     */
    @Override
    public void onEmptyResult() {

    }

    @Override
    public void onCoursesLoaded(List<FacultyCoursesList> courses) {

    }

    /**
     * Messages are loaded only when user info is present and the network is connected.
     * Otherwise nothing happens and nothing is retried.
     */
    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        if (userInfo != null && networkChecker != null && networkChecker.isConnected()) {
            // Results arrive through onMessagesLoaded, which rebuilds the list.
            messagePresenter.loadMessages(userInfo.getUaNo(), "0", 2);
        }
    }

    @Override
    public void showError(Status status) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests broadcasts on every resume, besides the load in onUserInfoLoaded, using the
        // user the current presenter holds.
        messagePresenter.loadBroadcastMessages(userInfoPresenter.getUserInfo().getUaNo());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMessagesLoaded(List<UserMessages> messages) {
        // A new adapter per result. The user's number string is parsed to an int, so a non-numeric
        // value throws NumberFormatException here. Tapping a user opens SendMessageActivity with
        // that user as the "INFO" extra, and check or uncheck does nothing.
        MessageListAdapter messageListAdapter = new MessageListAdapter(userInfoPresenter.getUserInfo().getUaType(),
                getActivity(), "2", messages, Integer.parseInt(userInfoPresenter.getUserInfo().getUaNo()), new MessageClickListener() {
            @Override
            public void onUserClicked(MessageUserInfo info) {
                Intent intent = new Intent(getActivity(), SendMessageActivity.class);
                intent.putExtra("INFO", info);
                startActivity(intent);
            }

            @Override
            public void onUserChecked(MessageUserInfo info) {

            }

            @Override
            public void onUserUnchecked(MessageUserInfo info) {

            }
        });
        // The layout manager is set again on every load.
        rvReciveMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvReciveMessage.setAdapter(messageListAdapter);
    }

    /**
     * Status, send results and recipient lists are also ignored here.
     */
    @Override
    public void showStatus(short type, Status status) {

    }

    @Override
    public void onMessageSent(Status status) {

    }

    @Override
    public void onRecipientsLoaded(List<MessageUserInfo> info) {

    }
}
