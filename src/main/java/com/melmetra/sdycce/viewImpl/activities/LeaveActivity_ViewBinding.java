/*
 * Assigns LeaveActivity's four view fields (root layout, toolbar, tab layout and pager) by
 * resource id with required, type-checked lookups, so a missing view fails at bind time. No
 * listeners are attached, and unbind does nothing.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.R;

public class LeaveActivity_ViewBinding implements Unbinder {
  public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
    target.rlLeave = Utils.findRequiredViewAsType(source, R.id.rl_leave, "field 'rlLeave'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The pager is bound without an adapter; LeaveActivity sets one only after leave data arrives.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
