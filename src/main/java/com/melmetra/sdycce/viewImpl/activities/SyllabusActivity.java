/*
 * Lists the syllabus for one course, identified by the COURSENO string extra of the launching
 * intent together with the stored user's uaNo. onCreate binds the views, sets up the toolbar and
 * hands both values to a SyllabusPresenter built with this activity as its SyllabusView. The
 * presenter answers through showProgress, hideProgress, showSyllabus and showError. The last two
 * switch between the RecyclerView and the not-found view, so only one of them is visible after a
 * result.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.SyllabusCallback;
import com.melmetra.sdycce.presenter.impl.SyllabusPresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.view.course.SyllabusView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.Syllabus;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.viewImpl.adapter.SyllabusAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

public class SyllabusActivity extends AppCompatActivity implements SyllabusView {
    @BindView(R.id.rv_syllabus)
    RecyclerView rvSyllabus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;
    private ProgressDialogFragment progressDialog;
    /**
     * Set in onCreate before loadSyllabus, which calls through it.
     */
    SyllabusCallback syllabusPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Syllabus");
        }
        syllabusPresenter = new SyllabusPresenter(this);
        loadSyllabus();
        // Written after loading starts, so any message a callback set before this point is
        // replaced by this default.
        tvError.setText("Syllabus not available");
        MyApplication.getInstance().trackScreenView("Syllabus");
        AppUtils.logScreen(SyllabusActivity.this,"SyllabusActivity");
    }

    private void loadSyllabus() {
        UserInformationDao userInformationDao = new UserInformationDao();
        UserInfo userInfo = userInformationDao.getUserInfo();

        // getExtras returns null when the intent has no extras, and the call throws here. A
        // missing COURSENO key instead passes null to the presenter.
        String word = this.getIntent().getExtras().getString("COURSENO");
        syllabusPresenter.loadSyllabus(userInfo.getUaNo(), word);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen and returns true, so the event is consumed; other items go to
        // super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(Status status) {
        tvError.setVisibility(View.VISIBLE);
        llNotfoundView.setVisibility(View.VISIBLE);
        rvSyllabus.setVisibility(View.GONE);
        tvError.setText(status.getMessage());
        Toast.makeText(getApplicationContext(), status.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            e.printStackTrace();
        }
        if (progressDialog != null) {
            try {
                // The old dialog is closed first, and a failure to show the new one is tracked
                // rather than thrown.
                progressDialog.show(getSupportFragmentManager(), "AttendanceDetail");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Attendance Detail");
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
    public void showSyllabus(Syllabus syllabus) {
        // A null or empty details list shows the not-found view with whatever text tvError holds:
        // the default, unless showError changed it. Otherwise each call sets a fresh layout
        // manager and adapter, replacing the previous ones.
        if (syllabus.getSyllabusDetailsList() != null && syllabus.getSyllabusDetailsList().size() > 0) {
            tvError.setVisibility(View.GONE);
            llNotfoundView.setVisibility(View.GONE);
            rvSyllabus.setVisibility(View.VISIBLE);
            rvSyllabus.setLayoutManager(new LinearLayoutManager(this));
            SyllabusAdapter syllabusAdapter = new SyllabusAdapter(syllabus.getSyllabusDetailsList());
            rvSyllabus.setAdapter(syllabusAdapter);

        } else {
            tvError.setVisibility(View.VISIBLE);
            llNotfoundView.setVisibility(View.VISIBLE);
            rvSyllabus.setVisibility(View.GONE);
        }
    }
}
