/*
 * Shows the signed-in student's details in three swipeable tabs. onCreate binds the views, sets up
 * the toolbar, animates the company name row and makes the footer open CompanyWebActivity. It then
 * asks a StudentPresenter, built with this activity as its StudentProfileView, to load the data.
 * The presenter drives the screen through the view methods: showProgress and hideProgress toggle
 * one reused ProgressDialogFragment, showStudentInfo builds the tabs through setupViewPager, and
 * showStatus and showSessionExpired report problems. Failures from showing dialogs or building the
 * pager go to MyApplication's tracking calls instead of propagating.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.data.StudentInfoCallback;
import com.melmetra.sdycce.contract.StudentProfileView;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.BundleKey;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.model.vo.UserPhoto;
import com.melmetra.sdycce.presenter3.StudentPresenter;
import com.melmetra.sdycce.viewImpl.adapter.TabFragmentAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ContactInfoFragment;
import com.melmetra.sdycce.viewImpl.fragments.PersonalInfoFragment;
import com.melmetra.sdycce.viewImpl.fragments.PostalInfoFragment;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

public class StudentInformationActivity extends AppCompatActivity implements StudentProfileView, TabLayout.OnTabSelectedListener{
    @BindView(R.id.tl_student_information)
    TabLayout tlStudentInformation;
    @BindView(R.id.vp_student_information)
    ViewPager vpStudentInformation;
    @BindView(R.id.tbl_student_information)
    Toolbar tblStudentInformation;
    @BindView(R.id.ll_student_information)
    LinearLayout llStudentInformation;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.fl_footer)
    FrameLayout flFooter;
    /**
     * Created once in onCreate and reused for every showProgress and hideProgress call.
     */
    private ProgressDialogFragment progressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_student_information);
        ButterKnife.bind(this);

        progressDialog=new ProgressDialogFragment();
        // Held only in this local variable; the presenter keeps this activity so it can call the
        // view methods later.
        StudentInfoCallback presenter = new StudentPresenter(this);
        setSupportActionBar(tblStudentInformation);
        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Student Information");
        }
        Animation animation= AppUtils.loadAnimation(this);
        llCompanyName.setAnimation(animation);
        flFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent companyIntent=new Intent(StudentInformationActivity.this,CompanyWebActivity.class);
                startActivity(companyIntent);
            }
        });
        UserInformationDao userInformationDao=new UserInformationDao();
        // Used without a null check, so a stored user must exist before this screen opens.
        UserInfo userInfo=userInformationDao.getUserInfo();
        // Loading starts here with the stored registration number. Results arrive through
        // showStudentInfo, showStatus or showSessionExpired.
        presenter.loadStudentInfo(userInfo.getRegNo());
        MyApplication.getInstance().trackScreenView("Student Information");
        AppUtils.logScreen(StudentInformationActivity.this,"StudentInformationActivity");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the call still falls through to super, and its result is
        // returned.
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showStudentInfo(StudentInformation studentInformation) {
        // The adapter must be on the pager before setupWithViewPager, which builds the tabs from
        // the pager's adapter. If setupViewPager failed and set no adapter, no tabs appear.
        setupViewPager(vpStudentInformation,studentInformation);
        tlStudentInformation.setupWithViewPager(vpStudentInformation);

    }

    @Override
    public void showProgress() {

        // Dismissing first keeps repeated showProgress calls from stacking dialogs; any exception
        // from dismiss is only printed.
        try{
            if(progressDialog != null){
                progressDialog.dismiss();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        if(progressDialog != null){
            try{
                // Showing commits a fragment transaction, which can throw IllegalStateException
                // once the activity has saved its state; the exception is tracked instead of
                // crashing the screen.
                progressDialog.show(getSupportFragmentManager(), "progress");
            }catch (Exception e){
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception","Illegal State","Announcement Progress");
            }
        }
    }

    @Override
    public void hideProgress() {
        // Unlike in showProgress, dismiss is not wrapped in try here, so an exception from it
        // reaches the caller.
        if(progressDialog!=null){
            progressDialog.dismiss();
        }

    }

    @Override
    public void showPhoto(UserPhoto userPhoto) {

    }

    @Override
    public void showStatus(Status status) {
        // A null status is ignored; otherwise its message appears in a short snackbar on
        // llStudentInformation.
        if(status!=null)
        AppUtils.showSnackbar(llStudentInformation,status.getMessage(), Snackbar.LENGTH_SHORT);
    }
    /**
     * Builds three tabs, Personal, Contact and Postal, in that order. Each gets the same Bundle,
     * which holds the StudentInformation under the STUDENT_INFO key. Any exception is tracked and
     * leaves the pager without this adapter.
     */
    private void setupViewPager(ViewPager viewPager, StudentInformation studentInformation){
            try {
                TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
                Bundle detailBundle = new Bundle();
                detailBundle.putSerializable(BundleKey.STUDENT_INFO.getKey(), studentInformation);

                tabFragmentAdapter.addFragment(new PersonalInfoFragment(), detailBundle, "Personal Detail");
                tabFragmentAdapter.addFragment(new ContactInfoFragment(), detailBundle, "Contact Detail");
                tabFragmentAdapter.addFragment(new PostalInfoFragment(), detailBundle, "Postal Detail");


                viewPager.setAdapter(tabFragmentAdapter);
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception","Illegal State","Main Student Information");
            }

    }

    @Override
    public void showSessionExpired() {
        try {
            SessionExpireDialogFragment sessionExpireDialogFragment = new SessionExpireDialogFragment();
            // Shown under the tag student; as with the progress dialog, a failure to show is
            // tracked rather than thrown.
            sessionExpireDialogFragment.show(getSupportFragmentManager(), "student");
        }catch(Exception e){
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception","Illegal State","Student Information");
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the page at the tab's index; for example, tab 2 selects Postal
        // Detail.
        vpStudentInformation.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
