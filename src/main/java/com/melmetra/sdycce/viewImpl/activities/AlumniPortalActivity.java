/*
 * Shows the alumni portal page in a WebView whose address comes from AlumniPresenter. onCreate
 * sets up the toolbar, the web view and progress reporting, then asks the presenter for the portal
 * URL, and the presenter answers through the AlumniView callbacks. showPortal loads the returned
 * URL, while showError swaps the web view for a not-found layout. The Back key and the toolbar Up
 * button both step back through the web view history before leaving the activity. One
 * ProgressDialogFragment created in onCreate is reused by showProgress and hideProgress.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.ui.view.AlumniView;
import com.melmetra.sdycce.model.vo.AlumniPortalResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.impl.AlumniPresenter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

public class AlumniPortalActivity extends AppCompatActivity implements AlumniView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.wv_company)
    WebView wvCompany;

    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;

    private ProgressDialogFragment progressFragment;


    @Override
    public void showError(Status status) {
        // Replaces the web view with the not-found layout, reversing the visibility set in
        // onCreate.
        wvCompany.setVisibility(View.GONE);
        llNotfoundView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void showPortal(AlumniPortalResponse response) {

        wvCompany.loadUrl(response.getUrl());
    }

    class AlumniWebViewClient extends WebViewClient {
        public AlumniWebViewClient(Activity activityContext) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps every link loading inside this WebView rather than passing it
            // to another app.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void hideProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, or Android throws.
        this.getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_alumni_portal);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.title_ycce_alumni_portal));
        }

        progressFragment = new ProgressDialogFragment();
        // JavaScript is enabled so that the portal's scripted pages run.
        wvCompany.getSettings().setJavaScriptEnabled(true);
        AlumniWebViewClient m_webViewClient = new AlumniWebViewClient(this);
        wvCompany.setWebViewClient(m_webViewClient);
        this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        wvCompany.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                AlumniPortalActivity.this.setTitle("Loading...");
                // WebView reports progress from 0 to 100, but the window progress bar runs to
                // 10000, so 45 becomes 4500.
                AlumniPortalActivity.this.setProgress(progress * 100);
                if (progress == 100) {
                    // When loading completes, the title changes from "Loading..." back to the app
                    // name.
                    AlumniPortalActivity.this.setTitle(R.string.app_name);
                }
            }
        });

        // The activity starts with the web view visible and the not-found layout hidden, and a
        // later showError flips both.
        llNotfoundView.setVisibility(View.GONE);
        wvCompany.setVisibility(View.VISIBLE);


        AlumniPresenter alumniPresenter = new AlumniPresenter(this);
        // The request is asynchronous, and its result arrives in showPortal or showError.
        alumniPresenter.loadAlumniPortalUrl("1");
        AppUtils.logScreen(this, "AlumniPortal");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity finishes only once the web view has no
        // history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvCompany.canGoBack()) {
            wvCompany.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves like Back here, going back in web history first and finishing only
                // when there is none.
                if (wvCompany.canGoBack()) {
                    wvCompany.goBack();
                }else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showProgress() {
        // Any showing instance is dismissed first so the same fragment is not shown twice, and an
        // exception from dismissing is only printed.
        try {
            if (progressFragment != null) {
                progressFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (progressFragment != null) {
            try {
                // show can fail, for example after the activity state is saved, and such failures
                // are sent to analytics instead of crashing.
                progressFragment.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Announcement Progress");
            }
        }
    }

}
