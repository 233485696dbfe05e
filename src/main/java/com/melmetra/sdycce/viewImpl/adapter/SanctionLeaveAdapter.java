/*
 * ArrayAdapter that fills a ListView with SanctionLeave rows showing leave type, day count and
 * status. A row is inflated only when the ListView passes no recycled row to reuse. Items are read
 * back through ArrayAdapter's getItem, which serves the list handed to super.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.SanctionLeave;

import java.util.List;

public class SanctionLeaveAdapter extends ArrayAdapter<SanctionLeave> {
    private final Context context;
    private final List<SanctionLeave> leaves;

    public SanctionLeaveAdapter(Context context, List<SanctionLeave> leaves) {
        super(context, R.layout.list_view_sanction_leave, leaves);
        this.context = context;
        // The list is also kept here, although getView reads items through getItem.
        this.leaves = leaves;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row is reused as it is; a new row is inflated only when none is given.
        if (null == row) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.list_view_sanction_leave, parent, false);
        }

        // Views are looked up again on every call, because no holder is stored on the row.
        TextView leaveTypeView = (TextView) row.findViewById(R.id.tv_leave_type);
        TextView daysView = (TextView) row.findViewById(R.id.tv_days);
        TextView statusView = (TextView) row.findViewById(R.id.tv_status);

        // getItem reads from the same list passed to the superclass constructor.
        SanctionLeave leave = getItem(position);
        leaveTypeView.setText(leave.getLeaveType());
        daysView.setText(leave.getDaysCount());
        statusView.setText(leave.getStatus());

        return row;
    }
}
