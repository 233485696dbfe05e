/*
 * Loads feedback entries for the user record read from UserInformationDao and shows them in a
 * RecyclerView, requesting page "0" at start and later pages from an endless-scroll listener.
 * Every request goes to FeedbackPresenter with the user's getUaNo value and a page number as a
 * string, and results come back through showFeedbackList, showStatus and the progress callbacks.
 * Those callbacks share the feedbackList field: the first result becomes the adapter's list and
 * later pages are appended to it. The layout manager must exist before the scroll listener is
 * built, and the presenter before any page is requested.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.snackbar.Snackbar;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.presenter.FeedbackCallback;
import com.melmetra.sdycce.presenter.impl.FeedbackPresenter;
import com.melmetra.sdycce.view.user.FeedbackView2;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserFeedback;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.viewImpl.adapter.EndlessScrollListener;
import com.melmetra.sdycce.viewImpl.adapter.FeedbackAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import java.util.List;

/**
 * Screen that lists the user's feedback page by page. The presenter reports back through the
 * FeedbackView2 methods below.
 */
public class UserFeedbackViewActivity extends AppCompatActivity implements FeedbackView2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;
    /**
     * Read once in onCreate; its getUaNo value is sent with every page request, so a null from
     * getUserInfo throws at the first loadUserFeedback call.
     */
    UserInformationDao userInformationDao;
    UserInfo userInfo;
    /**
     * Stays null until the first result arrives. showFeedbackList and showStatus treat null as
     * "nothing shown yet".
     */
    List<UserFeedback> feedbackList;
    /**
     * One dialog fragment instance, created in onCreate, is reused for every show and hide.
     */
    ProgressDialogFragment progressDialog;
    FeedbackCallback feedbackPresenter;
    /**
     * Kept as a field because EndlessScrollListener is given this same instance that the
     * RecyclerView lays out with.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Needs layoutManager and feedbackPresenter already set, which is why onCreate calls it last.
     */
    private void initScrollListener() {

        // requests the next page of feedback when the list is scrolled further
        rvFeedback.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(short page) {
                // Connectivity is checked on each page request; when offline a snackbar is shown
                // and no request is sent.
                if (new NetworkChecker(UserFeedbackViewActivity.this).isConnected()) {
                    // The short page number is turned into text, so page 2 is sent as "2",
                    // matching the "0" that onCreate uses for the first page.
                    feedbackPresenter.loadUserFeedback(userInfo.getUaNo(), String.valueOf(page));
                } else
                    AppUtils.showSnackbar(rvFeedback, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);

            }
        });
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showProgress() {

        // dismiss a dialog that may still be showing before showing it again
        try {
            // Any exception from dismissing is printed and ignored so that the show below still
            // runs.
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (progressDialog != null)
            try {
                // A failure to show, such as an IllegalStateException after the activity state has
                // been saved, goes to MyApplication's exception and event tracking instead of
                // crashing the screen.
                progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Feedbackk Progress");
            }
    }

    @Override
    public void hideProgress() {

        // Dismisses the same fragment instance that showProgress displayed.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showFeedbackList(List<UserFeedback> feedbackList) {

        // The first branch is taken while nothing is stored yet; if that result is itself null the
        // field stays null, the adapter is built with null, and the next result takes this branch
        // again.
        if (this.feedbackList == null) {
            this.feedbackList = feedbackList;

            // The adapter is built with the same list object stored in the field, and later pages
            // are added to that object.
            FeedbackAdapter feedbackAdapter = new FeedbackAdapter(feedbackList);
            rvFeedback.setAdapter(feedbackAdapter);

        } else if (feedbackList != null && feedbackList.size() > 0) {
            // Example: 10 entries stored and a page of 10 arrives, giving 20 entries in the stored
            // list; a null or empty page leaves everything unchanged.
            for (int i = 0; i < feedbackList.size(); i++) {
                this.feedbackList.add(feedbackList.get(i));
            }
            // Tells the adapter that all rows may have changed, so every visible row is rebound
            // rather than only the appended range.
            rvFeedback.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showStatus(Status status) {

        // The message text is set in both cases, so the status passed in must not be null.
        tvError.setText(status.getMessage());

        // Example: a failure status before any page has loaded shows the not-found view and hides
        // the list, while the same status after a page has loaded keeps the list visible.
        if (feedbackList == null) {
            llNotfoundView.setVisibility(View.VISIBLE);
            rvFeedback.setVisibility(View.GONE);
        } else {
            llNotfoundView.setVisibility(View.GONE);
            rvFeedback.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFeedbackSent(String msg) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up the
        // toolbar, list and error views inside it.
        setContentView(R.layout.activity_user_feedback_view);
        ButterKnife.bind(this);

        userInformationDao = new UserInformationDao();
        userInfo = userInformationDao.getUserInfo();

        layoutManager = new LinearLayoutManager(this);
        rvFeedback.setLayoutManager(layoutManager);

        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("User Feedback");
        }

        // Created before the presenter and the first request, so progress callbacks from that
        // request find a dialog to show.
        progressDialog = new ProgressDialogFragment();
        feedbackPresenter = new FeedbackPresenter(UserFeedbackViewActivity.this);

        // The first page is always requested as "0"; later pages come only from the scroll
        // listener.
        feedbackPresenter.loadUserFeedback(userInfo.getUaNo(), "0");

        initScrollListener();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item closes this screen; any other item goes to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
