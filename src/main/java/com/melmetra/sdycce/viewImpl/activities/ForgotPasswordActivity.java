/*
 * Password-recovery screen with two forms: student (username plus date of birth) and parent
 * (username only), chosen by the launching intent's "FROM" extra. onCreate binds the views and
 * registers this activity as click listener for both submit buttons, the date field and the
 * footer. It also prepares a Calendar and a date listener. Tapping the date field opens a picker
 * capped at today, and the chosen date is written back as dd-MM-yyyy. Each submit checks input and
 * connectivity, then calls PasswordPresenter with the username and the date reformatted by
 * AppUtils.formatDob. Results come back as snackbars through showMessage and showError.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.snackbar.Snackbar;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.view.user.ForgotPasswordView;
import com.melmetra.sdycce.presenter.FeedbackFormCallback;
import com.melmetra.sdycce.presenter.impl.PasswordPresenter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordView, View.OnClickListener {
  @BindView(R.id.rl_forgot_password)
  RelativeLayout rlForgotPassword;

  @BindView(R.id.edt_forgot_pass_username)
  EditText edtForgotPassUsername;

  @BindView(R.id.edt_dob)
  EditText edtDob;

  @BindView(R.id.edt_login_username)
  EditText edtLoginUsername;

  @BindView(R.id.btn_password_submit)
  Button btnPasswordSubmit;

  @BindView(R.id.btn_password_submit_parent)
  Button btnPasswordSubmitParent;

  @BindView(R.id.ll_company_name)
  LinearLayout llCompanyName;

  @BindView(R.id.fl_footer)
  FrameLayout flFooter;

  @BindView(R.id.ll_student)
  LinearLayout llStudent;

  @BindView(R.id.ll_parent)
  LinearLayout llPArent;

  @BindView(R.id.tool_bar_forgot_password)
  Toolbar toolBarForgotPassword;

  private NetworkChecker networkChecker;
  private FeedbackFormCallback presenter;

  private ProgressDialogFragment progressFragment;


  /**
   * Shared by the picker and the formatter. It starts at the current date and keeps the last
   * picked date, so reopening the picker shows that date.
   */
  private Calendar calendar;
  private DatePickerDialog.OnDateSetListener dateSetListener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_password);
    ButterKnife.bind(this);
    networkChecker = new NetworkChecker(getApplicationContext());
    progressFragment = new ProgressDialogFragment();
    setSupportActionBar(toolBarForgotPassword);
    presenter = new PasswordPresenter(this);
    btnPasswordSubmit.setOnClickListener(this);
    btnPasswordSubmitParent.setOnClickListener(this);
    edtDob.setOnClickListener(this);
    Animation animZoomIn = AppUtils.loadCompanyAnimation(this);
    llCompanyName.setAnimation(animZoomIn);
    flFooter.setOnClickListener(this);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }
    // The launching intent must carry a FROM extra; any value other than "STUDENT" shows the
    // parent form.
    if (getIntent().getStringExtra("FROM").equals("STUDENT")) {
      llPArent.setVisibility(View.GONE);
      llStudent.setVisibility(View.VISIBLE);
    } else {
      llStudent.setVisibility(View.GONE);
      llPArent.setVisibility(View.VISIBLE);
    }

    calendar = Calendar.getInstance();
    dateSetListener = new DatePickerDialog.OnDateSetListener() {

      @Override
      public void onDateSet(DatePicker view, int year,
                            int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based like Calendar.MONTH, so it is passed straight through.
        // Picking 5 March 2001 gives monthOfYear 2, and the field shows "05-03-2001".
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDobField();
      }

    };
    MyApplication.getInstance().trackScreenView("Forgot Password");

  }

  private void updateDobField() {
    String myFormat = "dd-MM-yyyy";
    // A fixed locale keeps the dd-MM-yyyy output independent of the device's locale, which matters
    // because this text is parsed again by formatDob.
    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.UK);

    edtDob.setText(sdf.format(calendar.getTime()));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // Home finishes the activity, but the call still falls through and returns the superclass
    // result.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showMessage(String message) {
    AppUtils.showSnackbar(rlForgotPassword, message, Snackbar.LENGTH_SHORT);
  }

  @Override
  public void showProgress() {
    // Dismiss before show so repeated calls do not stack the dialog; a failure in show is reported
    // to the tracker instead of crashing.
    try {

      if (progressFragment != null) {
        progressFragment.dismiss();
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
    if (progressFragment != null) {
      try {
        progressFragment.show(getSupportFragmentManager(), "progress");
      } catch (Exception e) {
        MyApplication.getInstance().trackException(e);
        MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Announcement Progress");
      }
    }
  }

  @Override
  public void hideProgress() {
    if (progressFragment != null) {
      progressFragment.dismiss();
    }
  }

  @Override
  public void showError(String message) {
    AppUtils.showSnackbar(rlForgotPassword, message, Snackbar.LENGTH_SHORT);
  }

  @Override
  public void onClick(View v) {

    switch (v.getId()) {
      case R.id.btn_password_submit:
        submitStudentPassword();
        break;
      case R.id.btn_password_submit_parent:
        submitParentPassword();
        break;
      case R.id.edt_dob:
        // The picker opens on the calendar's current value, and the maximum date is now, so a
        // future birth date cannot be chosen.
        DatePickerDialog dialog = new DatePickerDialog(this, dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));


        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
        break;

      case R.id.fl_footer:
        startActivity(new Intent(this, CompanyWebActivity.class));
        break;
    }
  }

  public void submitStudentPassword() {
    String username = edtForgotPassUsername.getText().toString().trim();
    // The username is trimmed before the empty check, and a blank date field is rejected next. The
    // request goes out only when the network checker reports a connection; otherwise the
    // internet-error snackbar is shown.
    if (username.equals("")) {
      edtForgotPassUsername.setError("Please enter Username");
      edtForgotPassUsername.requestFocus();
    } else if (edtDob.getText().toString().trim().equals("")) {
      edtDob.setError("Enter Date of Birth");
      edtDob.requestFocus();
    } else if (networkChecker.isConnected()) {
      // formatDob is called on an instance, so a throwaway AppUtils is created for each submit.
      AppUtils appUtils = new AppUtils();

      presenter.requestStudentPassword(username, appUtils.formatDob(edtDob.getText().toString()));
    } else {
      AppUtils.showSnackbar(rlForgotPassword, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
    }
  }

  public void submitParentPassword() {
    String username = edtLoginUsername.getText().toString().trim();
    if (username.equals("")) {
      edtLoginUsername.setError("Please enter Username");
      edtLoginUsername.requestFocus();
    } else if (networkChecker.isConnected()) {
      AppUtils appUtils = new AppUtils();

      // Unlike the student path, the date field is not checked here. Its current text, which may
      // be empty when the student form is hidden, is still formatted and sent.
      presenter.requestParentPassword(username, appUtils.formatDob(edtDob.getText().toString()));
    } else {
      AppUtils.showSnackbar(rlForgotPassword, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
    }
  }


}
