package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class StudentAnnouncementViewHolder_ViewBinding implements Unbinder {

    public StudentAnnouncementViewHolder_ViewBinding(StudentAnnouncementViewHolder target, View source) {
        target.tvSubject = Utils.c(source, R.id.tv_announce_subject, "field 'tvSubject'",
                TextView.class);
        target.tvDescription = Utils.c(source, R.id.tv_description, "field 'tvDescription'",
                TextView.class);
        target.tvAssignDate = Utils.c(source, R.id.tv_assign_date, "field 'tvAssignDate'",
                TextView.class);
        target.tvLastDate = Utils.c(source, R.id.tv_last_date, "field 'tvLastDate'",
                TextView.class);
        target.tvStatus = Utils.c(source, R.id.tv_status, "field 'tvStatus'",
                TextView.class);
    }
}
