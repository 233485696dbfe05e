/*
 * Activity that lets student, parent, mother and faculty accounts browse internal exam marks
 * through a chain of spinners. Student-side accounts read sessions from the local SessionDao.
 * Faculty type a registration number and load sessions through an ExamPresenter, whose SESSION
 * reply in showExamMarksUpdate fills the session spinner. Choosing a session fills the semester
 * spinner. Choosing a semester asks the presenter for courses, and showCourses fills the subject
 * spinner and records selectedCourseNo. The two show buttons send the chosen ids and exam code to
 * the presenter, and showInternalMarks or showExamMarks draws the reply in the RecyclerView.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.contract.ExamMarksView;
import com.melmetra.sdycce.data.ExamRegistrationCallback;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.ExamMarksType;
import com.melmetra.sdycce.util.SessionType;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.model.Dao.SessionDao;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.Session;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentCourse;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.ExamPresenter;
import com.melmetra.sdycce.viewImpl.adapter.InternalMarkAdapter;
import com.melmetra.sdycce.viewImpl.adapter.InternalMarkExamWiseAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Screen showing a student's internal marks by session, semester, subject and exam.
 */
public class InternalMarksFragment extends AppCompatActivity implements ExamMarksView, AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Maps each session name to every Session record with that name, in arrival order. The keys
     * fill the session spinner, and each list feeds populateSemesters. It is replaced only when
     * populateSessions gets a non-null list.
     */
    private LinkedHashMap<String, LinkedList<Session>> sessionsByName;
    /**
     * Maps each semester name to its Session for the chosen session. The fetch methods read the
     * selected semester's session and semester numbers from here. When a semester name repeats,
     * the later record wins.
     */
    private LinkedHashMap<String, Session> semestersByName;
    @BindView(R.id.ll_internal_marks)
    LinearLayout llInternalMarks;
    @BindView(R.id.rl_internal_registration_control)
    RelativeLayout rlInternalRegistrationControl;
    @BindView(R.id.edt_internal_mark_reg_no)
    EditText edtInternalMarkRegNo;
    @BindView(R.id.btn_internal_mark_session_show)
    Button btnInternalMarkSessionShow;
    @BindView(R.id.spi_internal_session)
    Spinner spiInternalSession;
    @BindView(R.id.spi_internal_semester)
    Spinner spiInternalSemester;
    @BindView(R.id.btn_show_marks)
    Button btnResultShowResult;
    @BindView(R.id.rv_internal_mark)
    RecyclerView rvInternalMark;
    /**
     * Only loadCourses uses this field, and it is assigned at the end of onCreate. The fetch
     * methods build their own ExamPresenter instead.
     */
    ExamRegistrationCallback presenter;
    @BindView(R.id.tv_internal_student_name)
    TextView tvInternalStudentName;
    private ProgressDialogFragment progressDialog;
    /**
     * Logged-in user from UserInformationDao. Its uaType decides whether the student id comes from
     * the account or from the edit text. It is reloaded on each semester choice.
     */
    private UserInfo userInfo;
    private Context context;
    @BindView(R.id.spi_internal_subject)
    Spinner spiInternalSubject;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    /**
     * Maps each course name to its course number for the subject spinner. showCourses rebuilds it
     * on every call, with "Select Subject" mapped to "0".
     */
    private LinkedHashMap<String, String> subjectCodes;
    /**
     * Course number sent with subject-wise requests. "0" means no subject is chosen, and
     * loadCourses resets it to "0" before new courses arrive.
     */
    String selectedCourseNo = "0";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_show_marks_examwise)
    Button btnShowMarksExamwise;
    @BindView(R.id.spi_internal_exam)
    Spinner spiInternalExam;
    @BindView(R.id.rl_exam_wise_view)
    RelativeLayout rlExamWiseView;
    @BindView(R.id.rl_subject_wise_view)
    RelativeLayout rlSubjectWiseView;


    private void fetchExamWiseMarks() {
        // Faculty path to sessions. A blank registration number only shows a snackbar. Otherwise
        // the trimmed number goes to loadExamSessions.
        if (edtInternalMarkRegNo.getText().toString().trim().length() < 1)
            AppUtils.showSnackbar(llInternalMarks, context.getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
        else {
            ExamPresenter presenter = new ExamPresenter(this);
            presenter.loadExamSessions(edtInternalMarkRegNo.getText().toString().trim(), "1");
        }

    }


    /**
     * Rebuilds semestersByName from one session's records and shows its keys in the semester
     * spinner. A null list leaves both the map and the spinner as they were.
     */
    private void populateSemesters(List<Session> semesters) {
        if (semesters != null) {
            semestersByName = new LinkedHashMap<>();
            for (Session session : semesters) {
                semestersByName.put(session.getSemesterName(), session);
            }
            ArrayAdapter<String> sessionAdapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(semestersByName.keySet()));
            spiInternalSemester.setAdapter(sessionAdapter);

            // Turns each semester choice into a course request for that session and semester, so
            // the subject spinner always follows the semester spinner.
            spiInternalSemester.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    UserInformationDao userInformationDao = new UserInformationDao();
                    // Reloads the user before each course request, so loadCourses sees the current
                    // account type.
                    userInfo = userInformationDao.getUserInfo();
                    if (semestersByName != null && semestersByName.size() > 0) {
                        Session session = semestersByName.get(spiInternalSemester.getSelectedItem().toString());
                        // Only the session and semester numbers matter downstream, because
                        // loadCourses picks the student id itself.
                        loadCourses(userInfo.getIdNo(), session.getSessionNo(), session.getSemesterNo());
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }
    }

    private void populateSessions(List<Session> sessions) {


        if (sessions != null) {
            sessionsByName = new LinkedHashMap<>();
            for (Session session : sessions) {
                // Groups records by name. For example, [A/sem1, A/sem2, B/sem1] becomes A→[sem1,
                // sem2] and B→[sem1], and the spinner shows A then B.
                if (sessionsByName.containsKey(session.getSessionName())) {
                    sessionsByName.get(session.getSessionName()).add(session);
                } else {
                    LinkedList<Session> sessionList = new LinkedList<>();
                    sessionList.add(session);
                    sessionsByName.put(session.getSessionName(), sessionList);
                }
            }

            ArrayAdapter<String> sessionAdapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(sessionsByName.keySet()));
            spiInternalSession.setAdapter(sessionAdapter);
        } else {
            spiInternalSession.setAdapter(null);
            spiInternalSemester.setAdapter(null);
            AppUtils.showSnackbar(llInternalMarks, "Semester information not available", Snackbar.LENGTH_SHORT);
        }

    }

    /**
     * Draws subject-wise marks. The adapter gets the marks list plus the code of the exam now
     * shown in spiInternalExam; for example, "MSPA-II" gives "T2". If marks are missing, the
     * student name is cleared and a snackbar appears.
     */
    private void showInternalMarks(ExamMarks examMarks) {
        if (examMarks != null && examMarks.getInternalMarks() != null) {
            String examCode = getExamCode(spiInternalExam.getSelectedItem().toString());
            tvInternalStudentName.setText(examMarks.getStudentInfo().getStudentName());
            InternalMarkAdapter adapter = new InternalMarkAdapter(examMarks.getInternalMarks(), examCode);
            rvInternalMark.setLayoutManager(new LinearLayoutManager(context));
            rvInternalMark.setAdapter(adapter);

        } else {
            AppUtils.showSnackbar(llInternalMarks, "Marks not available for selected Criteria", Snackbar.LENGTH_SHORT);
            tvInternalStudentName.setText("");

        }
    }


    /**
     * Works out the student id from the account type, then sends the session and semester numbers,
     * selectedCourseNo and the exam code to loadInternalMarks. Student, parent and mother accounts
     * use their own registration number, and faculty must type one. Any other type, admin
     * included, leaves userID null, so nothing is sent.
     */
    private void fetchSubjectMarks() {


        String userID = null;
        if (userInfo == null) {
            showSessionExpired();
        } else if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode() || userInfo.getUaType() == UserType.MOTHER.getCode()) {
            userID = userInfo.getRegNo();
        } else if (userInfo.getUaType() == UserType.FACULTY.getCode()) {
            if (edtInternalMarkRegNo.getText().toString().trim().length() < 1) {
                AppUtils.showSnackbar(llInternalMarks, context.getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
                edtInternalMarkRegNo.requestFocus();
            } else {
                userID = edtInternalMarkRegNo.getText().toString().trim();
            }
        }

        if (userID != null) {

            // A position below zero means the session spinner has no entries, for example before a
            // faculty session load.
            if (spiInternalSession.getSelectedItemPosition() < 0) {
                AppUtils.showSnackbar(llInternalMarks, context.getString(R.string.msg_session_not_available), Snackbar.LENGTH_SHORT);
            } else {
                // Relies on a semester being selected and present in semestersByName. That holds
                // once a session choice has filled the semester spinner.
                Session session = semestersByName.get(spiInternalSemester.getSelectedItem().toString());

                String examCode = getExamCode(spiInternalExam.getSelectedItem().toString());
                ExamPresenter presenter = new ExamPresenter(this);
                presenter.loadInternalMarks(userID, session.getSessionNo(), session.getSemesterNo(), selectedCourseNo,examCode);
            }


        }
    }

    /**
     * Runs the same id and selection checks as fetchSubjectMarks, but calls loadInternalExamWise
     * for one exam across courses, so selectedCourseNo is not sent. The old list is cleared first.
     */
    private void fetchExamWiseMarksByCourse() {
        rvInternalMark.setAdapter(null);
        String userID = null;
        if (userInfo == null) {
            showSessionExpired();
        } else if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode() || userInfo.getUaType() == UserType.MOTHER.getCode()) {
            userID = userInfo.getRegNo();
        } else if (userInfo.getUaType() == UserType.FACULTY.getCode()) {
            if (edtInternalMarkRegNo.getText().toString().trim().length() < 1) {
                AppUtils.showSnackbar(llInternalMarks, context.getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
                edtInternalMarkRegNo.requestFocus();
            } else {
                userID = edtInternalMarkRegNo.getText().toString().trim();
            }
        }

        if (userID != null) {
            if (spiInternalSession.getSelectedItemPosition() < 0) {
                AppUtils.showSnackbar(llInternalMarks, context.getString(R.string.msg_session_not_available), Snackbar.LENGTH_SHORT);
            } else {
                Session session = semestersByName.get(spiInternalSemester.getSelectedItem().toString());

                String examCode = getExamCode(spiInternalExam.getSelectedItem().toString());
                ExamPresenter presenter = new ExamPresenter(this);
                presenter.loadInternalExamWise(userID, session.getSessionNo(), session.getSemesterNo(), examCode);
            }


        }
    }

    @Override
    public void showProgress() {
        // Dismisses any dialog already showing before showing the same fragment again, so repeated
        // calls do not stack. A failed dismiss is only printed, so the show still runs.
        try {
            if (progressDialog != null)
                progressDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressDialog != null) {
            try {
                // show commits a fragment transaction and can throw, for example after the
                // activity has saved its state. The exception is reported through MyApplication
                // instead of crashing the screen.
                progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception ex) {
                MyApplication.getInstance().trackException(ex);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", " Progress");
            }

        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();

    }

    /**
     * Sets up the screen by account type. With no user, the session-expired dialog opens.
     * Student-side accounts hide the registration controls and fill sessions from the local
     * INTERNAL list. Admin and faculty see the controls and must load sessions by registration
     * number.
     */
    public void initUserAndSessions() {
        UserInformationDao userInformationDao = new UserInformationDao();
        userInfo = userInformationDao.getUserInfo();

        if (userInfo == null) {
            showSessionExpired();
        } else if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode() || userInfo.getUaType() == UserType.MOTHER.getCode()) {
            rlInternalRegistrationControl.setVisibility(View.GONE);
            SessionDao sessionDao = new SessionDao();
            List<Session> sessions = sessionDao.getSession(SessionType.INTERNAL);

            if (sessions != null) {
                populateSessions(sessions);
            }
        } else if (userInfo.getUaType() == UserType.ADMIN.getCode() || userInfo.getUaType() == UserType.FACULTY.getCode()) {
            rlInternalRegistrationControl.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Clears the subject spinner and resets selectedCourseNo before calling
     * presenter.loadSessionCourses, so an empty or failed reply leaves no stale subject. The
     * studentId argument is not read; the id comes from the account or, for faculty, from the edit
     * text.
     */
    public void loadCourses(String studentId, String sessionNo, String semesterNo) {
        spiInternalSubject.setAdapter(null);
        selectedCourseNo = "0";
        String studentID = null;

        if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode() || userInfo.getUaType() == UserType.MOTHER.getCode()) {
            studentID = userInfo.getRegNo();
        } else if (userInfo.getUaType() == UserType.FACULTY.getCode()) {
            if (edtInternalMarkRegNo.getText().toString().trim().length() < 1) {
                AppUtils.showSnackbar(llInternalMarks, context.getString(R.string.msg_registration_error_msg), Snackbar.LENGTH_SHORT);
                edtInternalMarkRegNo.requestFocus();
            } else {
                studentID = edtInternalMarkRegNo.getText().toString().trim();
            }
        }

        if (studentID != null) {
            presenter.loadSessionCourses(studentID, sessionNo, semesterNo);
        }
    }

    /**
     * Status messages are anchored on the registration control layout. A null status is ignored.
     */
    @Override
    public void showStatus(Status status) {
        if (status != null) {
            AppUtils.showSnackbar(rlInternalRegistrationControl, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Handles an exam-wise reply: a non-null list of exam-wise rows replaces the RecyclerView
     * content. The examMarksType argument is not read.
     */
    @Override
    public void showExamMarks(ExamMarksType examMarksType, ExamMarks examMarks) {
        if (examMarks != null && examMarks.getInternalMarkExamWises() != null) {
            tvInternalStudentName.setText(examMarks.getStudentInfo().getStudentName());
            InternalMarkExamWiseAdapter adapter = new InternalMarkExamWiseAdapter(examMarks.getInternalMarkExamWises());
            rvInternalMark.setLayoutManager(new LinearLayoutManager(context));
            rvInternalMark.setAdapter(adapter);
        } else {
            AppUtils.showSnackbar(llInternalMarks, "Marks not available for selected Criteria", Snackbar.LENGTH_SHORT);
            tvInternalStudentName.setText("");

        }
    }

    @Override
    public void showCourses(List<StudentCourse> studentCourses) {
        // The first entry, "Select Subject" → "0", is selected by default, so no course filter is
        // sent until the user picks one. Courses that share a name collapse into one entry holding
        // the later number.
        subjectCodes = new LinkedHashMap<>();
        subjectCodes.put("Select Subject", "0");
        for (StudentCourse course : studentCourses) {
            subjectCodes.put(course.getCourseName(), course.getCourseNo());
        }
        ArrayAdapter<String> courseAdapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(subjectCodes.keySet()));
        spiInternalSubject.setAdapter(courseAdapter);

        spiInternalSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Stores the course number for the chosen label; fetchSubjectMarks reads it later.
                selectedCourseNo = subjectCodes.get(spiInternalSubject.getSelectedItem().toString());
                Log.v("xxxxxxxx", selectedCourseNo);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    @Override
    public void showExamMarksUpdate(ExamMarksType examMarksType, ExamMarks examMarks) {
        // SESSION replies refill the session spinner, and INTERNAL replies draw subject-wise
        // marks. Other types do nothing here.
        switch (examMarksType) {
            case SESSION:
                if (examMarks == null) {
                    AppUtils.showSnackbar(llInternalMarks, "Session not available", Snackbar.LENGTH_SHORT);
                } else {
                    populateSessions(examMarks.getSessions());
                }
                break;
            case INTERNAL:
                showInternalMarks(examMarks);

        }
    }


    @Override
    public void showSessionExpired() {
        SessionExpireDialogFragment dialogFragment = new SessionExpireDialogFragment();
        dialogFragment.show(this.getSupportFragmentManager(), "sessionExpire");
    }

    @Override
    public void onClick(View view) {
        // Each button clears the list first, so old marks never appear against new choices. The
        // filter icon is registered as well but matches no case.
        switch (view.getId()) {
            case R.id.btn_internal_mark_session_show:
                rvInternalMark.setAdapter(null);
                fetchExamWiseMarks();
                break;
            case R.id.btn_show_marks:
                rvInternalMark.setAdapter(null);
                fetchSubjectMarks();
                break;
            case R.id.btn_show_marks_examwise:
                rvInternalMark.setAdapter(null);
                fetchExamWiseMarksByCourse();
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Order matters here. ButterKnife.bind must run before any view field is used. context
        // must be set before initUserAndSessions, because its adapters and snackbars read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_internal_marks);
        ButterKnife.bind(this);
        context = getApplicationContext();
        progressDialog = new ProgressDialogFragment();
        initUserAndSessions();
        // The session listener is attached after the first session load. Each later selection
        // rebuilds the semester spinner through onItemSelected.
        spiInternalSession.setOnItemSelectedListener(this);
        btnInternalMarkSessionShow.setOnClickListener(this);
        btnResultShowResult.setOnClickListener(this);
        btnShowMarksExamwise.setOnClickListener(this);

        ivFilter.setOnClickListener(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_internal_mark));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

        }
        // Assigned after initUserAndSessions. loadCourses needs it, so it must be set before any
        // semester selection reaches that method.
        presenter = new ExamPresenter(this);
        AppUtils.logScreen(getApplicationContext(), "InternalMarksFragment");
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        populateSemesters(sessionsByName.get(spiInternalSession.getSelectedItem().toString()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Maps the exam label shown in the spinner to the exam code sent to the server.
     */
    public String getExamCode(String semester) {

        // Any label not listed leaves code empty. For example, "MSPA-III" gives "T3" and "Select
        // Exam" gives "0".
        String code="";
        switch (semester) {
            case "MSE-I":
                code = "S1";
                break;
            case "MSE-II":
                code = "S2";
                break;
            case "MSE-III":
                code = "S3";
                break;
            case "MSPA-I":
                code = "T1";
                break;
            case "MSPA-II":
                code = "T2";
                break;
            case "MSPA-III":
                code = "T3";
                break;
            case "MSPA-IV":
                code = "T4";
                break;
            case "TA/CA":
                code = "TACA";
                break;
            // There is no break here, so control drops into default, which only breaks, and "0" is
            // kept.
            case "Select Exam":
                code = "0";
            default:
                break;
        }
        return code;
    }


}
