/*
 * Fills UpdateDialogFragment's four view fields from the view that onCreateView passes to
 * ButterKnife.bind. Each lookup throws IllegalStateException if the id is missing or the view's
 * type does not match.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
    public UpdateDialogFragment_ViewBinding(UpdateDialogFragment target, View source) {
        target.tvUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tv_update_message, "field 'tvUpdateMessage'", TextView.class);
        target.lvWhatsNew = Utils.findRequiredViewAsType(source, R.id.lv_whats_new, "field 'lvWhatsNew'", ListView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.tvUpdateCancel = Utils.findRequiredViewAsType(source, R.id.tv_update_cancel, "field 'tvUpdateCancel'", TextView.class);
    }

    /**
     * unbind leaves all four fields set.
     */
    @Override
    public void unbind() {
    }
}
