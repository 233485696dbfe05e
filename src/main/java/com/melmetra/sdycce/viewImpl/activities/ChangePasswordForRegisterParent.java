/*
 * Checks the three password fields locally, then asks ReportPresenter to change the parent's
 * password for the id from the intent, but only when a network is connected. The presenter reports
 * back through the ReportView callbacks: showPasswordChanged with the server's Status,
 * showMessage, the progress pair and showSessionExpired. On success a lasting snackbar stays up,
 * and its OK action opens LoginActivity and closes this screen. The progress dialog, presenter and
 * network checker are each created once in onCreate and kept for the activity's life.
 */
package com.melmetra.sdycce.viewImpl.activities;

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
import com.melmetra.sdycce.contract.ReportView;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter3.ReportPresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

/**
 * Opened by ParentRegisterActivity after a first registration, with the parent's id under "UAID".
 * The parent replaces the password received at registration; the form is the one of the change
 * password screen.
 */
public class ChangePasswordForRegisterParent extends AppCompatActivity implements ReportView, View.OnClickListener {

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

    private ProgressDialogFragment progressDialog;
    private ReportPresenter passwordPresenter;
    private NetworkChecker networkChecker;
    /**
     * Holds the parent account id from the "UAID" extra. It is null when the extra is absent and
     * is passed as it is to the presenter.
     */
    private String uaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views bound below must exist in this layout, or binding fails.
        setContentView(R.layout.fragment_change_password);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        passwordPresenter = new ReportPresenter(this);
        // The checker holds the application context rather than the activity.
        networkChecker = new NetworkChecker(getApplicationContext());
        uaId = getIntent().getStringExtra("UAID");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.nav_change_password));
        }
        // Only the submit button is wired to onClick, which checks the id again before acting.
        btnSubmit.setOnClickListener(this);
        MyApplication.getInstance().trackScreenView("Parent Change Password");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            changePassword();
        }
    }

    public void changePassword() {
        // The current password is not trimmed, but the new and confirm ones are. For example, "abc
        // " as new and "abc" as confirm pass the match check, and "abc" is sent.
        String currentPassword = edtCurrentPassword.getText().toString();
        String newPassword = edtNewPassword.getText().toString().trim();
        String confirmPassword = edtConfirmPassword.getText().toString().trim();

        // Checks run in order and stop at the first failure: empty current password, empty new
        // password, mismatch, then no network. A request is made only when all of them pass, and a
        // new password of only spaces trims to empty and fails the second check.
        if (currentPassword.equals("")) {
            AppUtils.showSnackbar(rlChangePassword, getString(R.string.error_current_password), Snackbar.LENGTH_SHORT);
            edtCurrentPassword.requestFocus();
        } else if (newPassword.equals("")) {
            AppUtils.showSnackbar(rlChangePassword, getString(R.string.new_password_validation), Snackbar.LENGTH_SHORT);
            edtNewPassword.requestFocus();
        } else if (!newPassword.equals(confirmPassword)) {
            AppUtils.showSnackbar(rlChangePassword, getString(R.string.error_conform_password), Snackbar.LENGTH_SHORT);
        } else if (networkChecker.isConnected()) {
            // The current password goes as typed and the new one trimmed.
            passwordPresenter.changeParentPassword(uaId, currentPassword, newPassword);
        } else {
            AppUtils.showSnackbar(rlChangePassword, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Id "1" means the password was changed: the parent goes on to log in with it. Id "0" shows
     * the server's message.
     */
    @Override
    public void showPasswordChanged(Status status) {
        // Comparing from the literal means a null id takes the else branch, but the status itself
        // must not be null. Any id other than "1" shows the server's message.
        if ("1".equals(status.getId())) {
            // LENGTH_INDEFINITE keeps the result on screen until the OK action is pressed.
            Snackbar snackbar = Snackbar.make(rlChangePassword, status.getMessage(), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing LoginActivity in the task to the
                    // top and clears the activities above it. finish() then removes this screen as
                    // well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
            snackbar.show();
        } else {
            AppUtils.showSnackbar(rlChangePassword, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message is skipped.
        if (message != null) {
            AppUtils.showSnackbar(rlChangePassword, message, Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showProgress() {
        try {
            // Dismisses any shown dialog first so the same fragment can be shown again. A dismiss
            // error is printed and ignored.
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressDialog != null) {
            try {
                // A failed show, such as one after the state is saved, is reported to tracking
                // with the label " Progress" instead of crashing.
                progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", " Progress");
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
    public void showSessionExpired() {
        // A new dialog is created on each call and shown under the tag "Change Password".
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "Change Password");
    }
}
