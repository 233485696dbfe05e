/*
 * Fills the name, mobile and email TextViews of FacultyContactDetailsAdapter's holder by id lookup
 * in the row view.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class FacultyContactDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Utils.findRequiredViewAsType fails when an id is missing or is not a TextView, naming the
     * quoted field.
     */
    public FacultyContactDetailsAdapter$ViewHolder_ViewBinding(FacultyContactDetailsAdapter.ViewHolder target, View source) {
        target.tvFacultyName = Utils.findRequiredViewAsType(source, R.id.tv_faculty_name, "field 'tvFacultyName'",
                TextView.class);
        target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tv_mobileno, "field 'tvMobileNo'",
                TextView.class);
        target.tvEmailId = Utils.findRequiredViewAsType(source, R.id.tv_email_id, "field 'tvEmailId'",
                TextView.class);
    }

    /**
     * Nothing is released; the holder keeps its views.
     */
    @Override
    public void unbind() {
    }
}
