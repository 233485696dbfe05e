/*
 * Assigns the five bound view fields of AnnouncementActivity by finding each required view by id
 * in the source view and casting it to its field's type. The description string names the field in
 * the error raised when a view is missing or has another type. unbind is empty, so these fields
 * keep their view references after unbinding.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmetra.sdycce.R;

public class AnnouncementActivity_ViewBinding implements Unbinder {
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target, View source) {
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.rlDefaultLayout = Utils.findRequiredViewAsType(source, R.id.rl_default_layout, "field 'rlDefaultLayout'", RelativeLayout.class);
    target.rvAnnouncementDetail = Utils.findRequiredViewAsType(source, R.id.rv_announcement_detail, "field 'rvAnnouncementDetail'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fabAddAnnouncement = Utils.findRequiredViewAsType(source, R.id.fab_add_announcement, "field 'fabAddAnnouncement'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
  }
}
