/*
 * Assigns HomeFragment's header views by id: college name, profile photo, user name, registration
 * number, branch, semester, designation and their labels. It also binds the dashboard menu list,
 * the image slider and a second college-name text. All lookups go through ButterKnife's required
 * helper, so a missing or mistyped view fails at bind time. No click listeners are attached here,
 * and unbind leaves every field set.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.melmetra.sdycce.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if its id is missing from the inflated layout or has the wrong type, so the
   * layout must contain all thirteen views.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.tvHomeCollegeName = Utils.findRequiredViewAsType(source, R.id.tv_home_college_name, "field 'tvHomeCollegeName'", TextView.class);
    target.ivHomeProfile = Utils.findRequiredViewAsType(source, R.id.iv_home_profile, "field 'ivHomeProfile'", CircleImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeRegNo = Utils.findRequiredViewAsType(source, R.id.tv_home_reg_no, "field 'tvHomeRegNo'", TextView.class);
    target.tvHomeBranchName = Utils.findRequiredViewAsType(source, R.id.tv_home_branch_name, "field 'tvHomeBranchName'", TextView.class);
    target.tvHomeSemesterName = Utils.findRequiredViewAsType(source, R.id.tv_home_semester_name, "field 'tvHomeSemesterName'", TextView.class);
    target.tvHomeDesignation = Utils.findRequiredViewAsType(source, R.id.tv_home_designation, "field 'tvHomeDesignation'", TextView.class);
    target.tvLblHomeRegistrationNo = Utils.findRequiredViewAsType(source, R.id.tv_lbl_home_registration_no, "field 'tvLblHomeRegistrationNo'", TextView.class);
    target.tvLblHomeSemester = Utils.findRequiredViewAsType(source, R.id.tv_lbl_home_semester, "field 'tvLblHomeSemester'", TextView.class);
    target.llUserInfoView = Utils.findRequiredViewAsType(source, R.id.ll_user_info_view, "field 'llUserInfoView'", LinearLayout.class);
    target.rvDashboardMenu = Utils.findRequiredViewAsType(source, R.id.rv_dashboard_menu, "field 'rvDashboardMenu'", RecyclerView.class);
    // SliderLayout comes from the daimajia slider library, so the layout must declare that exact
    // view type for the cast to pass.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    target.tvClgName = Utils.findRequiredViewAsType(source, R.id.tv_clg_name, "field 'tvClgName'", TextView.class);
  }

  @Override
  public void unbind() {}
}
