/*
 * Caches the four text views and the view_foreground card of a list_filter row in package-visible
 * fields. NotificationFilterAdapter fills the text views on bind.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

public class FilterViewHolder extends RecyclerView.ViewHolder {

    TextView tvBranch;
    TextView tvCollege;
    TextView tvSemester;
    TextView tvUserType;

    CardView cvForeground;

    public FilterViewHolder(View itemView) {
        super(itemView);

        tvBranch = itemView.findViewById(R.id.tv_branch);
        tvCollege = itemView.findViewById(R.id.tv_college);
        tvSemester = itemView.findViewById(R.id.tv_semester);
        tvUserType = itemView.findViewById(R.id.tv_user_type);

        RelativeLayout viewBackground = itemView.findViewById(R.id.view_background);

        cvForeground = itemView.findViewById(R.id.view_foreground);

    }
}
