/*
 * Shows faculty contact details as a list, with an error text in its place when loading fails.
 * onCreate reads the stored user info and asks FacultyDetailsPresenter for details by the user's
 * id number. The presenter answers through showFacultyDetails or showError, and also drives the
 * progress dialog and the session-expiry dialog. The two result callbacks each show one of the
 * list or the error text and hide the other.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.FacultyDetailsCallback;
import com.melmetra.sdycce.ui.view.FacultyDetailsView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.FacultyDetails;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.impl.FacultyDetailsPresenter;
import com.melmetra.sdycce.viewImpl.adapter.FacultyContactDetailsAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.List;

public class FacultyContactDetailsActivity extends AppCompatActivity implements FacultyDetailsView {

    @BindView(R.id.rv_faculty_details)
    RecyclerView rvFacultyDetail;

    @BindView(R.id.tv_error)
    TextView tvError;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    FacultyDetailsCallback detailsPresenter;

    private ProgressDialogFragment progressFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_contact_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Faculty Contact Details");

        }


        // The presenter and the progress fragment are both created before the load starts, because
        // the presenter may call showProgress straight away.
        detailsPresenter = new FacultyDetailsPresenter(this);
        progressFragment = new ProgressDialogFragment();

        // The id number from the stored user info is the only input to the query; the screen reads
        // no intent extras.
        UserInfo userInfo = new UserInformationDao().getUserInfo();
        detailsPresenter.loadFacultyDetails(userInfo.getIdNo());


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showFacultyDetails(List<FacultyDetails> facultyDetails) {
        // The list is shown even when it is empty, because no size check is made before building
        // the adapter.
        tvError.setVisibility(View.GONE);
        rvFacultyDetail.setVisibility(View.VISIBLE);
        // The adapter receives the application context, while the layout manager uses the
        // activity.
        FacultyContactDetailsAdapter contactDetailsAdapter = new FacultyContactDetailsAdapter(getApplicationContext(), facultyDetails);

        rvFacultyDetail.setLayoutManager(new LinearLayoutManager(this));
        rvFacultyDetail.setAdapter(contactDetailsAdapter);

    }

    @Override
    public void showError(Status status) {
        // Replaces the list with the error message; a later successful load hides it again.
        tvError.setText(status.getMessage());
        tvError.setVisibility(View.VISIBLE);
        rvFacultyDetail.setVisibility(View.GONE);
    }

    @Override
    public void onSessionExpired() {
        // Showing the dialog can throw after the activity has saved its state, so the failure is
        // reported to analytics instead of crashing.
        try {
            new SessionExpireDialogFragment().show(getSupportFragmentManager(), "Expire");
        } catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Attendance Detail");

        }

    }


    /**
     * Dismisses any earlier showing first, so repeated calls do not stack dialogs; an exception
     * from that dismiss is printed and ignored.
     */
    private void showProgressDialog() {

        try {
            if (progressFragment != null) {
                progressFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressFragment != null) {
            try {
                // A failure to show is reported to analytics and the screen continues without a
                // progress dialog.
                progressFragment.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Announcement Progress");
            }

        }
    }

    private void hideProgressDialog() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
