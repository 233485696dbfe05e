/*
 * Lists users by name and passes the tapped user to ChildSelectListener.onChildSelected. The list
 * and the listener are both fixed at construction, and nothing here replaces the list.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.view.callback.ChildSelectListener;
import com.melmetra.sdycce.model.vo.UserInfo;

import java.util.List;

public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.UserInfoViewHolder> {

    /**
     * getItemCount reads its size directly, so it must not be null.
     */
    private List<UserInfo> users;

    private ChildSelectListener listener;

    public UserInfoAdapter(List<UserInfo> users, ChildSelectListener listener) {
        this.listener = listener;
        this.users = users;
    }

    class UserInfoViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;

        public UserInfoViewHolder(View view) {
            super(view);

            nameText = view.findViewById(R.id.tv_student_name);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(UserInfoViewHolder holder, int position) {
        final UserInfo user = users.get(position);
        holder.nameText.setText(user.getUserName());
        // A new click listener is set on each bind so a recycled row reports the user now bound to
        // it, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildSelected(user);
            }
        });
    }

    @Override
    public UserInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.child_list, parent, false);
        return new UserInfoViewHolder(view);
    }
}
