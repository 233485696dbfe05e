/*
 * Shows the announcements for one course to the signed-in user. onCreate reads user info from
 * UserInformationDao and the COURSENO extra, then calls loadStudentAnnouncements with the course
 * number and the user's id, semester and section numbers. The presenter answers through
 * showProgress, hideLoader, showAnnouncements, showError or showSessionExpired. Results and errors
 * swap visibility between the RecyclerView and the not-found panel.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.AnnouncementReportCallback;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.AnnouncementReportResponce;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.impl.AnnouncementPresenter2;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.view.listener.AnnouncementView2;
import com.melmetra.sdycce.viewImpl.adapter.StudentAnnouncementAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

public class StudentAnnouncementActivity extends AppCompatActivity implements AnnouncementView2 {


    /**
     * Created in onCreate and used for the single initial load.
     */
    AnnouncementReportCallback announcementPresenter;
    String courseNo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_announcement)
    RecyclerView rvAnnouncement;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;
    /**
     * Reused for every load, and showProgress dismisses it before showing it again.
     */
    private ProgressDialogFragment loaderDialog;
    private UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_announcement);
        ButterKnife.bind(this);
        loaderDialog = new ProgressDialogFragment();
        // The user info must be non-null, because its getters are called without a check in the
        // load below.
        userInfo = new UserInformationDao().getUserInfo();
        rvAnnouncement.setLayoutManager(new LinearLayoutManager(this));
        announcementPresenter = new AnnouncementPresenter2(this);
        // COURSENO is the only extra read here, and a missing key yields a null course number that
        // is passed straight to the presenter.
        courseNo = getIntent().getExtras().getString("COURSENO");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Announcement");
        }
        AppUtils.logScreen(this, "StudentAnnouncementActivity");

        // The load starts only after the layout manager and the toolbar are set up, so results can
        // be shown as soon as they arrive.
        announcementPresenter.loadStudentAnnouncements(courseNo, userInfo.getIdNo(), userInfo.getSemesterNo(), userInfo.getSectionNo());

    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and simply finishes this screen; other
     * items fall through to the default handling.
     */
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
    public void showProgress() {
        try {
            if (loaderDialog != null) {
                loaderDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loaderDialog != null) {
            loaderDialog.show(getSupportFragmentManager(), "Attendance");
        }
    }

    /**
     * The panel is shown even when status is null. The label and the toast are set only when a
     * status is given, so a null status leaves the previous error text in place.
     */
    @Override
    public void showError(Status status) {
        tvError.setVisibility(View.VISIBLE);
        llNotfoundView.setVisibility(View.VISIBLE);
        rvAnnouncement.setVisibility(View.GONE);
        if (status != null) {
            tvError.setText(status.getMessage());
            Toast.makeText(getApplicationContext(), status.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }

    }

    /**
     * A new adapter is built for each response, replacing any earlier list.
     */
    @Override
    public void showAnnouncements(AnnouncementReportResponce announcements) {
        tvError.setVisibility(View.GONE);
        llNotfoundView.setVisibility(View.GONE);
        rvAnnouncement.setVisibility(View.VISIBLE);
        StudentAnnouncementAdapter studentAnnouncementAdapter = new StudentAnnouncementAdapter(announcements.getAnnouncementList(), this);
        rvAnnouncement.setAdapter(studentAnnouncementAdapter);
    }

    @Override
    public void showSessionExpired() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        SessionExpireDialogFragment expireDialogFragment = new SessionExpireDialogFragment();
        expireDialogFragment.show(fragmentManager, "session");
    }

    @Override
    public void hideLoader() {
        if (loaderDialog != null) {
            loaderDialog.dismiss();
        }
    }

}
