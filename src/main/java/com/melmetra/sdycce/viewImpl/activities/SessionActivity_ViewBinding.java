/*
 * Assigns each @BindView field of SessionActivity from the given source view by id, checking each
 * view's type. A missing id or a mismatched type throws during binding, with the field named in
 * the message. No click handlers are attached here, so the search icon gets its listener in
 * SessionActivity.onCreate.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class SessionActivity_ViewBinding implements Unbinder {
    /**
     * In the layout, ll_reg_no must stay a RelativeLayout and cl_session a LinearLayout, or the
     * type check here throws.
     */
    public SessionActivity_ViewBinding(SessionActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlDefaultLayout = Utils.findRequiredViewAsType(source, R.id.rl_default_layout, "field 'rlDefaultLayout'", RelativeLayout.class);
        target.rvSession = Utils.findRequiredViewAsType(source, R.id.rv_session_list, "field 'rvSession'", RecyclerView.class);
        target.clSession = Utils.findRequiredViewAsType(source, R.id.cl_session, "field 'clSession'", LinearLayout.class);
        target.llRegNo = Utils.findRequiredViewAsType(source, R.id.ll_reg_no, "field 'llRegNo'", RelativeLayout.class);
        target.imgSearchSession = Utils.findRequiredViewAsType(source, R.id.img_search_session, "field 'imgSearchSession'", ImageView.class);
        target.edtRegNo = Utils.findRequiredViewAsType(source, R.id.edt_reg_no, "field 'edtRegNo'", EditText.class);
        target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tvHintTitle'", TextView.class);
        target.llNotfoundView = Utils.findRequiredViewAsType(source, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
