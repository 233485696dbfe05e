/*
 * Fills PersonalDetailsActivity's five bound view fields from the given source view. Each field is
 * looked up by id and cast to its declared type. findRequiredViewAsType fails with the quoted
 * field name when an id is missing from the layout or has another view type. The lookups run once,
 * at bind time, so the layout must contain all five ids.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.R;

public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
      target.tblPersonalInformation = Utils.findRequiredViewAsType(source, R.id.tbl_personal_information, "field 'tblPersonalInformation'", Toolbar.class);
      target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
      target.flFooter = Utils.findRequiredViewAsType(source, R.id.fl_footer, "field 'flFooter'", FrameLayout.class);
  }

    @Override
    public void unbind() {

    }
}
