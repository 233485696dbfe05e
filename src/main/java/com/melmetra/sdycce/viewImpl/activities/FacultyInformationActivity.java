/*
 * Shows one kind of faculty information as a list loaded through StaffPresenter. onCreate binds
 * the views and reads the "info" extra. It then picks whose record to load, calls loadFacultyInfo
 * and logs analytics. The presenter is given this activity as its DataListView. showDataList fills
 * the RecyclerView, showMessage swaps in the not-found view with a snackbar, and
 * showSessionExpired opens the expiry dialog. showProgress and hideProgress share the one
 * ProgressDialogFragment created in onCreate.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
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
import com.melmetra.sdycce.contract.DataListView;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Data;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.StaffPresenter;
import com.melmetra.sdycce.viewImpl.adapter.PersonalInfoAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.List;

public class FacultyInformationActivity extends AppCompatActivity implements DataListView {
    /**
     * Value of the "info" extra, used both to choose the toolbar title and as the second argument
     * to loadStaffInfo.
     */
    String infoType;
    @BindView(R.id.ll_faculty_information)
    LinearLayout llFacultyInformation;
    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;
    @BindView(R.id.rv_faculty_information)
    RecyclerView rvFacultyInformation;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_error)
    TextView tvError;
    /**
     * Number whose record is requested; left null when no user is stored.
     */
    String uaNo;
    /**
     * Created once in onCreate and reused by every show and hide; the callbacks check for null in
     * case they run before that.
     */
    private ProgressDialogFragment progressFragment;

    @Override
    public void showDataList(List<Data> list) {
        // The list and the not-found view are never shown together.
        this.llNotfoundView.setVisibility(View.GONE);
        this.rvFacultyInformation.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are set on every call, replacing any list shown
        // earlier.
        PersonalInfoAdapter personalInfoAdapter = new PersonalInfoAdapter(this, list);
        this.rvFacultyInformation.setLayoutManager(new LinearLayoutManager(this));
        this.rvFacultyInformation.setAdapter(personalInfoAdapter);
    }

    @Override
    public void showMessage(String message) {
        this.llNotfoundView.setVisibility(View.VISIBLE);
        this.rvFacultyInformation.setVisibility(View.GONE);
        // The snackbar is anchored to the root layout, which stays visible while the list is
        // hidden.
        AppUtils.showSnackbar(this.llFacultyInformation, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "FacultyInfo");
    }

    @Override
    public void showProgress() {
        // Dismissing first closes a dialog left from an earlier call before showing again. Any
        // exception from dismiss is printed and ignored, so show still runs.
        try {
            if (this.progressFragment != null) {
                this.progressFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.progressFragment != null) {
            this.progressFragment.show(getSupportFragmentManager(), "facultyInfo");
        }
    }

    @Override
    public void hideProgress() {
        if (this.progressFragment != null) {
            this.progressFragment.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_faculty_information);
        ButterKnife.bind(this);
        this.progressFragment = new ProgressDialogFragment();
        // The launching intent must carry extras. "info" is required here and by the title chain
        // below, which calls equals on it.
        this.infoType = getIntent().getExtras().getString("info");
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        UserInfo userInfo = new UserInformationDao().getUserInfo();
        // Admins load the member passed in the "UA_No" extra; every other user type loads their
        // own record.
        if (userInfo == null) {
            // a missing user is reported by loadFacultyInfo()
            this.uaNo = null;
        } else if (userInfo.getUaType() == UserType.ADMIN.getCode()) {
            this.uaNo = getIntent().getExtras().getString("UA_No");
        } else {
            this.uaNo = userInfo.getUaNo();
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // Title chain: "personal_info" gives "My Information" and "contacts_info" gives
            // "Contact Details". Any value other than the three listed falls through to "Transport
            // Details".
            actionBar.setTitle(this.infoType.equals("personal_info") ? "My Information" : this.infoType.equals("contacts_info") ? "Contact Details" : this.infoType.equals("postal_info") ? "Postal Details" : "Transport Details");
        }
        // Set before loading so the text is ready if showMessage reveals the not-found view.
        this.tvError.setText("Information not available");
        loadFacultyInfo();
        logScreenAnalytics();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the screen; super's result is still returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void loadFacultyInfo() {
        // The stored user is read again here. If it is gone, the session-expired dialog is shown
        // and no request is made.
        if (new UserInformationDao().getUserInfo() == null) {
            showSessionExpired();
            return;
        }
        Log.v("UA_No : ", this.uaNo);
        // A new StaffPresenter is built for each load, with this activity as its view.
        new StaffPresenter(this).loadStaffInfo(this.uaNo, this.infoType);
    }

    public void logScreenAnalytics() {
        // Any exception here is caught, including one from getUserName when no user is stored. It
        // is sent to trackError with an "FCMERROR-" prefix, so an analytics failure does not
        // escape onCreate.
        try {
            MyApplication.getInstance().trackScreenView("Faculty Information");
            FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Faculty Information", null);
            UserInfo userInfo = new UserInformationDao().getUserInfo();
            Bundle bundle = new Bundle();
            bundle.putString("content_type", "USERINFO");
            // Username and branch come from the stored user; the screen name is this class's
            // simple name.
            bundle.putString("USERNAME", userInfo.getUserName());
            bundle.putString("BRANCH", userInfo.getBranchName());
            bundle.putString("SCREENNAME", getClass().getSimpleName());
            MyApplication.getInstance().logEvent(bundle);
        } catch (Exception e) {
            MyApplication.getInstance().trackError("FCMERROR-" + e.toString());
            e.printStackTrace();
        }
    }
}
