/*
 * Assigns the five announcement-row TextViews of AnnouncementViewHolder by looking each id up in
 * the row view and checking that it is a TextView.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class AnnouncementViewHolder_ViewBinding implements Unbinder {

    /**
     * Utils.findRequiredViewAsType fails when an id is absent or has another view type, and names
     * the quoted field in that error.
     */
    public AnnouncementViewHolder_ViewBinding(AnnouncementViewHolder target, View source) {
        target.tvAssinmntSubject = Utils.findRequiredViewAsType(source, R.id.tv_assinmnt_subject, "field 'tvAssinmntSubject'",
                TextView.class);
        target.tvAssinmntDescription = Utils.findRequiredViewAsType(source, R.id.tv_assinmnt_description, "field 'tvAssinmntDescription'",
                TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'",
                TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'",
                TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'",
                TextView.class);
    }

    /**
     * The body is empty, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
