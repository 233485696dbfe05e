/*
 * Screen for marking attendance. The user picks a session, a date and a class type, searches the
 * courses allotted for that date, chooses slots in the picker opened from the time field, loads
 * the students of those slots, sets each student's status and submits. Requests go through
 * AttendancePresenter, which answers through the AttendanceView callbacks: showCourseDetails,
 * showStudentStatus, showMessage, resetWithMessage, the loading calls and showSessionExpired.
 * State builds up in stages: allCourses after the search, selectedCourses after slot choice, then
 * students and attendanceStatuses after the student load. Changing the date, class type or slots
 * clears the student list, so each step must be redone in order before submitting.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.snackbar.Snackbar;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.view.attendance.AttendanceView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.AttendanceCourseDetail;
import com.melmetra.sdycce.model.vo.AttendanceStatus;
import com.melmetra.sdycce.model.vo.AttendanceStudent;
import com.melmetra.sdycce.model.vo.AttendanceStudentStatus;
import com.melmetra.sdycce.model.vo.MarkAttendanceData;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.impl.AttendancePresenter;
import com.melmetra.sdycce.viewImpl.SessionDialog;
import com.melmetra.sdycce.viewImpl.adapter.AttendanceMarkAdapter;
import com.melmetra.sdycce.viewImpl.fragments.AttendanceSlotFragment;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * A single onClick and a single onItemSelected handle every registered view, dispatching by view
 * id; the AttendanceView methods are the presenter's callbacks into this screen.
 */
public class MarkAttendanceActivity extends AppCompatActivity implements AttendanceView, View.OnClickListener, AdapterView.OnItemSelectedListener {
    @BindView(R.id.ll_mark_attendance)
    FrameLayout llMarkAttendance;
    @BindView(R.id.ll_date_picker)
    LinearLayout llDatePicker;
    @BindView(R.id.iv_search_course)
    ImageView ivSearchCourse;
    @BindView(R.id.btn_get_student)
    Button btnGetStudent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.cv_filter)
    CardView cvFilter;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_slot_no)
    TextView tvSlotNo;
    @BindView(R.id.tv_sem)
    TextView tvSem;

    @BindView(R.id.tv_lec_type)
    TextView tvLecType;

    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.rv_students)
    RecyclerView rvStudents;

    @BindView(R.id.spi_class_type)
    Spinner spiClassType;
    @BindView(R.id.tv_already_marked)
    TextView tvAlreadyMarked;

    private ProgressDialogFragment loadingDialog;

    private NetworkChecker networkHelper;
   /**
    * Courses from the last successful course search; public and static, so it can be reached
    * without an instance and outlives this activity.
    */
   public static List<AttendanceCourseDetail> allCourses;
    /**
     * Status options from the student load; confirmAndSubmit reads index 0 as the present option
     * and index 1 as the absent one for its counts.
     */
    private List<AttendanceStatus> attendanceStatuses;
    /**
     * Students of the chosen slots, in server order; set to null on slot change or reset, which
     * the submit click checks before submitting.
     */
    private List<AttendanceStudent> students;
    private AttendancePresenter presenter;

    /**
     * Date last chosen, with a zero-based month as in Calendar; used to seed the date picker.
     */
    private int day, year, month;

    /**
     * Course details keyed by slot name in server order; a repeated slot name keeps its first
     * position but holds the last detail seen.
     */
    private LinkedHashMap<String, AttendanceCourseDetail> slotsByName;
    /**
     * List last passed to onCoursesSelected; its first item supplies the session, subject, course
     * and thPr for the student load and the submit.
     */
    private List<AttendanceCourseDetail> selectedCourses;
    private UserInfo userInfo;
    /**
     * Session id chosen in the start-up dialog; empty until that dialog reports a choice, and sent
     * as-is with the course search.
     */
    String sessionId="";

    /**
     * Converts the day/month/year label text to the year-month-day form the presenter calls take;
     * single-digit day or month parse fine, and unparseable text is reported and yields null.
     */
    private String formatDate(String str) {
        String formattedDate = null;
        try {
            SimpleDateFormat fromFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date dateFrom = fromFormat.parse(str);
            SimpleDateFormat toFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            formattedDate = toFormat.format(dateFrom);
            
        } catch (ParseException e) {
            MyApplication.getInstance().trackException(e);
        }
        return formattedDate;
    }

    /**
     * Maps the spinner label to the class type code sent with attendance: 1 for regular, 2 for
     * extra, 0 for anything else.
     */
    private int getClassTypeCode() {
        if (spiClassType.getSelectedItem().toString().equals(getString(R.string.title_regular))) {
            return 1;
        } else if (spiClassType.getSelectedItem().toString().equals(getString(R.string.title_extra))) {
            return 2;
        } else return 0;
    }

    /**
     * Closes the slot picker only while it is visible, by popping the back-stack entry added when
     * the time field opened it.
     */
    private void dismissSlotFragment() {
        AttendanceSlotFragment slotFragment = (AttendanceSlotFragment) getSupportFragmentManager().findFragmentByTag("ATT_SLOT");
        if (slotFragment != null && slotFragment.isVisible()) {
            slotFragment.getFragmentManager().popBackStack();
        }
    }

    /**
     * Shows the no-internet snackbar and returns false when offline; the course search, student
     * load and submit paths all check this first.
     */
    private boolean checkNetwork() {
        if (!networkHelper.isConnected()) {
            AppUtils.showSnackbar(llMarkAttendance, getString(R.string.error_internet_status), Snackbar.LENGTH_SHORT);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the student id and status lists in one pass so the n-th status belongs to the n-th
     * id, then shows a confirmation dialog with present and absent counts and a required topic
     * field before any request is sent.
     */
    private void confirmAndSubmit() {
        if (checkNetwork()) {
            if (selectedCourses != null && selectedCourses.size() > 0) {
                ArrayList<String> statuses = new ArrayList<>();
                ArrayList<String> studentIds = new ArrayList<>();
                ArrayList<String> slotNumbers=new ArrayList<>();
                for (AttendanceStudent student : students) {
                    statuses.add(Integer.toString(student.getAttendanceStatus()));
                    studentIds.add(Integer.toString(student.getStudentId()));
                }
                String attStudentIDList = joinWithComma(studentIds);
                String attStatusesList = joinWithComma(statuses);
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setContentView(R.layout.dialog_attendance_submit_confimation);
                TextView tvPresentCount = dialog.findViewById(R.id.tv_present_count);
                TextView tvAbsentCount = dialog.findViewById(R.id.tv_absent_count);
                Button btnOk = dialog.findViewById(R.id.btn_action);
                final EditText topicEdit = dialog.findViewById(R.id.edt_topic_covered);
                // Counts use the first two status options; with students at 1, 1 and 2 and those
                // options having ids 1 and 2, the dialog shows 2 present and 1 absent.
                tvPresentCount.setText(String.valueOf(countStatus(attendanceStatuses.get(0).getStatusId())));
                tvAbsentCount.setText(String.valueOf(countStatus(attendanceStatuses.get(1).getStatusId())));
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty topic only sets an error and leaves the dialog open; nothing is
                        // sent.
                        if (topicEdit.getText().toString().length() == 0) {
                            topicEdit.setError("Topic covered cannot be empty");
                        } else {

                            // Collects the slot numbers of all selected courses; every request
                            // built below carries this whole joined list, not just its own slot.
                            for (AttendanceCourseDetail courseDetail : selectedCourses) {
                                slotNumbers.add(courseDetail.getSlotno());
                            }

                            // With more than one course and a first course whose thPr is not 2,
                            // one request goes out per course, each with its own session, subject,
                            // period and hours; otherwise only the first course is sent. Example:
                            // slots 3 and 4 with thPr 1 give two requests, both with slot list
                            // 3,4, with periods 3 and 4.
                            if (selectedCourses.size() != 1 && (selectedCourses.get(0).getThPr() != 2)) {
                                for (AttendanceCourseDetail detail : selectedCourses) {
                                    submitForSlot(detail, attStudentIDList.trim(), attStatusesList.trim(), topicEdit.getText().toString().trim(), slotNumbers);
                                }
                            } else {
                                submitForSlot(selectedCourses.get(0), attStudentIDList.trim(), attStatusesList.trim(), topicEdit.getText().toString().trim(), slotNumbers);
                            }
                            dialog.dismiss();
                        }
                    }
                });

                dialog.show();
            } else {
                AppUtils.showSnackbar(llMarkAttendance, "No student found", Snackbar.LENGTH_SHORT);
            }
        }
    }

    /**
     * Fills one MarkAttendanceData from a course detail plus the shared id, status and slot lists
     * and hands it to the presenter. Semester comes from the first student and college code is
     * fixed at 0. Period and hours are both the course's own slot number parsed as an int, so a
     * non-numeric slot number throws NumberFormatException.
     */
    private void submitForSlot(AttendanceCourseDetail detail, String attStudentsList, String attStatusesList, String topicCovered,ArrayList<String> slotList) {
        MarkAttendanceData data = new MarkAttendanceData();
        AttendanceStudent student=students.get(0);
        data.setSessionNo(detail.getAttendanceSessionId());
        data.setSubjectId(detail.getSubjectId());
        data.setCourseNo(detail.getCourseNo());
        data.setSlotNo(joinWithComma(slotList).trim());
        data.setBatchNo(detail.getBatchNo());
        data.setThPr(detail.getThPr());
        data.setUaNo(userInfo.getUaNo());
        data.setAttendanceDate(formatDate(tvDate.getText().toString()));
        data.setClassType(getClassTypeCode());
        data.setCollegeCode(0);
        data.setStudentIdList(attStudentsList.trim());
        data.setAttStatusList(attStatusesList.trim());
        data.setTopicCovered(topicCovered);
        data.setSchemeNo(detail.getSchemeNo());
        data.setSemesterNo(student.getSemesterNo());
        data.setcCode(detail.getcCode());
        data.setSectionNo(detail.getSectionNo());
        data.setPeriod(Integer.parseInt(detail.getSlotno()));
        data.setHours(Integer.parseInt(detail.getSlotno()));
        presenter.markAttendance(data);
    }

    /**
     * Joins values into one CSV record with the default format: values containing commas or quotes
     * get quoted, and the record ends in CRLF, which is why callers trim. For example 12 and 15
     * become 12,15. On IOException the empty string is returned.
     */
    private String joinWithComma(ArrayList<String> statuses) {
        StringBuilder writer = new StringBuilder();
        String attendanceStatuses="";
        try {
            CSVPrinter csvWriter = new CSVPrinter(writer, CSVFormat.DEFAULT);
            csvWriter.printRecord(statuses);
            attendanceStatuses=writer.toString();
            csvWriter.close();
        } catch (IOException e) {
            MyApplication.getInstance().trackException(e);
            e.printStackTrace();

        }
        return attendanceStatuses;
    }

    /**
     * Fills the semester, class type and subject labels; when several courses are selected, the
     * last one passed in is what stays shown.
     */
    private void showCourseInfo(AttendanceCourseDetail courseDetail) {
        tvSem.setText(courseDetail.getSemesterName());
        tvLecType.setText(courseDetail.getAttendanceClassType());
        tvSubjectName.setText(courseDetail.getCourseName());
    }

    @Override
    public void showCourseDetails(List<AttendanceCourseDetail> courseDetails) {
        if (courseDetails == null) {
            AppUtils.showSnackbar(llMarkAttendance, "Some problem occurred, please try again", Snackbar.LENGTH_SHORT);
        } else if (courseDetails.size() == 0) {
            AppUtils.showSnackbar(llMarkAttendance, "Course not allotted", Snackbar.LENGTH_SHORT);
        } else {
            allCourses = courseDetails;
            cvFilter.setVisibility(View.VISIBLE);
            slotsByName = new LinkedHashMap<>();
            for (AttendanceCourseDetail courseDetail : courseDetails) {
                slotsByName.put(courseDetail.getSlotName(), courseDetail);
            }
        }
    }

    /**
     * Requests the courses for the chosen session and the label's date, converted to
     * year-month-day first.
     */
    private void loadAttendance() {
        if (checkNetwork()) {
            presenter.loadAttendanceCourses(userInfo.getUaNo(), sessionId, formatDate(tvDate.getText().toString()));
        }
    }

    private void submitAttendance() {
        confirmAndSubmit();
    }

    /**
     * Loads students for the chosen slots using the first selected course's ids. Does nothing when
     * no slot is selected, and shows a message quoting getDayCount when isValidDate rejects the
     * date.
     */
    private void getStudentList() {
        if (checkNetwork()) {
            if (selectedCourses != null && selectedCourses.size() > 0) {
                AttendanceCourseDetail selectedCourseDetail = selectedCourses.get(0);
                if (selectedCourseDetail.isValidDate()) {
                    int subjectId = selectedCourseDetail.getSubjectId();
                    int courseId = selectedCourseDetail.getCourseNo();
                    String sectionNo = String.valueOf(selectedCourseDetail.getSectionNo());
                    String batchNo = "";
                    String slotNo = "";
                    // Batch is 0 unless thPr is 2; then it is every selected course's batch number
                    // joined by commas, so batches 1 and 2 give 1,2.
                    if (selectedCourseDetail.getThPr() != 2) {
                        batchNo = "0";
                    } else {
                        for (AttendanceCourseDetail detail : selectedCourses) {
                            batchNo += detail.getBatchNo() + ",";
                        }
                        batchNo = batchNo.substring(0, batchNo.length() - 1).trim();
                    }

                    // A single course sends its slot number alone; several are joined, so slots 3
                    // and 4 become 3,4 once the trailing comma is cut.
                    if(selectedCourses.size()==1){

                        slotNo=selectedCourseDetail.getSlotno();
                    }else {

                        for (AttendanceCourseDetail detail : selectedCourses) {
                            slotNo += detail.getSlotno() + ",";
                        }

                        slotNo = slotNo.substring(0, slotNo.length() - 1).trim();

                    }

                    presenter.loadSectionStudents(String.valueOf(selectedCourseDetail.getAttendanceSessionId())
                            , subjectId, courseId, slotNo, batchNo, userInfo.getUaNo(), formatDate(tvDate.getText().toString()), sectionNo);
                } else
                    AppUtils.showSnackbar(llMarkAttendance, "Back date more than " + selectedCourseDetail.getDayCount() + " day(s) is not allowed.", Snackbar.LENGTH_SHORT);
            }
        }
    }

    /**
     * Counts students whose current status id equals the given one.
     */
    private int countStatus(int status) {
        int count = 0;
        for (AttendanceStudent student : students) {
            if (student.getAttendanceStatus() == status) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void showStudentStatus(AttendanceStudentStatus studentStatus) {

        attendanceStatuses = studentStatus.getAttendanceStatusList();
        students = studentStatus.getStudentList();

        if (hasMarkedAttendance()) {
            tvAlreadyMarked.setVisibility(View.VISIBLE);
            // Map the stored points back to the matching status
            for (AttendanceStudent student : students) {
                int storedPoints = student.getAttendanceStatus();
                for (int i = 0; i < studentStatus.getAttendanceStatusList().size(); i++) {
                    AttendanceStatus status = studentStatus.getAttendanceStatusList().get(i);
                    // Points arrive as text such as 1.0, so they are parsed as float and truncated
                    // before comparing; if two options share points, the later one wins.
                    if (storedPoints == (int) Float.parseFloat(status.getPoints())) {
                        student.setAttendanceStatusPosition(i);
                        student.setAttendanceStatus(status.getStatusId());
                    }
                }
            }

        } else {
            tvAlreadyMarked.setVisibility(View.GONE);
            for (AttendanceStudent student : students) {

                // Only students with status 0 get the default; any other value stays as the server
                // sent it.
                if (student.getAttendanceStatus() == 0) {
                    student.setAttendanceStatus(studentStatus.getAttendanceStatusList().get(0).getStatusId());
                    student.setAttendanceStatusPosition(0);
                }

            }
        }

        if (students.size() > 0) {
            // The adapter gets the same status list used to set positions, so a student's position
            // i refers to option i of this list.
            AttendanceMarkAdapter adapter = new AttendanceMarkAdapter(this, studentStatus.getAttendanceStatusList(), students);
            btnSubmit.setVisibility(View.VISIBLE);
            rvStudents.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvStudents.setLayoutManager(layoutManager);
            rvStudents.setAdapter(adapter);
        } else {
            btnSubmit.setVisibility(View.GONE);
            rvStudents.setAdapter(null);
            dismissSlotFragment();
            AppUtils.showSnackbar(llMarkAttendance, "No student found", Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Treats the list as already marked when any student's status is exactly 1.
     */
    private boolean hasMarkedAttendance() {
        for (AttendanceStudent student : students) {
            if (student.getAttendanceStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records the slot choice: the whole list becomes selectedCourses, while the time field and
     * batch label show only items flagged selected, joined by comma-space with the trailing
     * separator cut. At least one item must be flagged, otherwise the cut gets a negative index
     * and throws. The batch label appears only when the first item's thPr is 2. Students are
     * cleared, so a new load is needed before submitting.
     */
    public void onCoursesSelected(List<AttendanceCourseDetail> courseDetails) {
        selectedCourses = courseDetails;
        String slotNames = "";
        String batchNames = "";
        for (AttendanceCourseDetail courseDetail : courseDetails) {
            if (courseDetail.isSelected()) {
                slotNames += courseDetail.getSlotName() + ", ";
                batchNames += "Batch " + courseDetail.getBatchName() + ", ";
                showCourseInfo(courseDetail);
            }
        }
        etTime.setText(slotNames.substring(0, slotNames.length() - 2));
        String batchName = "Batch(none)";
        if (courseDetails.get(0).getThPr() == 2) {
            batchName = batchNames.substring(0, batchNames.length() - 2);
        }
        tvSlotNo.setText(batchName);
        students = null;
        rvStudents.setAdapter(null);

        dismissSlotFragment();
    }

    @Override
    public void showMessage(Status status) {
        AppUtils.showSnackbar(llMarkAttendance, status.getMessage(), Snackbar.LENGTH_SHORT);
    }

    /**
     * Binds views and loads the stored user before anything reads them, then sets the listeners
     * and shows today's date as d/M/yyyy. Opens the session dialog, whose choice fills sessionId;
     * a search made before a choice sends the empty id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_attendance);
        ButterKnife.bind(this);
        UserInformationDao userInformationDao = new UserInformationDao();
        userInfo = userInformationDao.getUserInfo();
        loadingDialog = new ProgressDialogFragment();
        networkHelper = new NetworkChecker(this);
        presenter = new AttendancePresenter(this);

        llDatePicker.setOnClickListener(this);
        ivSearchCourse.setOnClickListener(this);
        btnGetStudent.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        etTime.setOnClickListener(this);
        spiClassType.setOnItemSelectedListener(this);
        llMarkAttendance.setOnClickListener(this);

        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        tvDate.setText(day + "/" + (month + 1) + "/" + year);

        SessionDialog session =new SessionDialog(MarkAttendanceActivity.this, new SessionDialog.SessionSelectListener() {
            @Override
            public void onSessionSelected(String sId) {
                sessionId=sId;
            }
        });
        session.show();

        MyApplication.getInstance().trackScreenView("Mark Attendance");
        AppUtils.logScreen(this, "MarkAttendanceActivity");
    }


    @Override
    public void onClick(View view) {
        AttendanceSlotFragment slotFragment;
        switch (view.getId()) {
            case R.id.ll_date_picker:
                // Courses depend on the date, so changing it hides the filter and clears the list;
                // the picker's upper limit is now, which blocks future dates.
                cvFilter.setVisibility(View.GONE);
                rvStudents.setAdapter(null);
                dismissSlotFragment();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        MarkAttendanceActivity.this.year = year;
                        month = monthOfYear;
                        day = dayOfMonth;
                        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        tvDate.setText(date);
                    }
                }, year, month, day);
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, 0);
                c.getTime();

                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());


                datePickerDialog.show();
                break;
            case R.id.iv_search_course:
                // The filter stays hidden until showCourseDetails accepts a new result.
                cvFilter.setVisibility(View.GONE);
                dismissSlotFragment();
                loadAttendance();
                break;
            case R.id.btn_get_student:
                // Clearing the adapter first means a failed load leaves nothing that the submit
                // click would accept.
                rvStudents.setAdapter(null);
                getStudentList();
                break;
            case R.id.btn_submit:
                // Submit needs both a shown adapter and a loaded student list.
                if (rvStudents.getAdapter() == null || students == null) {
                    AppUtils.showSnackbar(llMarkAttendance, "No student found", Snackbar.LENGTH_SHORT);
                } else {
                    submitAttendance();
                }
                break;
            case R.id.et_time:
                rvStudents.setAdapter(null);
                dismissSlotFragment();
                // Puts the slot picker in the holder under the tag ATT_SLOT and adds it to the
                // back stack, which dismissSlotFragment relies on to close it.
                AttendanceSlotFragment fragment = new AttendanceSlotFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.slot_fragment_holder, fragment, "ATT_SLOT");
                transaction.addToBackStack(null);
                transaction.commit();

                break;
            // Tapping the screen background closes the slot picker if it is open.
            case R.id.ll_mark_attendance:
                slotFragment = (AttendanceSlotFragment) getSupportFragmentManager().findFragmentByTag("ATT_SLOT");
                if (slotFragment != null && slotFragment.isVisible()) {
                    slotFragment.getFragmentManager().popBackStack();
                }
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spi_class_type:
                cvFilter.setVisibility(View.GONE);
                dismissSlotFragment();
                rvStudents.setAdapter(null);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "session_expired");
    }


    @Override
    public void showLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (loadingDialog != null)
            try {
                loadingDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());
            } catch (Exception ignored) {

            }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void resetWithMessage(Status status) {
        AppUtils.showSnackbar(llMarkAttendance, status.getMessage(), Snackbar.LENGTH_SHORT);
        students = null;
        rvStudents.setAdapter(null);
        dismissSlotFragment();
        cvFilter.setVisibility(View.GONE);
    }
}
