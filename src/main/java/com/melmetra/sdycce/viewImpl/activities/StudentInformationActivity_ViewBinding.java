/*
 * Fills the six view fields of StudentInformationActivity from the root view by id: the content
 * layout, tab layout, pager, toolbar, company name row and footer. Each lookup goes through
 * findRequiredViewAsType, which throws when a view is missing or of another class and names the
 * field in the message. ButterKnife.bind in onCreate relies on this to set the fields before they
 * are used.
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

public class StudentInformationActivity_ViewBinding implements Unbinder {
  public StudentInformationActivity_ViewBinding(StudentInformationActivity target, View source) {
    target.llStudentInformation = Utils.findRequiredViewAsType(source, R.id.ll_student_information, "field 'llStudentInformation'", LinearLayout.class);
    target.tlStudentInformation = Utils.findRequiredViewAsType(source, R.id.tl_student_information, "field 'tlStudentInformation'", TabLayout.class);
    target.vpStudentInformation = Utils.findRequiredViewAsType(source, R.id.vp_student_information, "field 'vpStudentInformation'", ViewPager.class);
    target.tblStudentInformation = Utils.findRequiredViewAsType(source, R.id.tbl_student_information, "field 'tblStudentInformation'", Toolbar.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.flFooter = Utils.findRequiredViewAsType(source, R.id.fl_footer, "field 'flFooter'", FrameLayout.class);
  }

  /**
   * Empty, so the fields stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
