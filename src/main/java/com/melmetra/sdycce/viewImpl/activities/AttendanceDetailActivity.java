/*
 * Builds the screen, reads the three extras and asks AttendancePresenter for the course's
 * attendance, passing this activity as the AttendanceView that receives the answers. Only answers
 * tagged ATTENDANCE_BY_SUB fill the list, with the student's name and branch-semester line above
 * it. One progress dialog fragment is created in onCreate and reused for every show and hide. When
 * no user is stored, the session-expired dialog is shown and no request is made.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.contract.AttendanceView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Attendance;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentInfo;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.AttendancePresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.AttendanceRequest;
import com.melmetra.sdycce.utils.PrefKey;
import com.melmetra.sdycce.viewImpl.adapter.AttendanceBySubjectAdapter;
import com.melmetra.sdycce.viewImpl.adapter.HorizontalDividerDecoration;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

/**
 * Day-by-day attendance of one course, opened from a subject card of the attendance screen with
 * the REG_NO, COURSE_NO and COURSE_NAME extras. The session is the one the attendance screen uses.
 */
public class AttendanceDetailActivity extends AppCompatActivity implements AttendanceView {

    @BindView(R.id.rl_attendance_detail)
    RelativeLayout rlAttendanceDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_att_student_name)
    TextView tvAttStudentName;
    @BindView(R.id.tv_att_semester)
    TextView tvAttSemester;
    @BindView(R.id.rv_attendance_detail)
    RecyclerView rvAttendanceDetail;

    /**
     * Shared by showProgress and hideProgress. It is null only before onCreate creates it.
     */
    private ProgressDialogFragment progressFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_detail);
        ButterKnife.bind(this);
        progressFragment = new ProgressDialogFragment();

        // The intent must carry extras: with none, getExtras() returns null and the next line
        // throws. A missing key only gives a null string.
        Bundle extras = getIntent().getExtras();
        String regNo = extras.getString("REG_NO");
        String courseNo = extras.getString("COURSE_NO");
        String courseName = extras.getString("COURSE_NAME");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // The course name from the extras becomes the toolbar title.
            actionBar.setTitle(courseName);
        }
        rvAttendanceDetail.setLayoutManager(new LinearLayoutManager(this));
        rvAttendanceDetail.addItemDecoration(new HorizontalDividerDecoration(this));

        UserInfo userInfo = new UserInformationDao().getUserInfo();
        // A null user means no one is logged in, so the session-expired dialog replaces the
        // request and the rest of setup is skipped.
        if (userInfo == null) {
            showSessionExpired();
            return;
        }
        // A session chosen on the attendance screen wins over the user's default session
        SharedPreferences prefs = getSharedPreferences(PrefKey.KEY_USER_ATTENDANCE.getKey(), MODE_PRIVATE);
        // KEY_USER_ATTENDANCE names the preference file and KEY_USER_SESSION the key inside it.
        // With nothing stored, the default empty text sends the code to the user's own session
        // number.
        String session = prefs.getString(PrefKey.KEY_USER_SESSION.getKey(), "");
        if (session.equals("")) {
            session = userInfo.getSessionNo();
        }
        // The presenter is created for this one request and not kept. Its results come back
        // through this activity's AttendanceView methods.
        new AttendancePresenter(this).loadSubjectAttendance(regNo, courseNo, session);
        // Reports the screen under the name "Attendance Detail" to MyApplication's tracking.
        MyApplication.getInstance().trackScreenView("Attendance Detail");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showAttendance(AttendanceRequest req, Attendance attendance) {
        // The same callback serves every AttendanceRequest, so answers tagged COURSE or
        // OVERALL_ATTENDANCE are ignored here.
        if (req != AttendanceRequest.ATTENDANCE_BY_SUB) {
            return;
        }
        // A null answer, or one with no subject list, hides the list and shows a fixed message
        // instead of setting an empty adapter.
        if (attendance == null || attendance.getAttendanceBySubjectList() == null) {
            rvAttendanceDetail.setVisibility(View.GONE);
            AppUtils.showSnackbar(rlAttendanceDetail, "Attendance not available", Snackbar.LENGTH_SHORT);
        } else {
            // The header text is optional. Without StudentInfo, the name and semester views keep
            // their earlier text while the list is still filled.
            if (attendance.getStudentInfo() != null) {
                StudentInfo studentInfo = attendance.getStudentInfo();
                tvAttStudentName.setText(studentInfo.getStudentName());
                // Branch and semester are joined by one space, e.g. branch "CSE" and semester "5"
                // show "CSE 5".
                tvAttSemester.setText(studentInfo.getBranch() + " " + studentInfo.getSemester());
            }
            rvAttendanceDetail.setVisibility(View.VISIBLE);
            // A new adapter is set for each answer, which replaces any earlier rows.
            rvAttendanceDetail.setAdapter(new AttendanceBySubjectAdapter(attendance.getAttendanceBySubjectList()));
        }
    }

    @Override
    public void showStatus(Status status) {
        // A null status shows nothing.
        if (status != null) {
            AppUtils.showSnackbar(rlAttendanceDetail, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showProgress() {
        // Dismisses any shown dialog first so the same fragment can be shown again. Any exception
        // from the dismiss is printed and ignored, so the show below still runs.
        try {
            if (progressFragment != null) {
                progressFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressFragment != null) {
            try {
                // show commits a fragment transaction, which throws IllegalStateException once the
                // activity's state is saved. The failure is reported to tracking instead of
                // crashing the screen.
                progressFragment.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Attendance Detail");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void showSessionExpired() {
        try {
            // Also called from onCreate when no user is stored. A failure to show is reported to
            // tracking rather than thrown.
            new SessionExpireDialogFragment().show(getSupportFragmentManager(), "Expire");
        } catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Attendance Detail");
        }
    }
}
