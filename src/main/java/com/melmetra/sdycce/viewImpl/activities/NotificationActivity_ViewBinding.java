/*
 * Attaches a NotificationActivity to its layout by finding the notice list, its enclosing layout,
 * the toolbar, the not-found panel and the error text by id, each cast to its field's type. unbind
 * detaches them again. Any missing or mistyped id makes the constructor throw, so the layout has
 * to provide all five views.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;
    target.recNotice = Utils.findRequiredViewAsType(source, R.id.rec_notice, "field 'recNotice'", RecyclerView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llNotfoundView = Utils.findRequiredViewAsType(source, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) {
      return;
    }
    // Dropping target first turns repeated unbind calls into no-ops and releases the activity's
    // view references.
    this.target = null;
    target.recNotice = null;
    target.rlNotice = null;
    target.toolbar = null;
    target.llNotfoundView = null;
    target.tvError = null;
  }
}
