/*
 * Lists message threads, showing the message text and the name of the other party, chosen by
 * comparing the sender id with currentUserId. userType switches between two behaviours. With "1",
 * tapping a row passes a MessageUserInfo for the other party to the listener. With "2", a
 * view-more link opens a dialog with the message subject and body, and the name is hidden for the
 * faculty role. The selection checkbox in the shared row layout is always hidden here.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.interfaces.adapter.MessageClickListener;
import com.melmetra.sdycce.model.vo.MessageUserInfo;
import com.melmetra.sdycce.model.vo.UserMessages;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageListViewHolder> {

    /**
     * getItemCount reads its size directly, so it must not be null.
     */
    private List<UserMessages> messages;

    private MessageClickListener listener;

    /**
     * Compared with each message's fromId to tell which side is the other party.
     */
    int currentUserId;

    /**
     * Compared with "1" and "2"; any other value hides the view-more controls and makes row taps
     * do nothing.
     */
    String userType;

    Context context;

    /**
     * Checked against UserType.FACULTY's code only when userType is "2".
     */
    int role;

    public MessageListAdapter(int role, Context context, String userType, List<UserMessages> messages, int currentUserId, MessageClickListener listener) {
        this.messages = messages;
        this.listener = listener;
        this.currentUserId = currentUserId;
        this.userType = userType;
        this.context = context;
        this.role = role;
    }

    class MessageListViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView mobileNoText;
        CheckBox selectCheckBox;
        View moreLayout;
        TextView viewMoreText;

        public MessageListViewHolder(View itemView) {
            super(itemView);

            mobileNoText = itemView.findViewById(R.id.tv_mobNo);
            nameText = itemView.findViewById(R.id.tv_name);
            selectCheckBox = itemView.findViewById(R.id.cb_check);

            moreLayout = itemView.findViewById(R.id.vw_more);
            viewMoreText = itemView.findViewById(R.id.tv_viewmore);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(MessageListViewHolder holder, final int position) {
        final UserMessages message = messages.get(position);
        // The message body goes into the tv_mobNo view, since this list shares its row layout with
        // MessageUserAdapter.
        holder.mobileNoText.setText(message.getMessage());
        // If the current user sent the message, the recipient's name is shown, otherwise the
        // sender's; for example, currentUserId 7 and fromId 7 shows getToName.
        if (message.getFromId() == currentUserId) {
            holder.nameText.setText(message.getToName());
        } else {
            holder.nameText.setText(message.getFromName());
        }

        holder.selectCheckBox.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageUserInfo userInfo = new MessageUserInfo();
                String name;
                // Same side test as above, so the MessageUserInfo carries the other party's id, as
                // text, and name.
                if (message.getFromId() == currentUserId) {
                    userInfo.setIdno(String.valueOf(message.getToId()));
                    name = message.getToName();
                } else {
                    userInfo.setIdno(String.valueOf(message.getFromId()));
                    name = message.getFromName();
                }
                userInfo.setName(name);
                if (userType.equals("1")) {
                    listener.onUserClicked(userInfo);
                }
            }
        });

        // Each branch sets visibility both ways because holders are recycled across rows with
        // different messages.
        if (userType.equals("2")) {
            if(role == UserType.FACULTY.getCode()) {
                holder.nameText.setVisibility(View.GONE);
            } else {
                holder.nameText.setVisibility(View.VISIBLE);
            }
            holder.moreLayout.setVisibility(View.VISIBLE);
            holder.viewMoreText.setVisibility(View.VISIBLE);
            holder.viewMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMessageDialog(context, message.getMessageSubject(), message.getMessage());
                }
            });
        } else {
            holder.moreLayout.setVisibility(View.GONE);
            holder.viewMoreText.setVisibility(View.GONE);
        }
    }

    @Override
    public MessageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_message_user_info, parent, false);
        return new MessageListViewHolder(view);
    }

    /**
     * Shows a centred, full-width, wrap-height dialog without a title; setCancelable(false) blocks
     * back press and outside taps, so only the close button dismisses it.
     */
    void showMessageDialog(Context context, String title, String details) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.list_message_details);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears only the blur-behind bit and keeps any other window flags.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView titleText = dialog.findViewById(R.id.tv_title);
        TextView detailsText = dialog.findViewById(R.id.tv_details);

        titleText.setText(title);
        detailsText.setText(details);

        Button okButton = dialog.findViewById(R.id.btn_close);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
