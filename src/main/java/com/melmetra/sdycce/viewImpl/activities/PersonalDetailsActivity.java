/*
 * Sets up the student-information screen. It binds its views with ButterKnife and installs the
 * toolbar as the action bar with an Up button and title. It then animates the company-name bar,
 * makes the footer open CompanyWebActivity and records the screen view. Finally it links the tab
 * layout to the view pager, so the tabs follow whatever pages the pager's adapter holds.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

public class PersonalDetailsActivity extends AppCompatActivity {

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.tbl_personal_information) Toolbar tblPersonalInformation;
    @BindView(R.id.ll_company_name) LinearLayout llCompanyName;
    @BindView(R.id.fl_footer) FrameLayout flFooter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details);
        // Binding must follow setContentView so the five @BindView fields can be found; every use
        // of those fields below depends on it.
        ButterKnife.bind(this);
        // Once the toolbar becomes the action bar, the title set at 253 replaces this one in the
        // toolbar.
        setTitle("Personal Details");

        getApplicationContext();
        getSharedPreferences("SP_USER_INFO", MODE_PRIVATE);


        new ProgressDialogFragment();
        setSupportActionBar(tblPersonalInformation);
        ActionBar actionBar= getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle("Student Information");
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        //loading animation
        Animation animation= AppUtils.loadAnimation(this);

        // Attaches the animation from AppUtils to the company-name bar.
        llCompanyName.setAnimation(animation);
        flFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PersonalDetailsActivity.this,CompanyWebActivity.class));
            }
        });

        MyApplication.getInstance().trackScreenView("Personal Information");
        AppUtils.logScreen(this, "PersonalDetailsActivity");


        // This is the last step, so it runs after both bound views are assigned.
        tabLayout.setupWithViewPager(viewPager);
    }

}
