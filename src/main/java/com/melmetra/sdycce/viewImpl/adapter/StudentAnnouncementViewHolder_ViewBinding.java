/*
 * Assigns StudentAnnouncementViewHolder's five TextViews by looking each id up in the row view and
 * checking its type.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class StudentAnnouncementViewHolder_ViewBinding implements Unbinder {

    /**
     * Utils.findRequiredViewAsType fails when an id is absent or not a TextView, and names the
     * quoted field in that error.
     */
    public StudentAnnouncementViewHolder_ViewBinding(StudentAnnouncementViewHolder target, View source) {
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_announce_subject, "field 'tvSubject'",
                TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'",
                TextView.class);
        target.tvAssignDate = Utils.findRequiredViewAsType(source, R.id.tv_assign_date, "field 'tvAssignDate'",
                TextView.class);
        target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_last_date, "field 'tvLastDate'",
                TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'",
                TextView.class);
    }

    /**
     * The body is empty, so the holder keeps all five views after unbind.
     */
    @Override
    public void unbind() {
    }
}
