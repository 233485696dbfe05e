/*
 * Shows a student's overall attendance and, for faculty and admin users, lets them look up a
 * student by registration number. onCreate binds the views and reads the stored user. It picks a
 * session from preferences, or else from the user, then calls fetchAttendance. fetchAttendance
 * asks an AttendancePresenter to load attendance either for the user's own registration number or
 * for one passed in the intent. Failing that, it opens a search panel whose icon calls
 * loadSessionAttendance with the typed number and sessionNo. Results return through the view
 * callbacks, which switch between the attendance list and a not-found view, while one reused
 * ProgressDialogFragment backs showProgress and hideProgress.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Attendance;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.AttendancePresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.AttendanceRequest;
import com.melmetra.sdycce.utils.PrefKey;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.contract.AttendanceView;
import com.melmetra.sdycce.viewImpl.SessionDialog;
import com.melmetra.sdycce.viewImpl.adapter.AttendanceAdapter;

/**
 * Activity despite its name. As AttendanceView it receives the presenter's results through
 * showAttendance, showStatus, showSessionExpired and hideProgress.
 */
public class AttendanceFragment extends AppCompatActivity implements View.OnClickListener, AttendanceView {

    /**
     * Every bound view is null until ButterKnife.bind runs in onCreate after the layout
     * fragment_student_attendance is set, so no view may be touched before that.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotFoundView;

    @BindView(R.id.rl_default_layout)
    RelativeLayout rlDefaultLayout;

    @BindView(R.id.ll_attendance_layout)
    LinearLayout llAttendanceLayout;

    @BindView(R.id.edt_att_reg_no)
    EditText edtAttRegNo;

    @BindView(R.id.img_search_session)
    ImageView ivAttShow;

    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;

    @BindView(R.id.rl_faculty_view)
    RelativeLayout rlFacultyView;

    @BindView(R.id.tv_student_name)
    TextView tvStudentName;

    @BindView(R.id.tv_student_info)
    TextView tvStudentInfo;

    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;

    @BindView(R.id.tv_error)
    TextView tvError;
    /**
     * Application context set in onCreate; used here only to look up the blank-number message in
     * onClick.
     */
    private Context context;
    /**
     * Preferences file named by KEY_USER_ATTENDANCE; it holds the session picked in SessionDialog
     * under KEY_USER_SESSION.
     */
    private SharedPreferences prefs;
    /**
     * Read once in onCreate; null leads to the session-expired dialog, and fetchAttendance must
     * not run then because it reads the user type without a check.
     */
    private UserInfo userInfo;
    /**
     * Created once in onCreate and reused for every load: showProgress dismisses then shows it,
     * hideProgress dismisses it.
     */
    private ProgressDialogFragment attendanceListFragment;
    /**
     * Assigned in onCreateOptionsMenu, so both are null until the menu has been built.
     */
    MenuItem selectSessionItem, hostelAttItem;
    /**
     * Session sent with a manual search; empty until onCreate fills it from preferences or from
     * the user.
     */
    String sessionNo = "";

    /**
     * Name, info line and list are always shown or hidden together.
     */
    private void setDetailsVisibility(int visibility) {
        tvStudentName.setVisibility(visibility);
        tvStudentInfo.setVisibility(visibility);
        recyclerView.setVisibility(visibility);
    }

    @Override
    public void showAttendance(AttendanceRequest attendanceRequest, Attendance attendance) {

        // The default search layout is hidden for every request type, including ones ignored
        // below.
        rlDefaultLayout.setVisibility(View.GONE);

        // Only overall-attendance results are drawn; any other request type only hides the default
        // layout.
        if (AttendanceRequest.OVERALL_ATTENDANCE == attendanceRequest) {

            // A null details list means no data: the not-found view replaces the attendance
            // layout, and getStudentInfo is read only in the other branch.
            if (attendance.getAttendanceDetails() == null) {
                setDetailsVisibility(View.GONE);
                llNotFoundView.setVisibility(View.VISIBLE);
                llAttendanceLayout.setVisibility(View.GONE);
                AppUtils.showSnackbar(llAttendance, "Attendance not available", Snackbar.LENGTH_SHORT);
                tvError.setText("Attendance not available");
            } else {
                llNotFoundView.setVisibility(View.GONE);
                llAttendanceLayout.setVisibility(View.VISIBLE);
                setDetailsVisibility(View.VISIBLE);
                tvStudentName.setText(attendance.getStudentInfo().getStudentName());
                // Branch and semester are joined by " - ", so branch CSE and semester 5 show as
                // "CSE - 5".
                tvStudentInfo.setText(attendance.getStudentInfo().getBranch() + " - " + attendance.getStudentInfo().getSemester());
                // A new adapter per result replaces the previous list instead of adding to it.
                AttendanceAdapter attendanceAdapter = new AttendanceAdapter(attendance.getStudentInfo().getRegNo(), attendance.getAttendanceDetails());
                recyclerView.setAdapter(attendanceAdapter);
            }
        }
    }

    @Override
    public void showStatus(Status status) {
        // A null status is ignored and the screen is left as it was; otherwise its message goes to
        // both a snackbar and the not-found view.
        if (status != null) {
            AppUtils.showSnackbar(llAttendance, status.getMessage(), Snackbar.LENGTH_SHORT);
            llNotFoundView.setVisibility(View.VISIBLE);
            rlDefaultLayout.setVisibility(View.GONE);
            llAttendanceLayout.setVisibility(View.GONE);
            tvError.setText(status.getMessage());
        }
    }

    @Override
    public void showSessionExpired() {
        // A new dialog is made and shown, tagged "session", on every call.
        SessionExpireDialogFragment sessionExpireDialogFragment = new SessionExpireDialogFragment();
        sessionExpireDialogFragment.show(getSupportFragmentManager(), "session");
    }

    @Override
    public void hideProgress() {
        // Null only if called before onCreate created the dialog.
        if (attendanceListFragment != null) {
            attendanceListFragment.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the search icon is handled, and it gets this listener only in fetchAttendance's
        // fallback when no registration number was passed in.
        if (v.getId() == R.id.img_search_session) {
            String searchText = edtAttRegNo.getText().toString().trim();
            // The text is trimmed first, so input of spaces alone counts as blank and nothing is
            // requested.
            if (searchText.length() < 1) {
                AppUtils.showSnackbar(llAttendance, context.getString(R.string.error_blank_registration), Snackbar.LENGTH_SHORT);
                return;
            }
            // A fresh presenter per search; it reports back through this activity's view
            // callbacks.
            AttendancePresenter attendancePresenter = new AttendancePresenter(this);
            attendancePresenter.loadSessionAttendance(searchText, sessionNo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_student_attendance);
        // Binding has to come before every view access that follows.
        ButterKnife.bind(this);
        context = getApplicationContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        UserInformationDao userInformationDao = new UserInformationDao();
        userInfo = userInformationDao.getUserInfo();
        attendanceListFragment = new ProgressDialogFragment();
        // The faculty search panel starts hidden; fetchAttendance shows it only when no
        // registration number was passed in.
        rlFacultyView.setVisibility(View.GONE);
        prefs = this.getSharedPreferences(PrefKey.KEY_USER_ATTENDANCE.getKey(), Context.MODE_PRIVATE);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_attendance));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Nothing is fetched without a user, since fetchAttendance reads the user type.
        if (userInfo == null) {
            showSessionExpired();
        } else {
            // A session chosen earlier wins over the user's default session
            sessionNo = prefs.getString(PrefKey.KEY_USER_SESSION.getKey(), "");
            if (sessionNo.equals("")) {
                sessionNo = userInfo.getSessionNo();
            }
            fetchAttendance();
        }
        // Runs whether or not a user exists; its own try block turns failures such as a missing
        // user into an error report.
        trackOverallAttendance();
        // Presets the error text so the not-found view has a message before any result arrives.
        tvError.setText("Attendance not available");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_session_dialog, menu);
        selectSessionItem = menu.findItem(R.id.select_session);
        hostelAttItem = menu.findItem(R.id.hostel_att);

        // Both items start hidden, and select_session stays hidden for every user type in this
        // method.
        selectSessionItem.setVisible(false);
        hostelAttItem.setVisible(false);

        if (userInfo == null) {
            return true;
        }
        int userType = userInfo.getUaType();

        // Students, parents and mothers are served with the user's own registration number in
        // fetchAttendance, so the search layout is hidden; every other type sees it.
        if (userType == UserType.STUDENT.getCode() || userType == UserType.PARENTS.getCode() || userType == UserType.MOTHER.getCode()) {
            rlDefaultLayout.setVisibility(View.GONE);
            selectSessionItem.setVisible(false);
        } else {
            selectSessionItem.setVisible(false);
            rlDefaultLayout.setVisibility(View.VISIBLE);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity, and the call still continues to the checks and
        // superclass call below.
        if (item.getItemId() == android.R.id.home) {
            AttendanceFragment.this.finish();
        }

        if (item.getItemId() == R.id.select_session) {

            new SessionDialog(AttendanceFragment.this, new SessionDialog.SessionSelectListener() {
                @Override
                public void onSessionSelected(String session) {
                    // Saved under KEY_USER_SESSION so the next onCreate takes it before the user's
                    // default; apply writes in the background.
                    SharedPreferences.Editor editor = AttendanceFragment.this.prefs.edit();
                    editor.putString(PrefKey.KEY_USER_SESSION.getKey(), session);
                    editor.apply();
                    fetchAttendance();
                    sessionNo = session;
                }
            }).show();

        } else if (item.getItemId() == R.id.hostel_att) {

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        // Dismissing first keeps one dialog from being shown twice; any exception from dismiss is
        // printed and ignored so the show below still runs.
        try {
            if (attendanceListFragment != null) {
                attendanceListFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (attendanceListFragment != null) {
            attendanceListFragment.show(getSupportFragmentManager(), "Attendance");
        }
    }

    /**
     * Chooses whose attendance to load from the user type, so userInfo must be non-null; types
     * other than the five checked here request nothing.
     */
    public void fetchAttendance() {

        int userType = userInfo.getUaType();

        if (userType == UserType.STUDENT.getCode() || userType == UserType.PARENTS.getCode() || userType == UserType.MOTHER.getCode()) {
            rlFacultyView.setVisibility(View.GONE);
            AttendancePresenter attendancePresenter = new AttendancePresenter(this);
            attendancePresenter.loadAttendance(userInfo.getRegNo());
        } else if (userType == UserType.FACULTY.getCode() || userType == UserType.ADMIN.getCode()) {
            try {
                // With no extras the bundle is null and getString throws, sending control to the
                // catch; a bundle without "regno" passes null to loadAttendance instead.
                Bundle bundle = getIntent().getExtras();
                String regNo = bundle.getString("regno");
                AttendancePresenter attendancePresenter = new AttendancePresenter(this);
                attendancePresenter.loadAttendance(regNo);
            } catch (Exception e) {
                // No registration number passed in: let the user search for one
                ivAttShow.setOnClickListener(this);
                rlFacultyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reports the screen to the app tracker and Firebase, then logs the user's name, branch and
     * this class name. The user is read again here, so a null user throws inside the try and
     * becomes an error report instead of a crash.
     */
    public void trackOverallAttendance() {
        try {
            MyApplication.getInstance().trackScreenView("Overall Attendance");
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.setCurrentScreen(this, "Overall Attendance", null);

            UserInfo userInfo = new UserInformationDao().getUserInfo();
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "USERINFO");
            bundle.putString("USERNAME", userInfo.getUserName());
            bundle.putString("BRANCH", userInfo.getBranchName());
            bundle.putString("SCREENNAME", this.getClass().getSimpleName());
            MyApplication.getInstance().logEvent(bundle);
        } catch (Exception e) {
            // The error label is "FCMERROR-" followed by the exception's text.
            MyApplication.getInstance().trackError("FCMERROR-" + e.toString());
            e.printStackTrace();
        }
    }
}
