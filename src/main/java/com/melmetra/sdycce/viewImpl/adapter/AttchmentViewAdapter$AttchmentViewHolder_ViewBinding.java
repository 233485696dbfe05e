/*
 * Fills the file-name text and the clickable child layout of AttchmentViewAdapter's inner holder
 * by id lookup in the row view.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class AttchmentViewAdapter$AttchmentViewHolder_ViewBinding implements Unbinder {

    public AttchmentViewAdapter$AttchmentViewHolder_ViewBinding(AttchmentViewAdapter.AttchmentViewHolder target, View source) {
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'tvFileName'",
                TextView.class);
        // The view with id tv_child_view is required to be a LinearLayout, since it is stored in
        // llChildView.
        target.llChildView = Utils.findRequiredViewAsType(source, R.id.tv_child_view, "field 'llChildView'",
                LinearLayout.class);
    }

    /**
     * The body is empty; the holder keeps both views.
     */
    @Override
    public void unbind() {
    }
}
