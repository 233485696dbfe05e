/*
 * Shows the signed-in user's notification list in a RecyclerView and acts as the view for a
 * MisNotificationPresenter. onCreate binds the views, reads the stored user, builds the adapter
 * around the same presenter, then asks the presenter to load notifications for the user's UaNo.
 * The presenter answers through showNotifications, showError, showProgress, hideProgress,
 * showExpireDialog or reloadNotifications. The list and the not-found panel are toggled so that
 * only one of them is visible at a time.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.FCMNotification;
import com.melmetra.sdycce.model.vo.MisNotification;
import com.melmetra.sdycce.model.vo.MisNotificationResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.MisNotificationCallback;
import com.melmetra.sdycce.presenter.impl.MisNotificationPresenter;
import com.melmetra.sdycce.viewImpl.adapter.NoticeAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;
import com.melmetra.sdycce.view.contract.MisNotificationView;
import com.melmetra.sdycce.callback.NotificationListener;

import java.util.List;

public class MisNotificationsActivity extends AppCompatActivity implements MisNotificationView,
   NotificationListener
{
	@BindView(R.id.rv_notification)
	RecyclerView rvNotification;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.ll_notfound_view)
	LinearLayout llNotfoundView ;

	@BindView(R.id.tv_error)
	TextView tvError;

	private ProgressDialogFragment progressDialog;

	NoticeAdapter adapter;
	UserInformationDao userInformationDao;
	/**
	 * Shared with NoticeAdapter, so both the initial load and actions taken on a row go through
	 * one presenter.
	 */
	MisNotificationCallback notificationPresenter;
	/**
	 * Read once in onCreate and used again by reloadNotifications, so the same UaNo is used for
	 * the life of the activity.
	 */
	UserInfo userInfo;

	@Override
	public void showNotifications(List<MisNotification> mis_response) {
		llNotfoundView.setVisibility(View.GONE);
		rvNotification.setVisibility(View.VISIBLE);
		adapter.setNotices(mis_response);
	}

	@Override
	public void onMisNotificationResponse(MisNotificationResponse misNotificationResponse) {

	}

	@Override
	public void onNotificationReceived(FCMNotification notification) {

	}

	@Override
	public void reloadNotifications(Status status) {
		// Reloads the whole list rather than editing it in place; the status argument is not
		// consulted.
		notificationPresenter.loadNotifications(userInfo.getUaNo());
	}

	@Override
	public void showError(Status status) {
		llNotfoundView.setVisibility(View.VISIBLE);
		rvNotification.setVisibility(View.GONE);
		// The message comes from the presenter's status, and the not-found panel stays visible
		// until a later successful load hides it.
		Toast.makeText(getApplicationContext(),status.getMessage(),Toast.LENGTH_LONG).show();
	}

	@Override
	public void showExpireDialog() {
		SessionExpireDialogFragment expireDialogFragment = new SessionExpireDialogFragment();
		expireDialogFragment.show(getSupportFragmentManager(),"Expire");
	}

	@Override
	public void showProgress() {
		// Dismiss any dialog still showing before showing it again
		try {
			if(progressDialog!=null)
				progressDialog.dismiss();
		}catch (Exception e){
			e.printStackTrace();
		}
		if(progressDialog!=null) {
			try{
				// If showing the fragment throws, for example an IllegalStateException after the
				// activity state is saved, the exception is reported to the app's tracking instead
				// of crashing the screen.
				progressDialog.show(getSupportFragmentManager(), "progress");
			}catch (Exception e){
				MyApplication.getInstance().trackException(e);
				MyApplication.getInstance().trackEvent("Exception","Illegal State","Announcement Progress");
			}
		}
	}


	@Override
	public void hideProgress() {
		if(progressDialog!=null)
			progressDialog.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mis_notifications);
		ButterKnife.bind(this);
		// Created before the first load is requested, so progress callbacks from that load have a
		// dialog to show.
		progressDialog = new ProgressDialogFragment();
		notificationPresenter = new MisNotificationPresenter(this);

		userInformationDao = new UserInformationDao();
		userInfo = userInformationDao.getUserInfo();
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		if(actionBar!=null){
			actionBar.setDisplayHomeAsUpEnabled(true);
			setTitle("Notifications");
		}
		tvError.setText("No notifications found");

		// The adapter must exist before loadNotifications is called, since showNotifications hands
		// the result straight to it.
		adapter = new NoticeAdapter(notificationPresenter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		rvNotification.setLayoutManager(layoutManager);
		rvNotification.setAdapter(adapter);
		notificationPresenter.loadNotifications(userInfo.getUaNo());

		AppUtils.logScreen(this,"MisNotificationsActivity");
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow closes this screen; any other item goes to the default handling.
		switch (item.getItemId()){
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
