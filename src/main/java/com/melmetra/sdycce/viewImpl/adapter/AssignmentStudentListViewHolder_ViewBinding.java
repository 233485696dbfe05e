/*
 * Fills AssignmentStudentListViewHolder's name, section and checkbox fields by id lookup in the
 * row view.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class AssignmentStudentListViewHolder_ViewBinding implements Unbinder {

    /**
     * Utils.findRequiredViewAsType fails when an id is missing or the view type does not match,
     * citing the quoted field name.
     */
    public AssignmentStudentListViewHolder_ViewBinding(AssignmentStudentListViewHolder target, View source) {
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_studentname, "field 'tvStudentName'",
                TextView.class);
        target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'",
                TextView.class);
        target.cbSelectStudent = Utils.findRequiredViewAsType(source, R.id.cb_select_student, "field 'cbSelectStudent'",
                CheckBox.class);
    }

    /**
     * Nothing is released here; the holder keeps its views.
     */
    @Override
    public void unbind() {
    }
}
