/*
 * Lists EmployeeLog entries as rows showing a serial number, the date, the in time and the out
 * time. The rows have no click handling.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.EmployeeLog;

import java.util.List;

public class EmployeeLogAdapter extends RecyclerView.Adapter<EmployeeLogViewHolder> {
    private List<EmployeeLog> logs;

    public EmployeeLogAdapter(List<EmployeeLog> logs) {
        this.logs = logs;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return (logs == null)?0:logs.size();
    }

    @Override
    public void onBindViewHolder(EmployeeLogViewHolder holder, int position) {
        EmployeeLog log = logs.get(position);

        // The serial number is 1-based and comes from the row position, not from the log: position
        // 0 shows "1" and position 4 shows "5". It is converted to a String because setText(int)
        // would read the number as a resource id.
        String srno = Integer.toString(position+1);
        holder.srNoView.setText(srno);
        holder.dateView.setText(log.getDate());
        holder.inTimeView.setText(log.getInTime());
        holder.outTimeView.setText(log.getOutTime());
    }

    @Override
    public EmployeeLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_employee_log, parent, false);
        return new EmployeeLogViewHolder(view);
    }
}
