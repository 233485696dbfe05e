/*
 * Connects FacultyInformationFragment's fields and click handlers to its inflated layout. Each
 * field is set with ButterKnife's required lookups, which throw when a view id is absent or has
 * the wrong type. Three tiles receive both a field and a click listener that calls the matching
 * fragment method. Four more ids get only a listener: change password, log out, share and rate.
 * The unbind method is empty, so nothing is cleared when the view goes away.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FacultyInformationFragment_ViewBinding implements Unbinder {
  public FacultyInformationFragment_ViewBinding(final FacultyInformationFragment target, View source) {
    target.llStudentInformation = Utils.findRequiredViewAsType(source, R.id.ll_student_information, "field 'llStudentInformation'", LinearLayout.class);
    target.tlStudentInformation = Utils.findRequiredViewAsType(source, R.id.tl_student_information, "field 'tlStudentInformation'", TabLayout.class);
    target.vpStudentInformation = Utils.findRequiredViewAsType(source, R.id.vp_student_information, "field 'vpStudentInformation'", ViewPager.class);
    target.tvHomeCollegeName = Utils.findRequiredViewAsType(source, R.id.tv_home_college_name, "field 'tvHomeCollegeName'", TextView.class);
    target.ivHomeProfile = Utils.findRequiredViewAsType(source, R.id.iv_home_profile, "field 'ivHomeProfile'", CircleImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeDesignation = Utils.findRequiredViewAsType(source, R.id.tv_home_designation, "field 'tvHomeDesignation'", TextView.class);
    target.llUserInfoView = Utils.findRequiredViewAsType(source, R.id.ll_user_info_view, "field 'llUserInfoView'", LinearLayout.class);
    target.ivPersonalInfoLock = Utils.findRequiredViewAsType(source, R.id.iv_personal_info_lock, "field 'ivPersonalInfoLock'", ImageView.class);
    target.ivContactInfoLock = Utils.findRequiredViewAsType(source, R.id.iv_contact_info_lock, "field 'ivContactInfoLock'", ImageView.class);
    target.ivPostalInfoLock = Utils.findRequiredViewAsType(source, R.id.iv_postal_info_lock, "field 'ivPostalInfoLock'", ImageView.class);
    // A single local is reused for every clickable view. Each one is found once, cast for its
    // field if it has one, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_personal_details, "field 'llPersonalDetails' and method 'clickPersonalDetails'");
    target.llPersonalDetails = Utils.castView(view, R.id.ll_personal_details, "field 'llPersonalDetails'", LinearLayout.class);
    // ButterKnife's debouncing listener ignores further taps until the main thread re-enables
    // clicks, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPersonalDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_details, "field 'llContactDetails' and method 'clickContactDetails'");
    target.llContactDetails = Utils.castView(view, R.id.ll_contact_details, "field 'llContactDetails'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContactDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_postal_details, "field 'llPostalDetails' and method 'clickPostalDetails'");
    target.llPostalDetails = Utils.castView(view, R.id.ll_postal_details, "field 'llPostalDetails'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPostalDetails(p0);
      }
    });
    // These views have no field in the fragment and are looked up only to attach listeners, but a
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.ll_change_password, "method 'clickChangePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_log_out, "method 'clickLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_app, "method 'clickShareApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareApp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rate_us, "method 'clickRateUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRateUs(p0);
      }
    });
  }

  /**
   * Left empty, so the fragment's view fields and listeners stay set after unbind is called.
   */
  @Override
  public void unbind() {}
}
