/*
 * Shows a chat conversation as a RecyclerView list in which each row inflates one layout holding
 * both a "from" and a "to" bubble and shows just one of them. Messages arrive either as a whole
 * list through setMessages or one at a time through addMessage. Both calls also store the current
 * user, which onBindViewHolder compares with each message's receiver id to pick the bubble. Every
 * change triggers a full notifyDataSetChanged refresh.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.model.vo.UserMessages;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    /**
     * Null until the first setMessages or addMessage call; getItemCount reports 0 in that state.
     */
    private List<UserMessages> messages;

    /**
     * Compared with each message's receiver id; while it is null, onBindViewHolder leaves the row
     * as inflated.
     */
    private UserInfo user;

    @Override
    public int getItemCount() {
        return (messages == null) ? 0 : messages.size();
    }

    /**
     * Creates the list lazily so a message can arrive before any setMessages call; the user
     * argument replaces the stored one on every call.
     */
    public void addMessage(UserMessages userMessage, UserInfo userInfo) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        this.user = userInfo;
        messages.add(userMessage);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference, so later addMessage calls append to that same list.
     */
    public void setMessages(List<UserMessages> messages, UserInfo user) {
        this.user = user;
        this.messages = messages;
        notifyDataSetChanged();
    }

    class ChatViewHolder extends RecyclerView.ViewHolder {

        LinearLayout fromLayout;
        LinearLayout toLayout;
        TextView fromMessageText;
        TextView toMessageText;
        TextView fromDateText;
        TextView toDateText;

        public ChatViewHolder(View itemView) {
            super(itemView);

            fromLayout = itemView.findViewById(R.id.ll_from_layout);
            toLayout = itemView.findViewById(R.id.ll_to_layout);
            fromMessageText = itemView.findViewById(R.id.tv_from_message);
            toMessageText = itemView.findViewById(R.id.tv_to_message);
            fromDateText = itemView.findViewById(R.id.tv_from_date);
            toDateText = itemView.findViewById(R.id.tv_to_date);
        }

    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        UserMessages message = messages.get(position);
        if(user != null) {
            // getUaNo is compared as text with the receiver id turned into a String, so UaNo "42"
            // and toId 42 match and show the "to" bubble. The other layout is hidden explicitly
            // because a recycled row may still show it.
            if (user.getUaNo().equals(String.valueOf(message.getToId()))) {
                holder.toLayout.setVisibility(View.VISIBLE);
                holder.fromLayout.setVisibility(View.GONE);
                holder.toMessageText.setText(message.getMessage());
                holder.toDateText.setText(message.getMsgDate());
            } else {
                holder.toLayout.setVisibility(View.GONE);
                holder.fromLayout.setVisibility(View.VISIBLE);
                holder.fromMessageText.setText(message.getMessage());
                holder.fromDateText.setText(message.getMsgDate());
            }
        }
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_chatting_list, parent, false);
        return new ChatViewHolder(view);
    }
}
