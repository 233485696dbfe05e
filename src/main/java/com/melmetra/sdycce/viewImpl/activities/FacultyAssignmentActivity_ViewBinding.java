/*
 * Assigns the five views of the assignment screen from source to FacultyAssignmentActivity's
 * fields by resource id. The required-view helper throws when a view is missing or has another
 * type. No click listeners are attached here; the activity sets the floating button's listener
 * itself in onCreate.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmetra.sdycce.R;

public class FacultyAssignmentActivity_ViewBinding implements Unbinder {

    public FacultyAssignmentActivity_ViewBinding(final FacultyAssignmentActivity target, View source) {
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        target.rvAssignmentDetail = Utils.findRequiredViewAsType(source, R.id.rv_assignment_detail, "field 'rvAssignmentDetail'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fabAddAssignment = Utils.findRequiredViewAsType(source, R.id.fab_add_assignment, "field 'fabAddAssignment'", FloatingActionButton.class);
        target.llNotfoundView = Utils.findRequiredViewAsType(source, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
    }

    /**
     * Nothing is cleared, so the activity keeps its view references after unbind.
     */
    public void unbind() {

    }
}
