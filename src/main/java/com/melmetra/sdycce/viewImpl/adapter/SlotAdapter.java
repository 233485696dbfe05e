/*
 * Lists attendance slots through an ArrayAdapter with a checkbox per row and applies selection
 * rules to the shared AttendanceCourseDetail list. Each row shows the slot and section, plus the
 * batch name when getThPr is 2. Ticking a row keeps other selected rows only when one of them
 * shares its course number; otherwise the row becomes the only selection. Rows with ThPr 2 first
 * apply a batch-wide update. getDetails returns the same list, with its isSelected flags.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.AttendanceCourseDetail;

import java.util.List;

public class SlotAdapter extends ArrayAdapter {

    private List<AttendanceCourseDetail> details;

    private static class SlotViewHolder {
        TextView slotNameText;
        TextView batchNameText;
        CheckBox selectCheckBox;
    }

    public SlotAdapter(Context context, List<AttendanceCourseDetail> details) {
        super(context, R.layout.slot_item, details);
        this.details = details;
    }

    /**
     * Sets every ThPr 2 row of the given batch to the new state and clears all other rows; for
     * example, ticking a batch 3 practical row selects all batch 3 ThPr 2 rows and nothing else,
     * and unticking clears every row.
     */
    private void updateSelection(int batchNo, boolean selected) {
        for (AttendanceCourseDetail detail : details) {
            if (batchNo == detail.getBatchNo() && detail.getThPr() == 2) {
                detail.setSelected(selected);
                continue;
            }
            detail.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * True when any selected entry, including the given one, has the same course number.
     */
    private boolean isCourseAlreadySelected(AttendanceCourseDetail courseDetail) {
        for (AttendanceCourseDetail detail : details) {
            if (detail.isSelected() && detail.getCourseNo() == courseDetail.getCourseNo()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every flag and then sets only the given entry; the caller redraws.
     */
    private void selectOnly(AttendanceCourseDetail detail) {
        for (int i = 0; i < details.size(); i++) {
            details.get(i).setSelected(false);
        }
        detail.setSelected(true);
    }

    public List<AttendanceCourseDetail> getDetails() {
        return details;
    }

    @Override
    public AttendanceCourseDetail getItem(int position) {
        return details.get(position);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0.
        return (details != null && details.size() > 0) ? details.size() : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SlotViewHolder holder;
        View view;
        // When the ListView hands back a row, the row is reused with the holder stored as its tag;
        // otherwise a new row is inflated and tagged.
        if (convertView == null) {
            holder = new SlotViewHolder();
            view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.slot_item, parent, false);
            holder.slotNameText = (TextView) view.findViewById(R.id.tv_slot_name);
            holder.batchNameText = (TextView) view.findViewById(R.id.tv_batch_name);
            holder.selectCheckBox = (CheckBox) view.findViewById(R.id.checkBox);
            view.setTag(holder);
        } else {
            holder = (SlotViewHolder) convertView.getTag();
            view = convertView;
        }

        final AttendanceCourseDetail courseDetail = this.details.get(position);
        holder.slotNameText.setText(courseDetail.getSlotName() + " SEC-" + courseDetail.getSectionName());
        if (courseDetail.getThPr() == 2) {
            holder.batchNameText.setText("(Batch " + courseDetail.getBatchName() + ")");
        } else {
            holder.batchNameText.setText("");
        }

        // The listener is removed before setChecked so restoring a recycled row's state does not
        // run the selection rules.
        holder.selectCheckBox.setOnCheckedChangeListener(null);
        holder.selectCheckBox.setChecked(courseDetail.isSelected());
        holder.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // After updateSelection, a ticked ThPr 2 row is already selected, so the check
                // below finds its own course and just keeps it selected.
                if (courseDetail.getThPr() == 2) {
                    updateSelection(courseDetail.getBatchNo(), isChecked);
                }
                if (isChecked) {
                    // getItem(position) is the same entry as courseDetail; with no selected entry
                    // of the same course, it becomes the only selection, otherwise it joins them.
                    if (!isCourseAlreadySelected(getItem(position))) {
                        selectOnly(courseDetail);
                        notifyDataSetChanged();
                    } else {
                        courseDetail.setSelected(true);
                    }
                } else {
                    // Unticking a non-ThPr 2 row clears only that row.
                    courseDetail.setSelected(false);
                }
            }
        });

        return view;
    }
}
