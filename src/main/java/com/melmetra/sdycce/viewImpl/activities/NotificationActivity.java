/*
 * Displays the user's notices as a paged list and marks a notice as read when the adapter reports
 * it. onCreate reads the stored user id, asks NoticePresenter for page 0, and attaches an endless
 * scroll listener that requests further pages while a connection is available. Each page arrives
 * in showNotices, which creates the adapter on the first non-empty page and appends later pages to
 * the same list. checkEmptyState shows the not-found panel when nothing has been loaded. Row
 * events reach onNotificationReceived, which hands the ids to MisNotificationPresenter.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.view.contract.MisNotificationView;
import com.melmetra.sdycce.view.contract.NoticeView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.FCMNotification;
import com.melmetra.sdycce.model.vo.MisNotification;
import com.melmetra.sdycce.model.vo.MisNotificationResponse;
import com.melmetra.sdycce.model.vo.NoticeRetrieve;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.MisNotificationCallback;
import com.melmetra.sdycce.presenter.NoticeCallback;
import com.melmetra.sdycce.presenter.impl.MisNotificationPresenter;
import com.melmetra.sdycce.presenter.impl.NoticePresenter;
import com.melmetra.sdycce.viewImpl.adapter.EndlessScrollListener;
import com.melmetra.sdycce.viewImpl.adapter.NotificationAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;
import com.melmetra.sdycce.callback.NotificationListener;

import java.util.List;

public class NotificationActivity extends AppCompatActivity implements
    NoticeView, NotificationListener, MisNotificationView {
  @BindView(R.id.rec_notice)
  RecyclerView recNotice;

  @BindView(R.id.rl_notice)
  RelativeLayout rlNotice;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.ll_notfound_view)
  LinearLayout llNotfoundView;

  @BindView(R.id.tv_error)
  TextView tvError;

  /**
   * Holds every notice loaded so far. It stays null until a page with at least one entry arrives,
   * which is how showNotices tells the first page from later ones.
   */
  private List<FCMNotification> notifications;

  private LinearLayoutManager layoutManager;

  private NoticeCallback noticePresenter;

  private ProgressDialogFragment progressDialog;

  private NotificationAdapter adapter;

  /**
   * Parsed from the stored user's UaNo in onCreate and sent with every page request.
   */
  private int userId;
  MisNotificationCallback notificationPresenter;

  private void setupPagination() {
    // EndlessScrollListener calls onLoadMore with a page index. Without a connection the request
    // is skipped and a short snackbar is shown on the notice layout.
    recNotice.addOnScrollListener(new EndlessScrollListener(layoutManager) {
      @Override
      public void onLoadMore(short pageIndex) {
        NetworkChecker networkChecker = new NetworkChecker(NotificationActivity.this);
        if (networkChecker.isConnected()) {
          noticePresenter.loadNotices(userId, pageIndex, pageIndex);
        } else {
          AppUtils.showSnackbar(rlNotice, getString(R.string.error_internet),
           Snackbar.LENGTH_SHORT);
        }
      }
    });
  }

  @Override public void showNotices(NoticeRetrieve noticeRetrieve) {
    llNotfoundView.setVisibility(View.GONE);
    recNotice.setVisibility(View.VISIBLE);
    // The first page creates the adapter, later pages are appended to it
    if (noticeRetrieve.getNotifications() != null &&
     noticeRetrieve.getNotifications().size() > 0 && notifications == null) {
      // The response's own list becomes the backing list and later pages are added into it, so
      // that list must accept additions.
      notifications = noticeRetrieve.getNotifications();
      recNotice.setVisibility(View.VISIBLE);
      adapter = new NotificationAdapter(this, notifications, this);
      recNotice.setAdapter(adapter);
    } else if (noticeRetrieve.getNotifications() != null && noticeRetrieve.getNotifications().size() > 0) {
      for (int i = 0; i < noticeRetrieve.getNotifications().size(); i++) {
        notifications.add(noticeRetrieve.getNotifications().get(i));
      }
      recNotice.getAdapter().notifyDataSetChanged();
    }
  }

  @Override public void reloadNotifications(Status status) {
    recNotice.getAdapter().notifyDataSetChanged();
  }

  @Override public void showError(Status status) {
  }

  @Override public void showExpireDialog() {
    SessionExpireDialogFragment expireDialogFragment = new SessionExpireDialogFragment();
    expireDialogFragment.show(this.getSupportFragmentManager(), "Notification");
  }

  @Override public void showProgress() {
    try {
      if (progressDialog != null) {
        progressDialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (progressDialog != null) {
      progressDialog.show(this.getSupportFragmentManager(), getClass().getSimpleName());
    }
  }

  @Override public void hideProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override public void checkEmptyState(Status status) {
    // Acts only while nothing has been loaded; once any page has filled the list, a later empty
    // page leaves that list on screen.
    if (notifications == null || notifications.size() == 0) {
      llNotfoundView.setVisibility(View.VISIBLE);
      recNotice.setVisibility(View.GONE);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notification);
    ButterKnife.bind(this);
    MyApplication.getInstance().trackScreenView(this.getClass().getSimpleName());
    layoutManager = new LinearLayoutManager(this);
    recNotice.setLayoutManager(layoutManager);

    progressDialog = new ProgressDialogFragment();
    UserInformationDao userInformationDao = new UserInformationDao();
    UserInfo userInfo = userInformationDao.getUserInfo();
    // parseInt throws if UaNo is not plain decimal text, and userId must be set before
    // loadFirstPage uses it.
    userId = Integer.parseInt(userInfo.getUaNo());
    noticePresenter = new NoticePresenter((NoticeView) this);
    // The first page is requested before the scroll listener is attached and before the
    // read-marking presenter below exists, so onNotificationReceived relies on onCreate having
    // finished.
    loadFirstPage();
    setupPagination();
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setTitle(getString(R.string.title_notification));
    }
    // Shown by checkEmptyState when no notice has been loaded.
    tvError.setText("No notice found");

    notificationPresenter = new MisNotificationPresenter(this);
    logScreenView();

  }


  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onNotificationReceived(FCMNotification notification) {
    // Both ids are turned into strings for the presenter, so the notification must carry a
    // non-null user id and notice id.
    notificationPresenter.markNotificationRead(notification.getUserId().toString(),
      notification.getNotId().toString());
  }

  @Override
  public void showNotifications(List<MisNotification> mis_response) {

  }

  @Override
  public void onMisNotificationResponse(MisNotificationResponse misNotificationResponse) {

  }

  public void loadFirstPage() {
    // Page index 0 is passed in both arguments, matching how the scroll listener passes its index
    // twice for later pages.
    noticePresenter.loadNotices(userId, 0, 0);
  }

  public void logScreenView() {
    // Sends the screen name to both trackers and logs the user's name, branch and class name as
    // one event. Any exception, such as a missing stored user, is reported as an error instead of
    // stopping the screen.
    try {
      MyApplication.getInstance().trackScreenView("Notifications");
      FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
      mFirebaseAnalytics.setCurrentScreen(this, "Notifications", null /* class override */);
      UserInformationDao userInformationDao = new UserInformationDao();
      UserInfo userInfo = userInformationDao.getUserInfo();
      Bundle bundle = new Bundle();
      bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "USERINFO");
      bundle.putString("USERNAME", userInfo.getUserName());
      bundle.putString("BRANCH", userInfo.getBranchName());
      bundle.putString("SCREENNAME", this.getClass().getSimpleName());
      MyApplication.getInstance().logEvent(bundle);
    } catch (Exception e) {
      MyApplication.getInstance().trackError("FCMERROR-" + e.toString());
      e.printStackTrace();
    }
  }

}
