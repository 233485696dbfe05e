/*
 * Wires a MessageActivity to its layout and releases it again. The constructor looks up the view
 * pager, tab layout and toolbar by id in the source view and stores each in the activity's
 * matching field, and unbind clears them. A required view that is missing or has another type
 * makes the lookup throw.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
  }
}
