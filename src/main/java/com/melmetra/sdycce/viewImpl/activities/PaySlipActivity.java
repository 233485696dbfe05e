/*
 * Shows an employee's pay slip as three tabs. Each time the screen starts, it reads the stored
 * user info. With no user info it shows the session-expired dialog; otherwise an EmployeePresenter
 * loads the salary slip for the user's id and answers through the EmployeeView callbacks for
 * progress, messages, the loaded Employee or an expired session. A loaded slip makes the tab bar
 * visible and fills the ViewPager with one CommonInformationFragment each for basic detail,
 * earnings and deductions. Tapping the footer opens CompanyWebActivity.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.impl.EmployeePresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.BundleKey;
import com.melmetra.sdycce.view.contract.EmployeeView;
import com.melmetra.sdycce.viewImpl.adapter.TabFragmentAdapter;
import com.melmetra.sdycce.viewImpl.fragments.CommonInformationFragment;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.ArrayList;

public class PaySlipActivity extends AppCompatActivity implements EmployeeView {


    private FrameLayout footerLayout;
    /**
     * Anchor view for every snackbar on this screen; it is set in onCreate, before onStart can
     * trigger any presenter callback.
     */
    private CoordinatorLayout rootLayout;
    private LinearLayout companyNameLayout;
    /**
     * Created once in onCreate; showProgress and hideProgress both act on this one instance.
     */
    private ProgressDialogFragment progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_slip);
        rootLayout = findViewById(R.id.co_layout);

        Toolbar toolbar = findViewById(R.id.tbl_pay_slip);
        companyNameLayout = findViewById(R.id.ll_company_name);
        footerLayout = findViewById(R.id.fl_footer);

        // This must come before getSupportActionBar below, so that the action bar it returns is
        // this toolbar.
        setSupportActionBar(toolbar);

        //loading animation
        Animation animation= AppUtils.loadAnimation(this);

        companyNameLayout.setAnimation(animation);
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PaySlipActivity.this,CompanyWebActivity.class));
            }
        });


        progressDialog = new ProgressDialogFragment();

        ActionBar actionBar= getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Pay Slip");
        }

        MyApplication.getInstance().trackScreenView("Pay Slip");
        AppUtils.logScreen(this, "PaySlipActivity");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow closes the screen, but the call still falls through to super, whose result
        // is returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running in onStart rather than onCreate requests the slip again every time the screen
        // becomes visible, for example on return from CompanyWebActivity.
        loadPaySlip();
    }

    @Override
    public void showProgress() {

        // Any earlier display is dismissed before showing again, so repeated calls leave one
        // dialog; a failure here is only printed, so the show below still runs.
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

        if (progressDialog != null) {
            try {
                // show commits a fragment transaction, which can throw IllegalStateException once
                // the activity state is saved; the failure is tracked instead of crashing the
                // screen.
                progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Announcement Progress");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(Status status) {
        if (status != null) {
            AppUtils.showSnackbar(rootLayout, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void onPaySlipLoaded(Employee employee) {

        // Both the employee and its pay slip must be present; either one null gives the snackbar
        // and leaves the tabs hidden.
        if (employee != null && employee.getPaySlip() != null) {
            TabLayout tabLayout = findViewById(R.id.tab_layout_pay_slip);
            tabLayout.setVisibility(View.VISIBLE);
            ViewPager viewPager = findViewById(R.id.vp_pay_slip);
            // Tab titles come from the adapter's page titles, which setupPagerAdapter attaches
            // right after.
            tabLayout.setupWithViewPager(viewPager);

            setupPagerAdapter(viewPager, employee);
        } else {
            AppUtils.showSnackbar(rootLayout, "Unable to find payslip, Please try again later", Snackbar.LENGTH_SHORT);
        }
    }

    private void setupPagerAdapter(ViewPager viewPager, Employee employee) {

        if (employee == null) {
            AppUtils.showSnackbar(rootLayout, "Unable to get Payslip, Please Try again later", Snackbar.LENGTH_SHORT);
        } else {

            try {
                TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());

                Bundle basicDetailBundle = new Bundle();
                // Copying into an ArrayList gives putSerializable a Serializable list whatever
                // type the getter returns; a null detail list makes this constructor throw, which
                // the catch below tracks.
                basicDetailBundle.putSerializable(BundleKey.COMMON_DISPLAY.getKey(), new ArrayList<>(employee.getPaySlip().getBasicDetail()));

                Bundle earningsBundle = new Bundle();
                earningsBundle.putSerializable(BundleKey.COMMON_DISPLAY.getKey(), new ArrayList<>(employee.getPaySlip().getEarningDetail()));


                Bundle deductionBundle = new Bundle();
                deductionBundle.putSerializable(BundleKey.COMMON_DISPLAY.getKey(), new ArrayList<>(employee.getPaySlip().getDeductionsDetail()));

                // The order of these calls sets the tab order: Basic Detail, Earnings, Deductions.
                adapter.addFragment(new CommonInformationFragment(), basicDetailBundle, "Basic Detail");
                adapter.addFragment(new CommonInformationFragment(), earningsBundle, "Earnings");
                adapter.addFragment(new CommonInformationFragment(), deductionBundle, "Deductions");

                viewPager.setAdapter(adapter);
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "PaySlip Adapter configuration");
            }
        }
    }

    public void loadPaySlip() {

        UserInformationDao userInformationDao = new UserInformationDao();
        UserInfo userInfo = userInformationDao.getUserInfo();
        // Missing stored user info is treated as an expired session rather than a load error.
        if (userInfo == null) {
            onSessionExpired();
        } else {
            EmployeePresenter employeePresenter = new EmployeePresenter(this);
            // A new presenter is built on each load; its results arrive through this activity's
            // EmployeeView callbacks.
            employeePresenter.loadSalarySlip(userInfo.getIdNo());
        }
    }

    @Override
    public void onSessionExpired() {
        try {
            SessionExpireDialogFragment sessionDialog = new SessionExpireDialogFragment();
            sessionDialog.show(getSupportFragmentManager(), "paySlip");
        }catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Payslip Authentication");
        }
    }

}
