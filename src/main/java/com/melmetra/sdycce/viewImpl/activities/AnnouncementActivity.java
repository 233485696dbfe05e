/*
 * Lists announcements for the course and session named in the launching intent, and offers a
 * button that opens CreateAnnouncementActivity for the same pair. Each onResume asks
 * UserInfoPresenter for the current user. onUserInfoLoaded then reads the intent extras, checks
 * connectivity and has AnnouncementPresenter load the announcements for that session, user and
 * course, which arrive in showAnnouncements. Because loading starts from onResume, the list is
 * fetched again whenever the screen comes back to the front. courseNo and sessionNo hold null
 * until user info first arrives.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.ui.view.AnnouncementView;
import com.melmetra.sdycce.interfaces.view.AssignmentView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.AnnouncementDetail;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.AnnouncementCallback;
import com.melmetra.sdycce.presenter.impl.AnnouncementPresenter;
import com.melmetra.sdycce.presenter.impl.UserInfoPresenter;
import com.melmetra.sdycce.viewImpl.adapter.AnnouncementAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import java.util.List;

public class AnnouncementActivity extends AppCompatActivity implements AnnouncementView, AssignmentView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.rl_default_layout)
    RelativeLayout rlDefaultLayout;
    @BindView(R.id.rv_announcement_detail)
    RecyclerView rvAnnouncementDetail;
    @BindView(R.id.fab_add_announcement)
    FloatingActionButton fabAddAnnouncement;


    /**
     * Replaced by a new AnnouncementPresenter on every fetch.
     */
    private AnnouncementCallback presenter;
    private ProgressDialogFragment progressFragment;

    /**
     * Filled from the intent in onUserInfoLoaded, then passed on by the add button.
     */
    String courseNo;
    String sessionNo;

    private void fetchAnnouncements(String sessionNo, String uaNo, String courseNo) {
        presenter = new AnnouncementPresenter(this);
        presenter.loadAnnouncements(sessionNo, uaNo, courseNo);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws.
        courseNo = getIntent().getExtras().getString("COURSENO");
        sessionNo = getIntent().getExtras().getString("SESSIONO");
        NetworkChecker checker = new NetworkChecker(this);
        // When offline, only a snackbar is shown and no request is made.
        if (checker.isConnected()) {
            fetchAnnouncements(sessionNo, userInfo.getUaNo(), courseNo);
        } else {
            AppUtils.showSnackbar(rvAnnouncementDetail, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(rvAnnouncementDetail, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showError(Status status) {
        // Errors appear as a short snackbar anchored to the list, and the list keeps whatever it
        // showed before.
        AppUtils.showSnackbar(rvAnnouncementDetail, status.getMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void hideProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void showAnnouncements(List<AnnouncementDetail> announcements) {
        // The default layout is hidden for any result. With an empty list no adapter is set and
        // tvError keeps its current visibility.
        rlDefaultLayout.setVisibility(View.GONE);
        if (announcements.size() > 0) {
            tvError.setVisibility(View.GONE);
            // A new adapter and layout manager replace the previous ones on each load.
            AnnouncementAdapter adapter = new AnnouncementAdapter(this, announcements);
            rvAnnouncementDetail.setLayoutManager(new LinearLayoutManager(this));
            rvAnnouncementDetail.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        ButterKnife.bind(this);
        // Creating the ProgressFragment fragment
        progressFragment = new ProgressDialogFragment();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Announcement");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar navigation icon acts as a plain back press.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnnouncementActivity.super.onBackPressed();
            }
        });

        trackScreenView();

        fabAddAnnouncement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AnnouncementActivity.this, CreateAnnouncementActivity.class);
                // These are the values current at tap time, so they are null if user info has not
                // loaded yet.
                intent.putExtra("COURSENO", courseNo);
                intent.putExtra("SESSIONNO", sessionNo);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the activity directly.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, and its result arrives in onUserInfoLoaded, which starts the
        // announcement fetch.
        UserInfoPresenter presenter = new UserInfoPresenter(this);
        presenter.loadUserInfo();
    }

    /**
     * Reports the screen view to the app tracker and to Firebase Analytics, then logs an event
     * with the current user's name, branch and this class's simple name. Any exception in this
     * path is caught, reported through trackError with an FCMERROR- prefix and printed, so a
     * logging failure does not stop onCreate.
     */
    public void trackScreenView() {
        try {
            MyApplication.getInstance().trackScreenView("Announcement");
            FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Announcement", null);
            UserInformationDao informationDao = new UserInformationDao();
            UserInfo currentUser = informationDao.getUserInfo();
            Bundle screenbundle = new Bundle();
            screenbundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "USERINFO");
            screenbundle.putString("USERNAME", currentUser.getUserName());
            screenbundle.putString("BRANCH", currentUser.getBranchName());
            screenbundle.putString("SCREENNAME", this.getClass().getSimpleName());
            MyApplication.getInstance().logEvent(screenbundle);
        } catch (Exception e) {
            MyApplication.getInstance().trackError("FCMERROR-" + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress() {
        // As in other screens, a showing instance is dismissed before being shown again, and
        // dismissal errors are only printed.
        try {
            if (progressFragment != null) {
                progressFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (progressFragment != null) {
            try {
                // A failed show is reported to analytics rather than crashing the activity.
                progressFragment.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Announcement Progress");
            }
        }
    }
}
