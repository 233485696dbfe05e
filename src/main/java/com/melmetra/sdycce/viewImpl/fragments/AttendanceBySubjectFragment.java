/*
 * Activity that shows one student's attendance for a single subject and serves as the view side of
 * an AttendancePresenter. On creation it reads the chosen session from preferences, or asks for
 * one, and then loads the stored user. Students and parents get their subjects fetched at once
 * with their own registration number, while faculty type a number and press the subject button.
 * Presenter replies come back through showAttendance: a COURSE reply fills the subject spinner and
 * an ATTENDANCE_BY_SUB reply fills the list. The session and courseMap fields carry state between
 * these steps, so subjects must be loaded before attendance can be requested.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.melmetra.sdycce.contract.AttendanceView;
import com.melmetra.sdycce.data.AttendanceMarkCallback;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.AttendanceRequest;
import com.melmetra.sdycce.utils.PrefKey;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Attendance;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentCourse;
import com.melmetra.sdycce.model.vo.StudentInfo;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.AttendancePresenter;
import com.melmetra.sdycce.viewImpl.SessionDialog;
import com.melmetra.sdycce.viewImpl.adapter.HorizontalDividerDecoration;
import com.melmetra.sdycce.viewImpl.adapter.AttendanceBySubjectAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AttendanceBySubjectFragment extends AppCompatActivity implements AttendanceView, View.OnClickListener {

    @BindView(R.id.rl_attendance_by_subject)
    RelativeLayout rlAttendanceBySubject;

    @BindView(R.id.rl_att_reg_control)
    RelativeLayout rlAttRegControl;

    @BindView(R.id.edt_att_reg_no)
    EditText edtAttRegNo;

    @BindView(R.id.btn_att_get_subject)
    Button btnAttGetSubject;

    @BindView(R.id.spi_att_subject_name)
    Spinner spiAttSubjectName;

    @BindView(R.id.btn_att_get_attendance)
    Button btnAttGetAttendance;

    @BindView(R.id.rv_attendance_detail)
    RecyclerView rvAttendanceDetail;

    @BindView(R.id.tv_att_student_name)
    TextView tvAttStudentName;

    @BindView(R.id.tv_att_semester)
    TextView tvAttSemester;

    @BindView(R.id.vw_above_header)
    View vwAboveHeader;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.vw_below_header)
    View vwBelowHeader;

    @BindView(R.id.ll_attendance_header)
    LinearLayout llAttendanceHeader;

    /**
     * Maps course name to course in the order received, and LinkedHashMap keeps spinner positions
     * in that order. A repeated name overwrites the earlier course but keeps its first position,
     * so the spinner shows it once and maps it to the last course received.
     */
    private LinkedHashMap<String, StudentCourse> courseMap;
    private Context context;
    private UserInfo userInfo;
    private ProgressDialogFragment loadingDialog;
    /**
     * Academic session sent with every presenter request. It is empty until read from preferences
     * or picked in SessionDialog.
     */
    String session;
    MenuItem selectSessionItem;
    private SharedPreferences prefs;

    /**
     * Shows or hides the student header, column header, divider views and result list together, so
     * a failed lookup also hides the previous student's rows.
     */
    private void setHeaderVisibility(int visibility) {
        tvAttSemester.setVisibility(visibility);
        tvAttStudentName.setVisibility(visibility);
        vwAboveHeader.setVisibility(visibility);
        llAttendanceHeader.setVisibility(visibility);
        vwBelowHeader.setVisibility(visibility);
        rvAttendanceDetail.setVisibility(visibility);
    }

    private void populateSubjects(List<StudentCourse> subjects) {

        // A null list clears the spinner adapter, so getSelectedItemPosition then returns -1 and
        // the attendance button asks for a subject. courseMap keeps its old contents. An empty
        // list takes the else branch and gives an empty spinner with no message.
        if (subjects == null) {
            spiAttSubjectName.setAdapter(null);
            AppUtils.showSnackbar(rlAttendanceBySubject, "Subject Not available", Snackbar.LENGTH_SHORT);
            setHeaderVisibility(View.GONE);
        } else {
            courseMap = new LinkedHashMap<>();
            for (StudentCourse course : subjects) {
                courseMap.put(course.getCourseName(), course);
            }

            // The spinner entries are the map keys, and onGetAttendanceClicked maps the selected
            // text back through courseMap to find the course number.
            ArrayAdapter<String> subjectAdapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(courseMap.keySet()));
            spiAttSubjectName.setAdapter(subjectAdapter);
        }
    }

    private void displayAttendance(Attendance attendance) {
        // A missing response and a missing per-subject list both count as no attendance. Student
        // info is optional and, when present, refreshes the name and the branch-semester text; for
        // example, branch "CE" and semester "5" show as "CE 5".
        if (attendance == null || attendance.getAttendanceBySubjectList() == null) {
            AppUtils.showSnackbar(rlAttendanceBySubject, "Attendance not available", Snackbar.LENGTH_SHORT);
            setHeaderVisibility(View.GONE);

        } else {
            if (attendance.getStudentInfo() != null) {
                StudentInfo studentInfo = attendance.getStudentInfo();
                tvAttSemester.setText(studentInfo.getBranch() + " " +
                        studentInfo.getSemester());
                tvAttStudentName.setText(studentInfo.getStudentName());
            }

            setHeaderVisibility(View.VISIBLE);
            AttendanceBySubjectAdapter adapter = new AttendanceBySubjectAdapter(attendance.getAttendanceBySubjectList());
            // Item decorations accumulate on a RecyclerView, so the divider is added only on the
            // first display. Without this check every repeated lookup would draw one more divider
            // per row.
            if (rvAttendanceDetail.getItemDecorationCount() == 0) {
                rvAttendanceDetail.addItemDecoration(new HorizontalDividerDecoration(this));
            }
            rvAttendanceDetail.setLayoutManager(new LinearLayoutManager(this));
            rvAttendanceDetail.setAdapter(adapter);
        }
    }

    private void onGetAttendanceClicked() {
        if (userInfo == null) {
            showSessionExpired();
        } else {

            AttendanceMarkCallback presenter = new AttendancePresenter(this);

            // Students and parents use their own registration number, faculty enter one
            String regNo = "";
            if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode()) {
                regNo = userInfo.getRegNo();

            } else if (userInfo.getUaType() == UserType.FACULTY.getCode()) {
                regNo = edtAttRegNo.getText().toString().trim();
            }

            // regNo stays empty for any user type other than the three checked and for a blank
            // faculty entry, and both cases end at this prompt.
            if (regNo.length() < 1) {
                AppUtils.showSnackbar(rlAttendanceBySubject, "Please enter Registration number", Snackbar.LENGTH_SHORT);

            } else {
                // The spinner returns -1 when it has no adapter or no items, which is the case
                // before subjects load or after a null subject list.
                int selectionPosn = spiAttSubjectName.getSelectedItemPosition();
                if (selectionPosn >= 0) {
                    String selectedSub = spiAttSubjectName.getSelectedItem().toString();
                    // Looks up by the displayed course name, which works because the spinner
                    // adapter was built from this same map's keys.
                    StudentCourse course = courseMap.get(selectedSub);

                    presenter.loadSubjectAttendance(regNo,
                            course.getCourseNo(),session);
                } else {
                    AppUtils.showSnackbar(rlAttendanceBySubject, "Please select attendance subject", Snackbar.LENGTH_SHORT);
                }
            }
        }
    }

    /**
     * Shared by the subject button, where regNo is the trimmed text box, and by loadUserInfo for
     * students and parents. A blank value focuses the text box instead of calling the presenter.
     */
    private void fetchSubjects(String regNo) {
        if (regNo.length() < 1) {
            AppUtils.showSnackbar(rlAttendanceBySubject, "Please enter Registration no", Snackbar.LENGTH_SHORT);
            edtAttRegNo.requestFocus();
        } else {
            new AttendancePresenter(this)
                    .loadCourseAttendance(regNo,session);
        }
    }

    @Override
    public void showAttendance(AttendanceRequest req, Attendance attendance) {
        // The request type tells which call this reply answers, because one view receives both the
        // course list and the per-subject attendance.
        switch (req) {
            case COURSE:
                populateSubjects(attendance.getStudentCourses());
                break;

            case ATTENDANCE_BY_SUB:
                displayAttendance(attendance);
                break;
            default:
                break;
        }
    }

    @Override
    public void showStatus(Status status) {

        // A null status is ignored; otherwise its message is shown as given.
        if (status != null) {

            AppUtils.showSnackbar(rlAttendanceBySubject, status.getMessage(), Snackbar.LENGTH_SHORT);

        }
    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "attendanceBySubject");
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which resolves the matching _ViewBinding
        // class and fills the @BindView fields. The listener and toolbar setup below depend on
        // those fields.
        setContentView(R.layout.fragment_attendance_by_subject);
        ButterKnife.bind(this);
        context = getApplicationContext();
        loadingDialog = new ProgressDialogFragment();
        btnAttGetAttendance.setOnClickListener(this);
        btnAttGetSubject.setOnClickListener(this);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(getString(R.string.nav_attendance_by_subject));
            ab.setDisplayHomeAsUpEnabled(true);

            ab.setDisplayShowHomeEnabled(true);
        }

        trackScreen();


        // The session is read from the preferences file named by KEY_USER_ATTENDANCE, and an empty
        // string means none has been chosen. In that case the dialog must supply one before
        // loadUserInfo runs, so no request is sent without a session. A session picked here is
        // held only in the field, whereas the menu path also writes it to preferences.
        prefs = getSharedPreferences(PrefKey.KEY_USER_ATTENDANCE.getKey(), MODE_PRIVATE);
        session = prefs.getString(PrefKey.KEY_USER_SESSION.getKey(), "");
        if (session.equals("")) {
            SessionDialog sessionDialog = new SessionDialog(this, new SessionDialog.SessionSelectListener() {
                @Override
                public void onSessionSelected(String session) {
                    AttendanceBySubjectFragment.this.session = session;
                    loadUserInfo();
                }
            });
            sessionDialog.show();
        } else {
            loadUserInfo();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_session_dialog, menu);
        selectSessionItem = menu.findItem(R.id.select_session);
        selectSessionItem.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the activity. There is no return here, so the call still reaches the
        // superclass at the end.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (item.getItemId() == R.id.select_session) {
            SessionDialog sessionDialog = new SessionDialog(this, new SessionDialog.SessionSelectListener() {
                @Override
                public void onSessionSelected(String session) {

                    // apply writes asynchronously. The new session is stored before loadUserInfo
                    // reloads subjects, so later launches of this screen skip the startup dialog.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(PrefKey.KEY_USER_SESSION.getKey(), session);
                    editor.apply();
                    AttendanceBySubjectFragment.this.session = session;
                    loadUserInfo();
                }
            });
            sessionDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        // The dismiss call is wrapped so an exception from it does not stop the dialog from being
        // shown.
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loadingDialog != null) {
            loadingDialog.show(getSupportFragmentManager(), "attBySubject");
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two buttons registered in onCreate reach this listener, and any other id falls
        // through the switch.
        switch (view.getId()) {

            case R.id.btn_att_get_attendance:
                onGetAttendanceClicked();
                break;

            case R.id.btn_att_get_subject:
                fetchSubjects(edtAttRegNo.getText().toString().trim());
                break;
        }
    }

    public void loadUserInfo() {
        UserInformationDao userInformationDao = new UserInformationDao();
        userInfo = userInformationDao.getUserInfo();

        if (userInfo == null) {
            showSessionExpired();
        } else {
            // Students and parents never see the registration controls and get their subjects
            // fetched immediately. Faculty get the controls and wait for the button. Any other
            // user type changes nothing.
            if (userInfo.getUaType() == UserType.STUDENT.getCode()
                    || userInfo.getUaType() == UserType.PARENTS.getCode()) {
                rlAttRegControl.setVisibility(View.GONE);
                fetchSubjects(userInfo.getRegNo());

            } else if (userInfo.getUaType() == UserType.FACULTY.getCode()) {
                rlAttRegControl.setVisibility(View.VISIBLE);
            }
        }
    }

    public void trackScreen() {
        // Any exception here, such as a missing stored user when getUserName is called, is caught
        // and reported through trackError, so an analytics failure does not stop the screen from
        // opening.
        try {
            MyApplication application = MyApplication.getInstance();
            application.trackScreenView("Attendance By Subject");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.setCurrentScreen(this, "Attendance By Subject", null);

            UserInformationDao userInformationDao = new UserInformationDao();
            UserInfo userInfo = userInformationDao.getUserInfo();

            // The event bundle tags the current user's name and branch, with this class's simple
            // name as the screen.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "USERINFO");
            bundle.putString("USERNAME", userInfo.getUserName());
            bundle.putString("BRANCH", userInfo.getBranchName());
            bundle.putString("SCREENNAME", this.getClass().getSimpleName());
            MyApplication.getInstance().logEvent(bundle);

        } catch (Exception e) {
            MyApplication.getInstance().trackError("FCMERROR" + "-" + e.toString());
            e.printStackTrace();
        }
    }
}
