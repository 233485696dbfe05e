/*
 * Leave screen with tabs for applying for leave and for sanctioned leave. onCreate binds the views
 * and creates a LeavePresenter. If the device is connected, it requests the leave details for the
 * stored user's id; otherwise it shows a snackbar. The tabs are linked to the pager at once, but
 * the pager gets an adapter only when showLeaveApplied delivers a non-null response. Both tab
 * fragments are then built over that single response. Other presenter callbacks show snackbars,
 * the progress dialog or a session-expired dialog.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.contract.LeaveApplyView;
import com.melmetra.sdycce.data.ApplyLeaveCallback;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.DatePattern;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.ApplyLeaveResponse;
import com.melmetra.sdycce.model.vo.CheckHoliday;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter3.LeavePresenter;
import com.melmetra.sdycce.viewImpl.adapter.LeaveDetailsPagerAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ApplyLeaveFragment;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SanctionLeaveFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

public class LeaveActivity extends AppCompatActivity implements LeaveApplyView {

  @BindView(R.id.rl_leave)
  RelativeLayout rlLeave;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.tab_layout)
  TabLayout tabLayout;

  @BindView(R.id.view_pager)
  ViewPager viewPager;


  private ApplyLeaveCallback presenter;

  private ProgressDialogFragment progressFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_leave);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    setTitle("Leaves");
    progressFragment = new ProgressDialogFragment();
    presenter = new LeavePresenter(this);
    NetworkChecker networkChecker = new NetworkChecker(this);
    if (networkChecker.isConnected()) {
      UserInformationDao userDao = new UserInformationDao();
      // The stored user is read here without a null check; its id number is the only key sent for
      // the lookup.
      presenter.loadLeaveDetails(userDao.getUserInfo().getIdNo());
    } else {
      AppUtils.showSnackbar(rlLeave, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
    }
    // Linked before any adapter exists; the tab layout takes its titles once setupPager sets the
    // adapter.
    tabLayout.setupWithViewPager(viewPager);
    MyApplication.getInstance().trackScreenView("Leave Activity");
    AppUtils.logScreen(this, "LeaveActivity");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }


  @Override
  public void showApplyStatus(Status status) {

    AppUtils.showSnackbar(rlLeave, status.getMessage(), Snackbar.LENGTH_SHORT);
  }

  @Override
  public void showLeaveStatus(Status status) {
    AppUtils.showSnackbar(rlLeave, status.getMessage(), Snackbar.LENGTH_SHORT);
  }

  @Override
  public void showSessionExpired() {
    SessionExpireDialogFragment sessionExpireDialogFragment = new SessionExpireDialogFragment();
    // Each call creates a new dialog, so repeated expiry callbacks can show more than one.
    sessionExpireDialogFragment.show(getSupportFragmentManager(), "leaveActivity");
  }

  @Override
  public void hideLoading() {
    if (progressFragment != null) {
      progressFragment.dismiss();
    }
  }


  @Override
  public void showHolidayCheck(CheckHoliday holidayCheck) {

  }

  /**
   * Dismiss before show, as on the other screens, but here an exception from show is not caught.
   */
  @Override
  public void showProgress() {
    try {

      if (progressFragment != null) {
        progressFragment.dismiss();
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
    if (progressFragment != null) {
      progressFragment.show(getSupportFragmentManager(), "leaveActivity");
    }
  }


  @Override
  public void showLeaveApplied(ApplyLeaveResponse applyLeaveResponse) {
    try {
      // A null response leaves the pager without an adapter and the tabs empty. Any exception
      // while building the pager is printed and swallowed, so the screen stays open.
      if (applyLeaveResponse != null) {
        setupPager(viewPager, applyLeaveResponse);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Each call builds a fresh adapter and fresh fragments over the given response. Insertion order
   * sets the tab order: apply first, then sanction, with titles taken from DatePattern.
   */
  private void setupPager(ViewPager viewPager, ApplyLeaveResponse applyLeaveSanctionResponse) {
    LeaveDetailsPagerAdapter adapter = new LeaveDetailsPagerAdapter(getSupportFragmentManager(), applyLeaveSanctionResponse);
    adapter.addFragment(new ApplyLeaveFragment(), DatePattern.APPLY_TITLE);
    adapter.addFragment(new SanctionLeaveFragment(), DatePattern.SANCTION_TITLE);
    viewPager.setAdapter(adapter);
  }

}
