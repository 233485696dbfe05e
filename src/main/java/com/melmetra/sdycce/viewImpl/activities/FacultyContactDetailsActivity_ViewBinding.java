/*
 * Wires the views of the contact-details layout into FacultyContactDetailsActivity: the
 * constructor finds the toolbar, recycler view and error text by id inside the given root view and
 * assigns them to the activity's fields.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class FacultyContactDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup fails with an exception quoting the field name if the id is absent or the view
     * has another class.
     */
    public FacultyContactDetailsActivity_ViewBinding(FacultyContactDetailsActivity facultyContactDetailsActivity, View view) {
        facultyContactDetailsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.tbl_tool, "field 'toolbar'", Toolbar.class);
        facultyContactDetailsActivity.rvFacultyDetail = Utils.findRequiredViewAsType(view, R.id.rv_faculty_detail, "field 'rvFacultyDetail'", RecyclerView.class);
        facultyContactDetailsActivity.tvError = Utils.findRequiredViewAsType(view, R.id.tv_error, "field 'tvError'", TextView.class);
    }

    /**
     * Releases nothing, so the fields stay assigned after unbind.
     */
    @Override
    public void unbind() {
    }
}
