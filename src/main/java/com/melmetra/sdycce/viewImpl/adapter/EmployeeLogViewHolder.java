/*
 * Caches the four text views of one employee log row, looked up by id once when the holder is
 * made. EmployeeLogAdapter then sets their text on each bind.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

public class EmployeeLogViewHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are protected so adapters in this package can read them without getters.
     */
    protected TextView srNoView;
    protected TextView dateView;
    protected TextView inTimeView;
    protected TextView outTimeView;

    public EmployeeLogViewHolder(View view) {
        super(view);
        srNoView = (TextView) view.findViewById(R.id.tv_log_sr_no);
        dateView = (TextView) view.findViewById(R.id.tv_log_date);
        inTimeView = (TextView) view.findViewById(R.id.tv_log_in_time);
        outTimeView = (TextView) view.findViewById(R.id.tv_log_out_time);
    }
}
