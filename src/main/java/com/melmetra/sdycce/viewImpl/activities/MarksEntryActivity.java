/*
 * Runs a marks-entry screen where the stored user narrows a class through five cascading spinners
 * (session, subject type, subject, exam, section), loads its students and sends their marks. Each
 * step creates an ExamMarkPresenter with this activity as its ExamMarkView, and the matching show
 * callback fills the next spinner from a map keyed by the text it displays. onClick later looks
 * the selected texts up in those same maps to get the numbers each request needs. Position 0 of
 * every spinner is a placeholder, and both the click and selection handlers read it as "nothing
 * chosen". Choices are shared through fields (sessionNo, userInfo and the maps), while validation
 * and saving read the rows from MarkEntryAdapter.entries.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.impl.ExamMarkPresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.view.exam.ExamMarkView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.model.vo.MarksEntry;
import com.melmetra.sdycce.model.vo.MarksEntryExamAndSection;
import com.melmetra.sdycce.model.vo.MarksEntrySubject;
import com.melmetra.sdycce.model.vo.Session;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.viewImpl.adapter.HorizontalDividerDecoration;
import com.melmetra.sdycce.viewImpl.adapter.MarkEntryAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to both buttons and to all five spinners; v.getId() and parent.getId() pick the branch.
 */
public class MarksEntryActivity extends AppCompatActivity implements ExamMarkView, AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Session name to Session, first occurrence kept; the insertion order follows the server list,
     * so the spinner lists sessions in that order.
     */
    private LinkedHashMap<String, Session> sessionMap;
    /**
     * Keyed by "courseName$courseNo" so two subjects with the same name stay separate; as a
     * HashMap it gives no defined order, so the spinner order need not match the server list.
     */
    private HashMap<String, MarksEntrySubject> subjectMap;
    /**
     * examMap is keyed by the label shown in the exam spinner (TA, CA, MSPA-n or the exam name)
     * and sectionMap by section name; populateExams rebuilds both.
     */
    private LinkedHashMap<String, MarksEntryExamAndSection> examMap, sectionMap;

    private Spinner sessionSpinner, subjectTypeSpinner, subjectSpinner, examSpinner, sectionSpinner;
    /**
     * subjectNames and subjectKeys run in parallel: spinner position i shows subjectNames.get(i)
     * and resolves through subjectKeys.get(i) into subjectMap, with the placeholder at index 0 in
     * both.
     */
    private ArrayList<String> subjectNames;
    private ArrayList<String> subjectKeys;
    /**
     * Subject type labels in spinner order, placeholder first; built once in initViews.
     */
    private ArrayList<String> typeNames;
    /**
     * Maps a type label to the code sent to the presenter: 0 for the placeholder, 1 for Theory, 2
     * for Practical.
     */
    private Map<String, Integer> subjectTypes;

    private RecyclerView recyclerView;
    private TextView marksOutOfText, studentCountText;
    private ImageView subjectIcon;
    private Button showStudentButton, saveButton;

    /**
     * Copies of the last student list shown, handed to a new MarkEntryAdapter by setStudentList.
     */
    private List<MarksEntry> marksEntries;
    private MarkEntryAdapter marksAdapter;
    private UserInfo userInfo;
    private ProgressDialogFragment progressDialog;
    /**
     * Session number of the latest session choice, written by the selection handlers and by
     * onClick before each request that needs it.
     */
    private String sessionNo;

    private CoordinatorLayout entryLayout;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marks_entry);

        subjectTypes = new HashMap<>();
        subjectTypes.put("Select Type", 0);
        subjectTypes.put("Theory", 1);
        subjectTypes.put("Practical", 2);
        progressDialog = new ProgressDialogFragment();
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.nav_mark_entry));
        }
        marksEntries = new ArrayList<>();
        initViews();
        // Views and the progress dialog are set up before loadUserInfo makes the screen's first
        // presenter request, whose callbacks write into them.
        loadUserInfo();

        MyApplication.getInstance().trackScreenView("Mark Entry");
        AppUtils.logScreen(this, "Mark Entry");

    }

    /**
     * Binds the views and wires the buttons, leaving every spinner with only its placeholder; save
     * stays disabled until a student list whose first row is unlocked is shown.
     */
    private void initViews() {
        entryLayout = findViewById(R.id.mark_entry_layout);
        recyclerView = (RecyclerView) findViewById(R.id.mark_entry_recycler_view);
        marksOutOfText = (TextView) findViewById(R.id.mark_out_of_text_view);
        studentCountText = (TextView) findViewById(R.id.no_of_student);
        sessionSpinner = (Spinner) findViewById(R.id.spinner_session);
        subjectTypeSpinner = (Spinner) findViewById(R.id.spinner_subject_type);
        subjectSpinner = (Spinner) findViewById(R.id.spinner_subject);
        examSpinner = (Spinner) findViewById(R.id.spinner_exam);
        sectionSpinner = (Spinner) findViewById(R.id.spinner_section);
        subjectIcon = (ImageView) findViewById(R.id.image_view_spinner_subject);
        showStudentButton = (Button) findViewById(R.id.btn_show_student);
        saveButton = (Button) findViewById(R.id.btn_save);

        saveButton.setEnabled(false);
        showStudentButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.toolbar_layout);
        final AppBarLayout mAppBarLayout = findViewById(R.id.app_bar);
        // Hide the filter spinners while the app bar is fully collapsed
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // mMaxScrollSize is read from the app bar on the first callback and reused after that;
            // mIsTheTitleVisible records that the collapsed state was last applied, so the
            // expanded branch runs once per transition rather than on every scroll step.
            boolean mIsTheTitleVisible = true;
            int mMaxScrollSize = -1;

            @SuppressLint("WrongConstant")
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
                if (mMaxScrollSize == -1) mMaxScrollSize = appBarLayout.getTotalScrollRange();
                // verticalOffset runs from 0 when expanded down to minus the scroll range, so the
                // sum is 0 only when fully collapsed, e.g. range 300 with offset -300.
                if (mMaxScrollSize + verticalOffset == 0) {
                    collapsingToolbar.setScrollBarStyle(R.style.CollapsingToolbarLayoutExpandedTextStyle);
                    collapsingToolbar.setTitle("Marks Entry");
                    hideSpinners();
                    mIsTheTitleVisible = true;
                } else if (mIsTheTitleVisible) {
                    showSpinners();
                    // A single space blanks the toolbar title while the spinners are visible.
                    collapsingToolbar.setTitle(" ");
                    mIsTheTitleVisible = false;
                }
            }
        });

        // subjectTypes is a HashMap with no defined key order, so the placeholder is moved to
        // index 0 by hand; Theory and Practical follow in whatever order the map yields.
        typeNames = new ArrayList<>();
        for (String key : subjectTypes.keySet()) {
            if (key.contains("Select")) {
                typeNames.add(0, key);
                continue;
            }
            typeNames.add(key);

        }

        // Every spinner holds its placeholder until the presenter supplies real data.
        resetSpinners();
    }

    private void hideSpinners() {
        sessionSpinner.setVisibility(View.INVISIBLE);
        subjectTypeSpinner.setVisibility(View.INVISIBLE);
        subjectSpinner.setVisibility(View.INVISIBLE);
        examSpinner.setVisibility(View.INVISIBLE);
        sectionSpinner.setVisibility(View.INVISIBLE);
        subjectIcon.setVisibility(View.INVISIBLE);
    }

    private void showSpinners() {
        sessionSpinner.setVisibility(View.VISIBLE);
        subjectTypeSpinner.setVisibility(View.VISIBLE);
        subjectSpinner.setVisibility(View.VISIBLE);
        examSpinner.setVisibility(View.VISIBLE);
        sectionSpinner.setVisibility(View.VISIBLE);
        subjectIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Checks every row in MarkEntryAdapter.entries without stopping early, and a single failure
     * makes the result false. A row fails when its mark is empty, or when the mark parsed as a
     * double exceeds its max mark, unless the mark is exactly "401" or "403". With max "20": "20"
     * passes, "25" fails, "401" passes, "401.0" fails. Both strings must parse as numbers here.
     */
    private Boolean validateMarks() {
        Boolean isValid = true;


        for (int i = 0; i < MarkEntryAdapter.entries.size(); i++) {
            // pos is the row index plus 3, so the scroll runs only for a failing row whose index
            // equals the entry count minus 3; with 10 rows that is index 7.
            final int pos = i + 3;
            System.out.println(" getMarks " + MarkEntryAdapter.entries.get(i).getMarks() + " getMaxMark "
                    + MarkEntryAdapter.entries.get(i).getMaxMark());

            if (MarkEntryAdapter.entries.get(i).getMarks().length() == 0) {
                if (MarkEntryAdapter.entries.size() == pos) {
                    recyclerView.smoothScrollToPosition(pos);
                }
                isValid = false;
            } else {
                if (Double.parseDouble(MarkEntryAdapter.entries.get(i).getMarks()) > Double.parseDouble(MarkEntryAdapter.entries.get(i).getMaxMark())) {
                    // The codes 401 and 403 are accepted even above the maximum mark
                    if (MarkEntryAdapter.entries.get(i).getMarks().equals("401") || MarkEntryAdapter.entries.get(i).getMarks().equals("403")) {
                        continue;
                    } else {
                        isValid = false;
                        if (MarkEntryAdapter.entries.size() == pos) {
                            recyclerView.smoothScrollToPosition(pos);
                        }
                    }

                }
            }
        }

        return isValid;
    }

    /**
     * Installs a fresh ArrayAdapter over items, using the compact item layout in the closed
     * spinner and the support dropdown layout for the open list.
     */
    private void populateSpinner(final Spinner spinner, final ArrayList<String> items) {
        final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.mark_entry_spinner_item, items);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * A null or empty list clears the student count and marks header and disables save. isToast only
     * decides whether "Student not Found" is shown. For a non-empty list, the first student's lock
     * and max mark apply to the whole list. Each entry is copied into a new MarksEntry.
     */
    private void setStudentList(final List<MarksEntry> studentList, final Boolean isToast) {
        // Cleared first so that a null or empty list leaves no earlier rows behind.
        marksEntries.clear();
        // Stays "0" unless a non-empty list supplies the first row's max mark; this is the max
        // mark given to the adapter.
        String maxMarks = "0";
        if (studentList == null || studentList.isEmpty()) {

            studentCountText.setText("Student count : 0");
            marksOutOfText.setText("Marks Out of 0");
            saveButton.setEnabled(false);


            if (isToast) AppUtils.showSnackbar(entryLayout, "Student not Found", Snackbar.LENGTH_SHORT);
        } else {
            studentCountText.setText("Student count : " + studentList.size());
            System.out.println("  studentList.get(0).getLock() " + studentList.get(0).getLock());
            // getLock must be non-null here; "True" in any letter case disables save, and any
            // other value enables it.
            if (studentList.get(0).getLock().equalsIgnoreCase("True")) {
                saveButton.setEnabled(false);


            } else
                saveButton.setEnabled(true);
            try {
                maxMarks = studentList.get(0).getMaxMark();
                marksOutOfText.setText("Marks Out of " + maxMarks);
            } catch (IndexOutOfBoundsException ex) {
            }
            for (MarksEntry marksEntry : studentList) {
                marksEntries.add(new MarksEntry(marksEntry.getIdNo(), marksEntry.getStudentName(), marksEntry.getStudentRegNo(), marksEntry.getStudentRollNo(), marksEntry.getMarks(), marksEntry.getMaxMark(), marksEntry.getLock()));
            }
        }
        // The adapter is rebuilt only when there are rows; with none, marksAdapter keeps its
        // previous value, which the next line sets again.
        if (marksEntries.size() > 0)
            marksAdapter = new MarkEntryAdapter(marksEntries, getApplicationContext(), maxMarks);


        recyclerView.setAdapter(marksAdapter);
    }

    /**
     * Fills the exam spinner from examList, relabelling rows by field name and the selected
     * subject type. S1 becomes TA for Theory (type 1) and CA otherwise; S1T1 to S1T4 become MSPA-1
     * to MSPA-4 but are dropped for Theory, and any other row keeps its exam name. E.g. Theory
     * with rows S1, S1T1 and an exam named "End Sem" lists Select Exam, TA, End Sem. Sections are
     * rebuilt only when examList is non-null.
     */
    private void populateExams(final List<MarksEntryExamAndSection> examList, final List<MarksEntryExamAndSection> sectionList) {
        ArrayList<String> subjects = new ArrayList<>();
        subjects.add("Select Exam");
        if (examList != null) {
            examMap = new LinkedHashMap<>();
            for (MarksEntryExamAndSection exam : examList) {
                // The duplicate check looks up the exam name, but relabelled rows are stored under
                // their label, so a later row whose label is already present replaces the earlier
                // one.
                if (!examMap.containsKey(exam.getExamName())) {
                    if (exam.getFldName().equals("S1")) {
                        // The selected type label always maps to a code; the placeholder gives 0,
                        // which is handled like Practical here.
                        if (subjectTypes.get(subjectTypeSpinner.getSelectedItem().toString()) == 1)
                            examMap.put("TA", exam);
                        else
                            examMap.put("CA", exam);
                    } else if (exam.getFldName().equals("S1T1")) {
                        if (subjectTypes.get(subjectTypeSpinner.getSelectedItem().toString()) == 1)
                            continue;
                        examMap.put("MSPA-1", exam);
                    } else if (exam.getFldName().equals("S1T2")) {
                        if (subjectTypes.get(subjectTypeSpinner.getSelectedItem().toString()) == 1)
                            continue;
                        examMap.put("MSPA-2", exam);
                    } else if (exam.getFldName().equals("S1T3")) {
                        if (subjectTypes.get(subjectTypeSpinner.getSelectedItem().toString()) == 1)
                            continue;
                        examMap.put("MSPA-3", exam);
                    } else if (exam.getFldName().equals("S1T4")) {
                        if (subjectTypes.get(subjectTypeSpinner.getSelectedItem().toString()) == 1)
                            continue;
                        examMap.put("MSPA-4", exam);
                    } else
                        examMap.put(exam.getExamName(), exam);
                }
            }
            subjects.addAll(examMap.keySet());

            ArrayList<String> sections = new ArrayList<>();
            sections.add("Select Section");
            if (sectionList != null) {
                sectionMap = new LinkedHashMap<>();
                for (MarksEntryExamAndSection section : sectionList) {
                    // First section with a given name wins, in sectionList order.
                    if (!sectionMap.containsKey(section.getSectionName()))
                        sectionMap.put(section.getSectionName(), section);
                }
                sections.addAll(sectionMap.keySet());
            } else
                AppUtils.showSnackbar(entryLayout, "Section not available", Snackbar.LENGTH_SHORT);
            populateSpinner(sectionSpinner, sections);
            sectionSpinner.setOnItemSelectedListener(this);
        } else
            AppUtils.showSnackbar(entryLayout, "Exam not available", Snackbar.LENGTH_SHORT);

        // The exam spinner is refilled in every case, so a null examList leaves it showing only
        // "Select Exam" while the section spinner keeps its old list.
        populateSpinner(examSpinner, subjects);

    }

    /**
     * Puts a placeholder-only list in every spinner except subject type, which gets the full type
     * list.
     */
    private void resetSpinners() {
        ArrayList<String> sessionLists = new ArrayList<>();
        sessionLists.add("Select Session");
        populateSpinner(sessionSpinner, sessionLists);

        populateSpinner(subjectTypeSpinner, typeNames);

        ArrayList<String> subjectList = new ArrayList<>();
        subjectList.add("Select Subject");
        populateSpinner(subjectSpinner, subjectList);
        ArrayList<String> examList = new ArrayList<>();
        examList.add("Select Exam");
        populateSpinner(examSpinner, examList);
        ArrayList<String> sectionList = new ArrayList<>();
        sectionList.add("Select Section");
        populateSpinner(sectionSpinner, sectionList);
    }

    /**
     * Rebuilds subjectMap, subjectNames and subjectKeys together so their positions stay aligned.
     * A null list shows "Subject not available" and an empty one leaves only the placeholder;
     * either way the spinner is refilled and its listener set.
     */
    private void populateSubjects(final List<MarksEntrySubject> subjectList) {

        subjectKeys = new ArrayList<>();
        subjectNames = new ArrayList<>();
        subjectKeys.add("Select Subject");
        subjectNames.add("Select Subject");
        if (subjectList != null) {
            subjectMap = new HashMap<>();
            subjectMap.clear();
            // Keys are "courseName$courseNo"; the spinner shows only the course name
            for (MarksEntrySubject subject : subjectList) {
                System.out.println(" subject " + subject.getCourseName() + " " + subject.getCourseNo());
                subjectMap.put(subject.getCourseName() + "$" + subject.getCourseNo(), subject);
            }

            for (String courseNo : subjectMap.keySet()) {
                System.out.println(" key " + courseNo);
                // The shown name is the key up to its first "$": "Maths$12" shows "Maths". Two
                // subjects sharing a name both appear and are told apart only by position.
                subjectNames.add(courseNo.substring(0, courseNo.indexOf("$")));
                subjectKeys.add(courseNo);
            }
        } else
            AppUtils.showSnackbar(entryLayout, "Subject not available", Snackbar.LENGTH_SHORT);

        populateSpinner(subjectSpinner, subjectNames);
        subjectSpinner.setOnItemSelectedListener(this);

    }

    /**
     * Each request creates its own ExamMarkPresenter with this activity as its view; no presenter
     * is kept in a field.
     */
    public void fetchStudents(String SessionNo, String EmpCode, String SubjectNo, String ElectType, String Type, String Exam, String SectionNo, String CourseType) {

        ExamMarkPresenter presenter = new ExamMarkPresenter(this);
        presenter.loadStudents(SessionNo, EmpCode, SubjectNo, ElectType, Type, Exam, SectionNo, CourseType);
    }


    @Override
    public void showStudents(final ExamMarks marks) {
        // true, so an empty result shows "Student not Found".
        setStudentList(marks.getStudentList(), true);
    }

    public void saveMarks(String SessionNo, String EmpCode, String SubjectNo, String ElectType, String Type, String CourseType, String ExamName, String AppTag, String AppFlag, String IdNo, String Marks) {

        ExamMarkPresenter presenter = new ExamMarkPresenter(this);
        presenter.saveMarks(SessionNo, EmpCode, SubjectNo, ElectType, Type, CourseType, ExamName, AppTag, AppFlag, IdNo, Marks);
    }

    @Override
    public void showExamsAndSections(final ExamMarks marks, final ExamMarks marks2) {
        System.out.println(" examMarks " + marks);
        // Exams come from the first argument and sections from the second.
        populateExams(marks.getMarkEntryExamList(), marks2.getMarkEntryExamSectionList());
    }

    @Override
    public void showSubjects(final ExamMarks examMarks) {
        populateSubjects(examMarks.getMarkEntrySubjectList());
    }

    @Override
    public void showError(final String error) {
        AppUtils.showSnackbar(entryLayout, error, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showSessions(final ExamMarks examMarks) {
        // A null result or a null session list leaves only the placeholder and shows "Session not
        // available". Duplicate session names keep their first Session, and the listener is
        // attached only after the list is in place.
        ArrayList<String> sessionLists = new ArrayList<>();
        sessionLists.add("Select Session");

        if (examMarks != null) {
            if (examMarks.getSession() != null) {
                sessionMap = new LinkedHashMap<>();
                for (Session session : examMarks.getSession())
                    if (!sessionMap.containsKey(session.getSessionName()))
                        sessionMap.put(session.getSessionName(), session);
                sessionLists.addAll(sessionMap.keySet());
            } else {
                AppUtils.showSnackbar(entryLayout, "Session not available", Snackbar.LENGTH_SHORT);
            }
        } else {
            AppUtils.showSnackbar(entryLayout, "Session not available", Snackbar.LENGTH_SHORT);
        }
        populateSpinner(sessionSpinner, sessionLists);
        sessionSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onUserMissing() {

    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Dismisses any dialog still up before showing it again under the tag "progress"; if show
     * throws, the exception and an event go to the application tracker and the screen carries on
     * without a dialog.
     */
    @Override
    public void showProgress() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (progressDialog != null)
            try {
                progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception ex) {
                MyApplication.getInstance().trackException(ex);
                MyApplication
                        .getInstance()
                        .trackEvent("Exception", "Illegal State",
                                "Announcement Progress");
            }


    }

    @Override
    public void showErrorMessage(final String message) {
        AppUtils.showSnackbar(entryLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onClick(final View v) {
        // Both buttons test the spinners in the same order (session, type, subject, exam, section)
        // and report only the first one still at its placeholder.
        switch (v.getId()) {
            case R.id.btn_save:
                if (sessionSpinner.getSelectedItemPosition() != 0) {
                    if (subjectTypeSpinner.getSelectedItemPosition() != 0) {
                        if (subjectSpinner.getSelectedItemPosition() != 0) {
                            if (examSpinner.getSelectedItemPosition() != 0) {
                                if (sectionSpinner.getSelectedItemPosition() != 0) {
                                    // Needs at least one row in MarkEntryAdapter.entries; the
                                    // first row's lock decides for all, and "true" in any letter
                                    // case blocks saving.
                                    if (!Boolean.parseBoolean(MarkEntryAdapter.entries.get(0).getLock())) {
                                        sessionNo = sessionMap.get(sessionSpinner.getSelectedItem().toString()).getSessionNo();
                                        // The subject position indexes subjectKeys, whose key then
                                        // finds the subject in subjectMap.
                                        String subjectNo = subjectMap.get(subjectKeys.get(subjectSpinner.getSelectedItemPosition())).getCourseNo();
                                        String courseNo = subjectMap.get(subjectKeys.get(subjectSpinner.getSelectedItemPosition())).getCourseCode();
                                        // The numeric type code as text, e.g. "1" for Theory.
                                        String typeNo = String.valueOf(subjectTypes.get(subjectTypeSpinner.getSelectedItem().toString()));
                                        String empCode = userInfo.getUaNo();
                                        String courseType = subjectMap.get(subjectKeys.get(subjectSpinner.getSelectedItemPosition())).getElectType();
                                        String Exam = examMap.get(examSpinner.getSelectedItem().toString()).getFldName();

                                        String status = examMap.get(examSpinner.getSelectedItem().toString()).getFldName();
                                        System.out.println(" examType " + status);
                                        // The exam type is the field name's prefix letter, or the whole name for other prefixes
                                        String examType = "E";
                                        // E.g. "S1T2" gives "S", "E1" gives "E", and "M1" stays
                                        // "M1".
                                        if (status.startsWith("T")) {
                                            examType = "T";
                                        } else if (status.startsWith("S")) {
                                            examType = "S";
                                        } else if (status.startsWith("E")) {
                                            examType = "E";
                                        } else
                                            examType = status;


                                        // IDs and marks are joined in the same row order, each
                                        // followed by a comma, so ids 5 and 9 with marks 12 and
                                        // 401 give "5,9," and "12,401,".
                                        StringBuilder stuIdStringBuilder = new StringBuilder();
                                        StringBuilder stuMarksStringBuilder = new StringBuilder();

                                        for (MarksEntry entry : MarkEntryAdapter.entries) {

                                            stuIdStringBuilder.append(entry.getIdNo());
                                            stuIdStringBuilder.append(",");

                                            stuMarksStringBuilder.append(entry.getMarks());
                                            stuMarksStringBuilder.append(",");

                                        }
                                        String stuIdStringCsv = stuIdStringBuilder.toString();
                                        System.out.println(" stuIdStringCsv " + stuIdStringCsv);
                                        String stuMarksStringCsv = stuMarksStringBuilder.toString();

                                        // The strings are built first, but nothing is sent unless
                                        // every row passes validateMarks.
                                        if (validateMarks()) {

                                            saveMarks(sessionNo, empCode, subjectNo, courseNo, typeNo, Exam, examType, courseType, "0", stuIdStringCsv, stuMarksStringCsv);

                                        } else
                                            AppUtils.showSnackbar(entryLayout, "Enter Valid marks", Snackbar.LENGTH_SHORT);
                                    } else
                                        AppUtils.showSnackbar(entryLayout, getString(R.string.after_lock_you_can_not_save), Snackbar.LENGTH_SHORT);
                                } else
                                    AppUtils.showSnackbar(entryLayout, "Select Section", Snackbar.LENGTH_SHORT);
                            } else
                                AppUtils.showSnackbar(entryLayout, "Select Exam", Snackbar.LENGTH_SHORT);
                        } else
                            AppUtils.showSnackbar(entryLayout, "Select Subject", Snackbar.LENGTH_SHORT);
                    } else
                        AppUtils.showSnackbar(entryLayout, "Select Type", Snackbar.LENGTH_SHORT);
                } else
                    AppUtils.showSnackbar(entryLayout, "Select Session", Snackbar.LENGTH_SHORT);
                break;

            case R.id.btn_show_student:
                if (sessionSpinner.getSelectedItemPosition() != 0) {
                    if (subjectTypeSpinner.getSelectedItemPosition() != 0) {
                        if (subjectSpinner.getSelectedItemPosition() != 0) {
                            if (examSpinner.getSelectedItemPosition() != 0) {
                                if (sectionSpinner.getSelectedItemPosition() != 0) {
                                    // Each non-placeholder label was taken from the keys of its
                                    // map when the spinner was filled, so it resolves to the
                                    // numbers this request needs.
                                    sessionNo = sessionMap.get(sessionSpinner.getSelectedItem().toString()).getSessionNo();
                                    String subjectNo = subjectMap.get(subjectKeys.get(subjectSpinner.getSelectedItemPosition())).getCourseNo();
                                    String courseNo = subjectMap.get(subjectKeys.get(subjectSpinner.getSelectedItemPosition())).getCourseCode();
                                    String typeNo = String.valueOf(subjectTypes.get(subjectTypeSpinner.getSelectedItem().toString()));
                                    String empCode = userInfo.getUaNo();
                                    String courseType = subjectMap.get(subjectKeys.get(subjectSpinner.getSelectedItemPosition())).getElectType();
                                    String Exam = examMap.get(examSpinner.getSelectedItem().toString()).getFldName();
                                    String SectionNo = sectionMap.get(sectionSpinner.getSelectedItem().toString()).getSectionNo();

                                    fetchStudents(sessionNo, empCode, subjectNo, courseNo, typeNo, Exam, SectionNo, courseType);

                                } else
                                    AppUtils.showSnackbar(entryLayout, "Select Section", Snackbar.LENGTH_SHORT);

                            } else
                                AppUtils.showSnackbar(entryLayout, "Select Exam", Snackbar.LENGTH_SHORT);

                        } else
                            AppUtils.showSnackbar(entryLayout, "Select Subject", Snackbar.LENGTH_SHORT);

                    } else
                        AppUtils.showSnackbar(entryLayout, "Select Type", Snackbar.LENGTH_SHORT);

                } else
                    AppUtils.showSnackbar(entryLayout, "Select Session", Snackbar.LENGTH_SHORT);
                break;
        }
    }

    /**
     * One handler for all five spinners, branching on parent.getId().
     */
    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        System.out.println(" spinner " + parent.getId());
        ArrayList<MarksEntryExamAndSection> examList;
        ArrayList<MarksEntryExamAndSection> sectionList;
        Integer courseType;
        // The type and exam spinners get their listener only here, so they report selections only
        // after the first selection event from another spinner; the session, subject and section
        // spinners get theirs when they are filled.
        subjectTypeSpinner.setOnItemSelectedListener(this);
        examSpinner.setOnItemSelectedListener(this);
        switch (parent.getId()) {
            case R.id.spinner_session:
                // A real session refetches subjects once a type is chosen; the placeholder clears
                // the subjects, exams, sections and students below it.
                if (!sessionSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Session")) {
                    String session = sessionMap.get(sessionSpinner.getSelectedItem().toString()).getSessionNo();
                    sessionNo = session;
                    if (!subjectTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Type")) {

                        courseType = subjectTypes.get(subjectTypeSpinner.getSelectedItem().toString());
                        fetchSubjects(sessionNo, userInfo.getUaNo(), String.valueOf(courseType));
                    }
                } else {
                    AppUtils.showSnackbar(entryLayout, "Select Session", Snackbar.LENGTH_SHORT);
                    populateSubjects(new ArrayList<>());
                    setStudentList(null, false);
                    examList = new ArrayList<>();
                    sectionList = new ArrayList<>();
                    populateExams(examList, sectionList);

                }
                break;
            case R.id.spinner_subject:
                if (!subjectSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Subject")) {
                    String session = sessionMap.get(sessionSpinner.getSelectedItem().toString()).getSessionNo();
                    sessionNo = session;
                    String courseNo = subjectMap.get(subjectKeys.get(subjectSpinner.getSelectedItemPosition())).getCourseNo();
                    String elect = subjectMap.get(subjectKeys.get(subjectSpinner.getSelectedItemPosition())).getElectType();
                    String courseCode = subjectMap.get(subjectKeys.get(subjectSpinner.getSelectedItemPosition())).getCourseCode();
                    // The user's type fills the SchemeNo parameter of the exams-and-sections
                    // request.
                    fetchSections(sessionNo, userInfo.getUaNo(), String.valueOf(userInfo.getUaType()), courseNo, courseCode, elect);

                } else {
                    // Subject placeholder: save is disabled and the student, exam and section
                    // lists are cleared.
                    saveButton.setEnabled(false);

                    setStudentList(null, false);
                    examList = new ArrayList<>();
                    sectionList = new ArrayList<>();
                    populateExams(examList, sectionList);

                }
                break;
            case R.id.spinner_exam:
                // Only the exam placeholder clears the students; moving between real exams keeps
                // the shown rows until Show Students is pressed again.
                if (examSpinner.getSelectedItemPosition() == 0)
                    setStudentList(null, false);

                break;
            case R.id.spinner_section:
                // Any section change, real or placeholder, clears the student list.
                setStudentList(null, false);

                break;

            case R.id.spinner_subject_type:
                // Same steps as the session case, except that here a placeholder type shows
                // "Select Type" and clears the lists below it, while a placeholder session only
                // shows "Select Session".
                if (!sessionSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Session")) {
                    String session = sessionMap.get(sessionSpinner.getSelectedItem().toString()).getSessionNo();
                    sessionNo = session;
                    if (!subjectTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Type")) {

                        courseType = subjectTypes.get(subjectTypeSpinner.getSelectedItem().toString());
                        fetchSubjects(sessionNo, userInfo.getUaNo(), String.valueOf(courseType));
                    } else {
                        AppUtils.showSnackbar(entryLayout, "Select Type", Snackbar.LENGTH_SHORT);
                        populateSubjects(new ArrayList<>());
                        setStudentList(null, false);
                        examList = new ArrayList<>();
                        sectionList = new ArrayList<>();
                        populateExams(examList, sectionList);

                    }
                } else
                    AppUtils.showSnackbar(entryLayout, "Select Session", Snackbar.LENGTH_SHORT);
                break;
        }

    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity, and the result of super is still returned.
        if (id == android.R.id.home) {
            finish();
        }
        return (super.onOptionsItemSelected(item));
    }

    /**
     * Reads the stored user; with a user present, it asks the presenter for the active sessions of
     * that user's uaNo, which is the screen's first request.
     */
    public void loadUserInfo() {
        UserInformationDao informationDao = new UserInformationDao();
        userInfo = informationDao.getUserInfo();
        if (userInfo == null) {
            onUserMissing();
        } else {
            ExamMarkPresenter presenter = new ExamMarkPresenter(this);
            presenter.loadActiveSession(userInfo.getUaNo());
        }
    }

    /**
     * One request loads both the exams and the sections for the chosen subject.
     */
    public void fetchSections(String SessionNo, String EmpCode, String SchemeNo, String CourseNo, String CourseCode, String ElectType) {

        ExamMarkPresenter presenter = new ExamMarkPresenter(this);

        presenter.loadExamsAndSections(SessionNo, EmpCode, SchemeNo, CourseNo, CourseCode, ElectType);
    }

    public void fetchSubjects(String academicSession, String uaNo, String type) {

        final ExamMarkPresenter presenter = new ExamMarkPresenter(this);
        presenter.loadSubjects(academicSession, uaNo, type);
    }


}
