/*
 * An activity that shows a student's external exam marks for a chosen session and semester.
 * configureForUserType loads the stored UserInfo and splits on its ua type. Student, parents and
 * mother users get locally stored external sessions straight away. Every other user type first
 * enters a registration number, and ExamPresenter loads the sessions for it. Sessions are grouped
 * by name into sessionsByName to fill the session spinner. Choosing a session fills the semester
 * spinner from semestersByName, and the show-marks button requests marks for that session and
 * semester. The presenter reports back through the ExamMarksView callbacks, mainly
 * showExamMarksUpdate.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.snackbar.Snackbar;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.contract.ExamMarksView;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.ExamMarksType;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.util.SessionType;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.model.Dao.SessionDao;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.Session;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentCourse;
import com.melmetra.sdycce.model.vo.StudentInfo;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.ExamPresenter;
import com.melmetra.sdycce.viewImpl.adapter.ExternalMarkAdapter;
import com.melmetra.sdycce.viewImpl.adapter.PersonalInfoAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class ExternalMarksFragment extends AppCompatActivity implements ExamMarksView, AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * One dialog instance is reused for every load; showProgress dismisses it before showing it
     * again.
     */
    private ProgressDialogFragment progressDialog;

    /**
     * The application context, set in onCreate and used for the spinner adapters, the list layouts
     * and NetworkChecker.
     */
    private Context context;

    /**
     * Maps each semester name to its Session for the session name currently selected. It is
     * rebuilt on each session selection and read when marks are requested.
     */
    private LinkedHashMap<String, Session> semestersByName;

    /**
     * Maps each session name to all sessions that share it. The LinkedHashMap keeps first-seen
     * order, so the session spinner lists names in the order the input list first gives them.
     */
    private LinkedHashMap<String, LinkedList<Session>> sessionsByName;

    /**
     * Loaded in configureForUserType and required to be non-null there and in submitMarksRequest;
     * its ua type picks the faculty or student path.
     */
    private UserInfo userInfo;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_external_result)
    LinearLayout llExternalResult;

    @BindView(R.id.edt_result_reg_no)
    EditText edtResultRegNo;

    @BindView(R.id.btn_get_result_session)
    Button btnGetResultSession;

    @BindView(R.id.spi_session)
    Spinner spiSession;

    @BindView(R.id.spi_semester)
    Spinner spiSemester;

    @BindView(R.id.btn_show_marks)
    Button btnShowResult;

    @BindView(R.id.nsv_external_marks)
    NestedScrollView nsvExternalMarks;

    @BindView(R.id.tv_result_student_name)
    TextView tvResultStudentName;

    @BindView(R.id.rv_result_summary)
    RecyclerView rvResultSummary;

    @BindView(R.id.rv_result_detail)
    RecyclerView rvResultDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_exam_result);
        // Binding must come before configureForUserType, because that method changes the
        // visibility of bound views and may fill the session spinner.
        ButterKnife.bind(this);

        context = getApplicationContext();
        progressDialog = new ProgressDialogFragment();
        // Runs before the session listener is attached, so the session spinner may already hold an
        // adapter when listening starts.
        configureForUserType();

        spiSession.setOnItemSelectedListener(this);
        btnGetResultSession.setOnClickListener(this);
        btnShowResult.setOnClickListener(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_exam_result));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        AppUtils.logScreen(getApplicationContext(),"ExternalMarksFragment");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.btn_get_result_session:
                // Only an empty field is rejected here; text that is only spaces passes and is
                // sent as typed, without the trim used in submitMarksRequest.
                if (edtResultRegNo.getText().length() < 1) {
                    AppUtils.showSnackbar(llExternalResult, "Please enter registration no", Snackbar.LENGTH_SHORT);
                    edtResultRegNo.requestFocus();
                } else {
                    requestResultByRegNo(edtResultRegNo.getText().toString());
                }
                break;

            case R.id.btn_show_marks:
                submitMarksRequest();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Looks up every session sharing the selected name and rebuilds the semester spinner. If
        // the name is not a key, get returns null and populateSemesters leaves the semester
        // spinner unchanged.
        populateSemesters(sessionsByName.get(spiSession.getSelectedItem().toString()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Groups sessions by name. For example, sessions (A, sem1), (A, sem2) and (B, sem1) give
     * spinner entries [A, B], with A mapped to [sem1, sem2]. A null list instead clears both
     * spinners and hides the marks view.
     */
    private void populateSessions(List<Session> sessions) {
        if (sessions != null) {
            sessionsByName = new LinkedHashMap<>();
            for (Session session : sessions) {
                if (sessionsByName.containsKey(session.getSessionName())) {
                    sessionsByName.get(session.getSessionName()).add(session);
                } else {
                    LinkedList<Session> sessionList = new LinkedList<>();
                    sessionList.add(session);
                    sessionsByName.put(session.getSessionName(), sessionList);
                }
            }
            ArrayAdapter<String> sessionsAdapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(sessionsByName.keySet()));
            spiSession.setAdapter(sessionsAdapter);
        } else {
            spiSession.setAdapter(null);
            spiSemester.setAdapter(null);
            nsvExternalMarks.setVisibility(View.GONE);
            AppUtils.showSnackbar(llExternalResult, "Semester information not available", Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Rebuilds the semester spinner from one session-name group; null input keeps the old spinner
     * contents. Duplicate semester names collapse to one entry that holds the last Session, kept
     * at the first name's position.
     */
    private void populateSemesters(List<Session> sessions) {
        if (sessions != null) {
            semestersByName = new LinkedHashMap<>();
            for (Session session : sessions) {
                semestersByName.put(session.getSemesterName(), session);
            }
            ArrayAdapter<String> semesterAdapter = new ArrayAdapter<>(context, R.layout.style_listview,
                    new ArrayList<>(semestersByName.keySet()));
            spiSemester.setAdapter(semesterAdapter);
        }
    }

    private void showExternalMarks(ExamMarks examMarks) {
        // Marks are shown only when the external-marks part is present. Otherwise the earlier view
        // state stays and only a message appears.
        if (examMarks != null && examMarks.getExternalMarks() != null) {
            nsvExternalMarks.setVisibility(View.VISIBLE);
            StudentInfo studentInfo = examMarks.getStudentInfo();
            tvResultStudentName.setText(studentInfo.getStudentName());

            // The summary list is built from getResult, and the detail list from the external
            // marks.
            PersonalInfoAdapter rvResultSummaryAdapter = new PersonalInfoAdapter(context, examMarks.getResult());
            rvResultSummary.setLayoutManager(new LinearLayoutManager(context));
            rvResultSummary.setAdapter(rvResultSummaryAdapter);

            ExternalMarkAdapter rvResultDetailAdapter = new ExternalMarkAdapter(examMarks.getExternalMarks());
            rvResultDetail.setLayoutManager(new LinearLayoutManager(context));
            rvResultDetail.setAdapter(rvResultDetailAdapter);
        } else {
            AppUtils.showSnackbar(llExternalResult, "Result not available", Snackbar.LENGTH_SHORT);
        }

    }

    /**
     * Checks in order that a session is selected, a semester is selected and the network is up,
     * stopping at the first failure. A position below zero means the spinner has no adapter or no
     * items.
     */
    private void submitMarksRequest() {
        NetworkChecker checker = new NetworkChecker(context);
        if (spiSession.getSelectedItemPosition() < 0) {
            AppUtils.showSnackbar(llExternalResult, context.getString(R.string.msg_session_not_available), Snackbar.LENGTH_SHORT);
        } else if (spiSemester.getSelectedItemPosition() < 0) {
            AppUtils.showSnackbar(llExternalResult, context.getString(R.string.msg_semester_not_available), Snackbar.LENGTH_SHORT);
        } else if (checker.isConnected()) {

            String regNo;
            Session session;
            /* Request for Faculty */
            if (userInfo.getUaType() != UserType.STUDENT.getCode() && userInfo.getUaType() != UserType.PARENTS.getCode() && userInfo.getUaType() != UserType.MOTHER.getCode()) {
                // Non-student users: the session comes from the semester spinner and the
                // registration number is the trimmed text from the input field.
                session = semestersByName.get(spiSemester.getSelectedItem().toString());
                regNo = edtResultRegNo.getText().toString().trim();
            } else {
                // Student, parents and mother users: same session lookup, but the registration
                // number comes from the stored UserInfo.
                session = semestersByName.get(spiSemester.getSelectedItem().toString());
                regNo = userInfo.getRegNo();
            }
            // The session and semester numbers both come from the single Session object matched to
            // the selected semester name.
            fetchExamMarks(regNo, session.getSessionNo(), session.getSemesterNo());
        } else {
            AppUtils.showSnackbar(llExternalResult, context.getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Sends the entered number with the fixed second argument "2" to a new presenter. Unlike
     * submitMarksRequest, it does not check connectivity first.
     */
    private void requestResultByRegNo(String registrationNo) {
        ExamPresenter examPresenter = new ExamPresenter(this);
        examPresenter.loadExamSessions(registrationNo, "2");
    }

    @Override
    public void showStatus(Status status) {
        // A null status shows nothing.
        if (status != null) {
            AppUtils.showSnackbar(llExternalResult, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showCourses(List<StudentCourse> courses) {
    }

    @Override
    public void showExamMarks(ExamMarksType examMarksType, ExamMarks examMarks) {
    }

    /**
     * A null result hides the marks view whatever the type. SESSION results refill the spinners,
     * EXTERNAL results show the marks, and other types are ignored.
     */
    @Override
    public void showExamMarksUpdate(ExamMarksType examMarksType, ExamMarks examMarks) {
        if (examMarks == null) {
            nsvExternalMarks.setVisibility(View.GONE);
            AppUtils.showSnackbar(llExternalResult, "Unable to obtain information, Please try again later", Snackbar.LENGTH_SHORT);
        } else {
            switch (examMarksType) {
                case SESSION:
                    populateSessions(examMarks.getSessions());
                    break;
                case EXTERNAL:
                    showExternalMarks(examMarks);
                    break;
            }
        }
    }

    @Override
    public void showProgress() {
        /* Dismiss any progress dialog already showing before showing it again. */
        try{
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // Failures to show the dialog, such as showing after the fragment manager has saved its
        // state, are reported to the application's tracking instead of being thrown.
        if (progressDialog != null) {
            try {
                progressDialog.show(getSupportFragmentManager(), "progress");
            }catch(Exception e){
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", " Progress");
            }

        }
    }

    private void fetchExamMarks(String regNo, String sessionNo, String semesterNo) {
        // A new presenter is made on each request; the result comes back through this activity as
        // the ExamMarksView.
        ExamPresenter examPresenter = new ExamPresenter(this);
        examPresenter.loadExternalMarks(regNo, sessionNo, semesterNo);
    }

    @Override
    public void showSessionExpired() {
        // Shown under the tag "session" in this activity's fragment manager.
        SessionExpireDialogFragment sessionExpireDialog = new SessionExpireDialogFragment();
        sessionExpireDialog.show(getSupportFragmentManager(), "session");
    }

    /**
     * Public, and called from onCreate after views are bound. It needs getUserInfo to return a
     * non-null UserInfo, because getUaType is called at once. It also records a different screen
     * name for each path.
     */
    public void configureForUserType() {
        UserInformationDao userInformationDao = new UserInformationDao();
        userInfo = userInformationDao.getUserInfo();

        int uaType = userInfo.getUaType();
        if (uaType != UserType.STUDENT.getCode() && uaType != UserType.PARENTS.getCode() && uaType != UserType.MOTHER.getCode()) {
            btnGetResultSession.setVisibility(View.VISIBLE);
            edtResultRegNo.setVisibility(View.VISIBLE);
            MyApplication.getInstance().trackScreenView("External Marks - Faculty");
        } else {
            btnGetResultSession.setVisibility(View.GONE);
            edtResultRegNo.setVisibility(View.GONE);
            SessionDao sessionDao = new SessionDao();
            // Student-side users never type a number, so sessions come from local storage filtered
            // to the EXTERNAL type.
            List<Session> sessions = sessionDao.getSession(SessionType.EXTERNAL);
            populateSessions(sessions);
            MyApplication.getInstance().trackScreenView("External Marks - Student");
        }
    }


}
