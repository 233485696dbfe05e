/*
 * Binds a MisNotificationsActivity to its layout. The constructor finds the list, toolbar,
 * not-found panel and error text by id in the source view and casts each to its field's type;
 * unbind later sets them back to null. A missing or mistyped view makes the lookup throw, so the
 * layout must contain all four ids.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class MisNotificationsActivity_ViewBinding implements Unbinder {
  private MisNotificationsActivity target;

  public MisNotificationsActivity_ViewBinding(MisNotificationsActivity target, View source) {
    this.target = target;
    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rv_notification, "field 'rvNotification'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llNotfoundView = Utils.findRequiredViewAsType(source, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    MisNotificationsActivity target = this.target;
    if (target == null) {
      return;
    }
    // Clearing target first makes a second unbind call return early.
    this.target = null;
    target.rvNotification = null;
    target.toolbar = null;
    target.llNotfoundView = null;
    target.tvError = null;
  }
}
