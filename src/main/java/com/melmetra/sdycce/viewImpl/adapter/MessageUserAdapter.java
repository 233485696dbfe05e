/*
 * Lists message contacts by name and mobile number, in one of two modes fixed at construction.
 * Mode 1 hides the checkbox and reports a row tap through onUserClicked. Mode 2 shows a checkbox
 * and reports ticks and unticks through onUserChecked and onUserUnchecked. setUsers replaces the
 * list and redraws all rows.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.interfaces.adapter.MessageClickListener;
import com.melmetra.sdycce.model.vo.MessageUserInfo;

import java.util.List;

public class MessageUserAdapter extends RecyclerView.Adapter<MessageUserAdapter.MessageUserViewHolder> {

    /**
     * getItemCount reads its size directly, so it must not be null.
     */
    private List<MessageUserInfo> users;
    private MessageClickListener listener;
    /**
     * Only 1 and 2 are handled; any other value leaves the row without any click or checkbox
     * handling from this adapter.
     */
    private int mode;

    public MessageUserAdapter(List<MessageUserInfo> users, int mode, MessageClickListener listener) {
        this.users = users;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public MessageUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_message_user_info, parent, false);
        return new MessageUserViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setUsers(List<MessageUserInfo> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MessageUserViewHolder holder, final int position) {
        final MessageUserInfo user = users.get(position);
        holder.nameText.setText(user.getName());
        holder.mobileNoText.setText(user.getMobileNo());
        if (mode == 1) {
            holder.selectCheckBox.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserClicked(user);
                }
            });
        } else if(mode == 2) {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            // The old listener is removed first so that setChecked on a recycled holder does not
            // report the previous row's user as checked or unchecked.
            holder.selectCheckBox.setOnCheckedChangeListener(null);
            // The tick state comes from the user's isCheck flag; this adapter itself never writes
            // that flag.
            holder.selectCheckBox.setChecked(user.isCheck());
            holder.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Looks up the user by the position captured at bind time.
                    MessageUserInfo userInfo = users.get(position);
                    if (isChecked) {
                        listener.onUserChecked(userInfo);
                    } else {
                        listener.onUserUnchecked(userInfo);
                    }
                }
            });
        }
    }

    class MessageUserViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView mobileNoText;
        CheckBox selectCheckBox;

        public MessageUserViewHolder(View itemView) {
            super(itemView);

            mobileNoText = itemView.findViewById(R.id.tv_mobNo);
            nameText = itemView.findViewById(R.id.tv_name);
            selectCheckBox = itemView.findViewById(R.id.cb_check);
        }
    }
}
