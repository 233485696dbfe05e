/*
 * Connects StudentInformationFragment's view fields and click handlers to the views inside a given
 * layout. The constructor looks up each view by id, casts it to the field's type and stores it
 * straight into the fragment's fields. Views that also carry an action get a
 * DebouncingOnClickListener that forwards the click to the matching fragment method. ButterKnife's
 * bind finds a class named after the target plus _ViewBinding and calls its (target, View)
 * constructor, so the fields are usable only after that call.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentInformationFragment_ViewBinding implements Unbinder {
    /**
     * Lookups run in order. The first id missing from the layout makes findRequiredViewAsType
     * throw IllegalStateException, with a message built from the quoted description such as field
     * 'tvStudName', and every field after it stays unset.
     */
    public StudentInformationFragment_ViewBinding(final StudentInformationFragment studentInformationFragment, View view) {
        studentInformationFragment.llStudentInformation = Utils.findRequiredViewAsType(view, R.id.ll_student_information, "field 'llStudentInformation'", LinearLayout.class);
        studentInformationFragment.llNotfoundView = Utils.findRequiredViewAsType(view, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
        studentInformationFragment.tvStudName = Utils.findRequiredViewAsType(view, R.id.tv_stud_name, "field 'tvStudName'", TextView.class);
        studentInformationFragment.ll_course = Utils.findRequiredViewAsType(view, R.id.ll_course, "field 'll_course'", LinearLayout.class);
        studentInformationFragment.rlDefaultLayout = Utils.findRequiredViewAsType(view, R.id.rl_default_layout, "field 'rlDefaultLayout'", RelativeLayout.class);
        studentInformationFragment.edtStudentProfileRegNo = Utils.findRequiredViewAsType(view, R.id.edt_student_profile_reg_no, "field 'edtStudentProfileRegNo'", EditText.class);
        // The field named btnSearch is bound to the view with id iv_search and typed as ImageView,
        // so field name and id differ here.
        studentInformationFragment.btnSearch = Utils.findRequiredViewAsType(view, R.id.iv_search, "field 'btnSearch'", ImageView.class);
        studentInformationFragment.tvPostalDetailViewLabel = Utils.findRequiredViewAsType(view, R.id.tv_postal_detail_view_label, "field 'tvPostalDetailViewLabel'", TextView.class);
        studentInformationFragment.tvContactDetailViewLabel = Utils.findRequiredViewAsType(view, R.id.tv_contact_detail_view_label, "field 'tvContactDetailViewLabel'", TextView.class);
        studentInformationFragment.tvPersonalDetailViewLabel = Utils.findRequiredViewAsType(view, R.id.tv_personal_detail_view_label, "field 'tvPersonalDetailViewLabel'", TextView.class);
        studentInformationFragment.rlStudentProfile = Utils.findRequiredViewAsType(view, R.id.rl_student_profile, "field 'rlStudentProfile'", RelativeLayout.class);
        studentInformationFragment.tlStudentInformation = Utils.findRequiredViewAsType(view, R.id.tl_student_information, "field 'tlStudentInformation'", TabLayout.class);
        studentInformationFragment.vpStudentInformation = Utils.findRequiredViewAsType(view, R.id.vp_student_information, "field 'vpStudentInformation'", ViewPager.class);

        studentInformationFragment.tvHomeCollegeName = Utils.findRequiredViewAsType(view, R.id.tv_home_college_name, "field 'tvHomeCollegeName'", TextView.class);
        // The view at this id is cast to the hdodenhof CircleImageView class, so the layout must
        // use that class here or castView throws.
        studentInformationFragment.ivHomeProfile = Utils.findRequiredViewAsType(view, R.id.iv_home_profile, "field 'ivHomeProfile'", CircleImageView.class);
        studentInformationFragment.tvHomeName = Utils.findRequiredViewAsType(view, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        studentInformationFragment.tvHomeRegNo = Utils.findRequiredViewAsType(view, R.id.tv_home_reg_no, "field 'tvHomeRegNo'", TextView.class);
        studentInformationFragment.tvHomeBranchName = Utils.findRequiredViewAsType(view, R.id.tv_home_branch_name, "field 'tvHomeBranchName'", TextView.class);
        studentInformationFragment.tvHomeSemesterName = Utils.findRequiredViewAsType(view, R.id.tv_home_semester_name, "field 'tvHomeSemesterName'", TextView.class);
        studentInformationFragment.tvHomeDesignation = Utils.findRequiredViewAsType(view, R.id.tv_home_designation, "field 'tvHomeDesignation'", TextView.class);
        studentInformationFragment.tvLblHomeRegistrationNo = Utils.findRequiredViewAsType(view, R.id.tv_lbl_home_registration_no, "field 'tvLblHomeRegistrationNo'", TextView.class);
        studentInformationFragment.tvLblHomeSemester = Utils.findRequiredViewAsType(view, R.id.tv_lbl_home_semester, "field 'tvLblHomeSemester'", TextView.class);

        studentInformationFragment.llUserInfoView = Utils.findRequiredViewAsType(view, R.id.ll_user_info_view, "field 'llUserInfoView'", LinearLayout.class);

        // The three lock icons are plain field bindings with no click handling; the clickable
        // areas are the detail rows bound below.
        studentInformationFragment.ivPersonalInfoLock = Utils.findRequiredViewAsType(view, R.id.iv_personal_info_lock, "field 'ivPersonalInfoLock'", ImageView.class);
        studentInformationFragment.ivContactInfoLock = Utils.findRequiredViewAsType(view, R.id.iv_contact_info_lock, "field 'ivContactInfoLock'", ImageView.class);
        studentInformationFragment.ivPostalInfoLock = Utils.findRequiredViewAsType(view, R.id.iv_postal_info_lock, "field 'ivPostalInfoLock'", ImageView.class);

        // For a view that is both a field and a click target, findRequiredView first fetches the
        // untyped view and castView then checks its type for the field. The same view object
        // receives the listener, and the description names both uses so a failure message points
        // at either.
        View view2 = Utils.findRequiredView(view, R.id.ll_personal_details, "field 'llPersonalDetails' and method 'clickPersonalDetails'");
        studentInformationFragment.llPersonalDetails = Utils.castView(view2, R.id.ll_personal_details, "field 'llPersonalDetails'", LinearLayout.class);
        // DebouncingOnClickListener drops further clicks until a reset it posts to the main thread
        // runs. That disabled state is shared by every debouncing listener, so a quick double tap
        // calls clickPersonalDetails once, and a tap on another row in that window is dropped too.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                studentInformationFragment.clickPersonalDetails(view);
            }
        });

        // The contact and postal rows follow the same fetch, cast and listen steps as the personal
        // details row.
        View contactDetailView = Utils.findRequiredView(view, R.id.ll_contact_details, "field 'llContactDetails' and method 'clickContactDetails'");
        studentInformationFragment.llContactDetails = Utils.castView(contactDetailView, R.id.ll_contact_details, "field 'llContactDetails'", LinearLayout.class);
        contactDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                studentInformationFragment.clickContactDetails(v);
            }
        });

        View postalDetailsView = Utils.findRequiredView(view, R.id.ll_postal_details, "field 'llPostalDetails' and method 'clickPostalDetails'");
        studentInformationFragment.llPostalDetails = Utils.castView(postalDetailsView, R.id.ll_postal_details, "field 'llPostalDetails'", LinearLayout.class);
        postalDetailsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                studentInformationFragment.clickPostalDetails(v);
            }
        });

        // The remaining four actions have no field, so only findRequiredView runs and the listener
        // is set directly on its result; these views must still exist in the layout.
        Utils.findRequiredView(view, R.id.ll_change_password, "method 'clickChangePassword'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                studentInformationFragment.clickChangePassword(v);
            }
        });
        Utils.findRequiredView(view, R.id.ll_log_out, "method 'clickLogout'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                studentInformationFragment.clickLogout(v);
            }
        });
        Utils.findRequiredView(view, R.id.ll_share_app, "method 'clickShareApp'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                studentInformationFragment.clickShareApp(v);
            }
        });
        Utils.findRequiredView(view, R.id.ll_rate_us, "method 'clickRateUs'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                studentInformationFragment.clickRateUs(v);
            }
        });
    }

    /**
     * unbind does not clear the fields or remove the listeners, so they keep referring to the
     * views after it is called.
     */
    @Override
    public void unbind() {
    }
}
