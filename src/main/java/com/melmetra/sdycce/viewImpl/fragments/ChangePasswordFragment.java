/*
 * An activity (despite its class name) that lets a logged-in user change their password. onCreate
 * binds the views and creates the progress dialog, a ReportPresenter wired back to this class, and
 * a NetworkChecker. Tapping submit runs changePassword, which validates the three fields and
 * forwards the request to the presenter only when a stored user exists, the new password is filled
 * and matches its confirmation, and the device is connected. Outcomes come back through the
 * ReportView callbacks here: showPasswordChanged, showMessage, showSessionExpired, and
 * showProgress/hideProgress around the dialog.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.ReportPresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.contract.ReportView;
import com.melmetra.sdycce.viewImpl.activities.LoginActivity;

public class ChangePasswordFragment extends AppCompatActivity implements
        ReportView, View.OnClickListener {


    @BindView(R.id.edt_current_password)
    EditText edtCurrentPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_confirm_password)
    EditText edtConfirmPassword;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate, so it is null until then; both progress callbacks check for that.
     */
    private ProgressDialogFragment progressDialog;
    private ReportPresenter passwordPresenter;
    private NetworkChecker networkChecker;

    /**
     * Only two status ids are handled: "1" means success and "0" means failure. Any other id shows
     * nothing.
     */
    @Override
    public void showPasswordChanged(Status status) {
        if (status.getId().equals("1")) {
            Snackbar snackbar = Snackbar
                    .make(rlChangePassword, status.getMessage(), Snackbar.LENGTH_INDEFINITE);

            // The success snackbar is LENGTH_INDEFINITE, so it stays on screen until OK is tapped.
            // OK opens LoginActivity and finishes this screen, which sends the user back to sign
            // in after a change.
            snackbar.setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } catch (NullPointerException e) {
                        System.out.println("NullPointer");
                    }
                }
            });

            snackbar.show();
        } else if (status.getId().equals("0")) {
            AppUtils.showSnackbar(rlChangePassword, status.getMessage(),
                    Snackbar.LENGTH_SHORT);

        }

    }

    @Override
    public void showMessage(String message) {
        // A null message is silently ignored rather than shown as an empty snackbar.
        if (message != null) {
            AppUtils.showSnackbar(rlChangePassword, message, Snackbar.LENGTH_SHORT);
        }

    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "Change Password");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                changePassword();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_change_password);


        // Binding has to come before any use of a bound field: the toolbar and btnSubmit below are
        // null until bind assigns them.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        passwordPresenter = new ReportPresenter(this);
        networkChecker = new NetworkChecker(getApplicationContext());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.nav_change_password));

        }
        btnSubmit.setOnClickListener(this);
        MyApplication.getInstance().trackScreenView("Change Password");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish activity
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in this order: stored session, then current password, then new password, then the
     * match, then connectivity. The first failure shows one message and stops.
     */
    public void changePassword() {
        UserInformationDao informationDao = new UserInformationDao();
        UserInfo userInfo = informationDao.getUserInfo();
        if (userInfo == null) {
            showSessionExpired();
        } else {


            // The new password and its confirmation are trimmed alike.
            String currentPassword = edtCurrentPassword.getText().toString();
            String newPassword = edtNewPassword.getText().toString().trim();
            String confirmPassword = edtConfirmPassword.getText().toString().trim();

            // The current password is not trimmed, so only an exactly empty field is rejected
            // here. A field holding only spaces passes and is sent as typed.
            if (currentPassword.equals("")) {
                AppUtils.showSnackbar(rlChangePassword,
                        getString(R.string.error_current_password), Snackbar.LENGTH_SHORT);

                edtCurrentPassword.requestFocus();
            } else if (newPassword.length() > 0) {

                if (!newPassword.equals(confirmPassword)) {
                    AppUtils.showSnackbar(rlChangePassword,
                            getString(R.string.error_conform_password), Snackbar.LENGTH_SHORT);
                } else if (networkChecker.isConnected()) {
                    // The request carries the user's UaNo, the untrimmed current password and the
                    // trimmed new password.
                    passwordPresenter.changePassword(userInfo.getUaNo(), currentPassword, newPassword);
                } else {
                    AppUtils.showSnackbar(rlChangePassword,
                            "Please Check Internet Connection", Snackbar.LENGTH_SHORT);
                }
            } else {
                AppUtils.showSnackbar(rlChangePassword,
                        getString(R.string.new_password_validation), Snackbar.LENGTH_SHORT);
                edtNewPassword.requestFocus();
            }
        }
    }


    @Override
    public void showProgress() {
        try {
            // Any dialog already showing is dismissed first, so repeated calls never stack two
            // dialogs.
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressDialog != null)
            try {
                // An exception from show is reported through the application's tracking calls
                // instead of crashing the screen.
                progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", " Progress");
            }
    }
}
