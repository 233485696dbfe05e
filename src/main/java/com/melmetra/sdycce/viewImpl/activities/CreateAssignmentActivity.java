/*
 * Lets a user write an assignment for one course session and upload it: title, description, marks,
 * a submission date and time, up to two PDF attachments and a set of chosen students. onCreate
 * reads the session and course numbers from the launching intent and asks the presenter for the
 * student list. Results come back through the AssignmentView2 callbacks. Selection state lives in
 * fields those callbacks share: the adapter callbacks fill selectedStudents, the file picker fills
 * selectedFiles, and the branch, semester and section id lists keep their values across filter
 * dialogs. Closing the filter dialog and resetting the form both use studentAdapter and
 * assignmentResponse, so the student list must have arrived before either runs.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.interfaces.view.AssignmentView2;
import com.melmetra.sdycce.callback.TextActionListener;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.AssignmentDetailsFaculty;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.BranchsDetails;
import com.melmetra.sdycce.model.vo.FilterData;
import com.melmetra.sdycce.model.vo.SectionsDetails;
import com.melmetra.sdycce.model.vo.SemestersDetails;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.AssignmentUploadCallback;
import com.melmetra.sdycce.presenter.impl.AssignmentPresenter;
import com.melmetra.sdycce.viewImpl.adapter.StudentCheckAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick switch handles the date, time and attach
 * views. Implements AssignmentView2 to receive the presenter's results.
 */
public class CreateAssignmentActivity extends AppCompatActivity implements View.OnClickListener,AssignmentView2 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_app_date)
    TextView tvAppDate;
    /**
     * Today's date in year-month-day form without zero padding. initData sets it once and it is
     * sent as the application date on upload.
     */
    private String applicationDate;

    @BindView(R.id.tv_course_name)
    TextView tvCourseName;

    /**
     * Taken from the SESSIONNO and COURSENO intent extras and passed to every presenter request.
     */
    private String sessionNo, courseNo;

     @BindView(R.id.edt_title)
     EditText edtTitle;

     @BindView(R.id.edt_message)
     EditText edtMessage;

     @BindView(R.id.edt_assignmemt_marks)
     EditText edtAssignmemtMarks;

     @BindView(R.id.tv_sub_date)
     TextView tvSubDate;
     @BindView(R.id.tv_last_sub_time)
     TextView tvLastSubTime;
    /**
     * Year-month-day string built from the date picker. It is null until a date is picked and ""
     * after resetForm; validateInput rejects both.
     */
    private String submissionDate;

    @BindView(R.id.btn_attach_file)
    Button btnAttachFile;

    @BindView(R.id.ll_select_students)
    LinearLayout llSelectStudents;

    @BindView(R.id.file_list)
    LinearLayout fileList;

    @BindView(R.id.rv_student_view)
    RecyclerView rvStudentView;

    @BindView(R.id.cb_selectAllStudent)
    CheckBox cbSelectAllStudent;

    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    /**
     * These start as today and are overwritten by each date picker choice. month stays zero-based,
     * as Calendar and DatePicker use it.
     */
    private int year, month, day;
    private ProgressDialogFragment progressFragment;

    /**
     * Files handed to the upload. A deleted attachment leaves null in its slot, so positions
     * stored in the delete icons' tags stay valid.
     */
    List<File> selectedFiles;

     /**
      * Student ids added and removed by the adapter callbacks. They are sent in List.toString
      * form.
      */
     List<String> selectedStudents;
     AssignmentResponse assignmentResponse;
     StudentCheckAdapter studentAdapter;
     FilterData filterData;
    private AssignmentUploadCallback presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_assignment);
        MyApplication.getInstance().trackScreenView("Create Assignment");
        ButterKnife.bind(this);
        // Created once and reused by showProgress and hideProgress.
        progressFragment = new ProgressDialogFragment();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Create Assignment");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The toolbar's back arrow goes through the superclass back handling.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateAssignmentActivity.super.onBackPressed();
            }
        });

        // Must run before loadStudentList below, because initData creates the presenter and reads
        // sessionNo and courseNo from the intent.
        initData();

        // These three clicks are routed to this activity's onClick switch.
        tvSubDate.setOnClickListener(this);
        tvLastSubTime.setOnClickListener(this);
        btnAttachFile.setOnClickListener(this);

        // Both lists are created here, so the adapter callbacks and addFile have a list to add to.
        selectedFiles = new ArrayList<>();
        selectedStudents = new ArrayList<>();


        // Asks the presenter for the students of this session and course.
        presenter.loadStudentList(sessionNo, courseNo);

        //select all student tag
        cbSelectAllStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int i;
                // Only sets each loaded student's check flag and redraws the list. Before the list
                // has loaded, ticking the box changes no flags.
                if (assignmentResponse != null && assignmentResponse.getStudentLists() != null && assignmentResponse.getStudentLists().size() > 0) {
                    if (isChecked) {
                        for (i = 0; i < assignmentResponse.getStudentLists().size(); i++) {
                            assignmentResponse.getStudentLists().get(i).setCheck(true);
                        }
                    } else {
                        for (i = 0; i < assignmentResponse.getStudentLists().size(); i++) {
                            assignmentResponse.getStudentLists().get(i).setCheck(false);
                        }
                    }
                }
                if (studentAdapter != null) {
                    studentAdapter.notifyDataSetChanged();

                }
            }
        });

        // These start as new empty lists and then last for the life of the activity, so later
        // filter dialogs show the earlier choices.
        branchIds = new ArrayList<>();
        semesterIds = new ArrayList<>();
        sectionIds = new ArrayList<>();
        AppUtils.logScreen(this, "CreateAssignmentActivity");
    }

    private void initData() {
        branchIds = new ArrayList<>();
        semesterIds = new ArrayList<>();
        sectionIds = new ArrayList<>();
        presenter = new AssignmentPresenter(this);

        Intent intent = getIntent();
        String courseName = intent.getStringExtra("COURSENAME");
        sessionNo = intent.getStringExtra("SESSIONNO");
        courseNo = intent.getStringExtra("COURSENO");
        if (courseName != null) {
            tvCourseName.setText(courseName);
        }

        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);

        // Calendar months are zero-based, so 1 is added. For example, month index 2 and day 5 give
        // "Y-3-5" here and "5/3/Y" for display.
        applicationDate = year + "-" + (month + 1) + "-" + day;
        String todayDate = day + "/" + (month + 1) + "/" + year;
        tvAppDate.setText(todayDate);

        // Created here because showDatePicker passes this listener to each new dialog.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int pyear, int pmonth, int pday) {
                year = pyear;
                // month is kept zero-based, as the date picker expects it
                month = pmonth;
                day = pday;
                updateSubmissionDate();
            }
        };
    }

    private void updateSubmissionDate() {
        // Uses the same padding-free formats as the application date: display as d/m/y, stored as
        // y-m-d.
        tvSubDate.setText(day + "/" + (month + 1) + "/" + year);
        submissionDate = year + "-" + (month + 1) + "-" + day;
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(CreateAssignmentActivity.this, dateSetListener, year, month, day);
        // Sets the minimum to the current moment, so days before today can't be chosen.
        datePickerDialog.getDatePicker().setMinDate(new java.util.Date().getTime());
        datePickerDialog.show();
    }

    DatePickerDialog.OnDateSetListener dateSetListener;


    @OnClick(R.id.iv_filter)
    public void onFilterClick(View view) {
        // Selections are cleared before filtering. Unchecking select-all fires its listener only
        // if it was checked; in that case it clears every loaded student's flag.
        selectedStudents = new ArrayList<>();
        cbSelectAllStudent.setChecked(false);
        presenter.loadFilterList(sessionNo, courseNo);
    }

    List<String> branchIds, semesterIds, sectionIds;

    @Override
    public void onFilterDataReceived(FilterData filterData) {
        // Keeps the filter lists the presenter returned.
        this.filterData = filterData;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Filter Student");
        dialog.setContentView(R.layout.filter_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur-behind flag, then applies the centered gravity.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        // The dialog spans the full width, and its height fits its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        final LinearLayout llbranch, llsemester, llsection;
        Button btnFilterStudent;
        ImageView ivClose;


        llbranch = (LinearLayout) dialog.findViewById(R.id.ll_branch);
        llsection = (LinearLayout) dialog.findViewById(R.id.ll_sections);
        llsemester = (LinearLayout) dialog.findViewById(R.id.ll_semester);
        btnFilterStudent = (Button) dialog.findViewById(R.id.btn_filter);
        ivClose = (ImageView) dialog.findViewById(R.id.iv_close);


        // When none of the three lists came back, the method returns and no dialog appears.
        if (filterData.getBranchsDetails() == null && filterData.getSemestersDetails() == null && filterData.getSectionsDetails() == null)
            return;
        else {
            dialog.show();
        }

        // Each branch becomes a checkbox whose tag is its branch number. The checkbox listener
        // reads that tag back as the id.
        if (filterData.getBranchsDetails() != null) for (BranchsDetails branchsDetails : filterData.getBranchsDetails()) {
            final CheckBox cb = new CheckBox(this);
            cb.setText(branchsDetails.getBranchName());
            cb.setTextColor(getResources().getColor(R.color.black));
            llbranch.addView(cb);
            cb.setTag(branchsDetails.getBranchNo());
            // The checkbox is pre-checked before its listener is attached, so restoring an earlier
            // choice does not add the id a second time.
            if (branchIds != null && branchIds.size() > 0) {
                for (String branchId : branchIds) {
                    if (branchsDetails.getBranchNo().equals(branchId)) {
                        cb.setChecked(true);
                        break;
                    }
                }
            }
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // add and remove keep branchIds in step with the boxes. List.remove(Object)
                    // drops the first equal string.
                    String id = buttonView.getTag().toString();
                    if (isChecked) {
                        branchIds.add(id);
                    } else {
                        branchIds.remove(id);
                    }
                }
            });
        }

        // Semesters follow the same pattern with semesterIds: tag, pre-check, then listener.
        if (filterData.getSemestersDetails() != null) for (SemestersDetails semestersDetails : filterData.getSemestersDetails()) {
            final CheckBox cb = new CheckBox(this);
            cb.setTextColor(getResources().getColor(R.color.black));
            cb.setText(semestersDetails.getSemesterName());
            llsemester.addView(cb);
            cb.setTag(semestersDetails.getSemesterNo());
            if (semesterIds != null && semesterIds.size() > 0) {
                for (String semesterId : semesterIds) {
                    if (semestersDetails.getSemesterNo().equals(semesterId)) {
                        cb.setChecked(true);
                        break;
                    }
                }
            }
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String id = buttonView.getTag().toString();
                    if (isChecked) {
                        semesterIds.add(id);
                    } else {
                        semesterIds.remove(id);
                    }
                }
            });
        }

        // Sections follow the same pattern with sectionIds.
        if (filterData.getSectionsDetails() != null) for (SectionsDetails sectionsDetails : filterData.getSectionsDetails()) {
            final CheckBox cb = new CheckBox(this);
            cb.setTextColor(getResources().getColor(R.color.black));
            cb.setText(sectionsDetails.getSectionName());
            llsection.addView(cb);
            cb.setTag(sectionsDetails.getSectionNo());
            if (sectionIds != null && sectionIds.size() > 0) {
                for (String semesterId : sectionIds) {
                    if (sectionsDetails.getSectionNo().equals(semesterId)) {
                        cb.setChecked(true);
                        break;
                    }
                }
            }
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String id = buttonView.getTag().toString();
                    if (isChecked) {
                        sectionIds.add(id);
                    } else {
                        sectionIds.remove(id);
                    }
                }
            });

        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restores the full loaded student list without applying the selections. This
                // relies on onAssignmentResponseReceived having run, so that studentAdapter and
                // assignmentResponse are set.
                studentAdapter.updateStudents(assignmentResponse.getStudentLists());
                dialog.dismiss();
            }
        });

        // Dismisses the dialog and sends the current id lists to filterStudents. The lists are
        // kept as they are for the next dialog.
        btnFilterStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                filterStudents(branchIds, semesterIds, sectionIds);
                Log.v("filterlist", branchIds.size() + "");
                Log.v("filterlist", semesterIds.size() + "");
                Log.v("filterlist", sectionIds.size() + "");
            }
        });
        dialog.show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @OnClick(R.id.btn_submit)
    public void onSubmitButtonClick(View view) {
        // Reads the stored user for the user number and college code sent with the upload.
        UserInfo userInfo = new UserInformationDao().getUserInfo();

        // Nothing is sent unless every check in validateInput passes.
        if (validateInput()) {
            // The deadline joins date and time, for example "Y-3-5 9:5". The college code is
            // turned into a string by concatenation. The student list goes in List.toString form,
            // for example "[12, 15]".
            presenter.uploadAssignment(userInfo.getUaNo(),
                    sessionNo,
                    courseNo,
                    edtTitle.getText().toString(),
                    edtMessage.getText().toString(),
                    "",
                    applicationDate,
                    submissionDate + " " + tvLastSubTime.getText().toString(),
                    userInfo.getCollegeCode() + "",
                    edtAssignmemtMarks.getText().toString(),
                    String.valueOf(selectedStudents),
                    selectedFiles);
        }

    }

    /**
     * Fields are checked in form order. The first empty one gets focus plus an error or toast, and
     * the method returns false at once. An empty student selection also fails.
     */
    public boolean validateInput() {


        if (edtTitle.getText().length() == 0) {
            edtTitle.setError("Please enter topic.");
            edtTitle.requestFocus();
            return false;
        } else if (edtMessage.getText().length() == 0) {
            edtMessage.setError("Please enter descriptions ");
            edtMessage.requestFocus();
            return false;
        } else if (edtAssignmemtMarks.getText().length() == 0) {
            edtAssignmemtMarks.setError("Please enter marks");
            edtAssignmemtMarks.requestFocus();
            return false;
        } else if (submissionDate == null || submissionDate.length() == 0) {
            tvSubDate.requestFocus();
            Toast.makeText(getApplicationContext(), "Select Submission Date", Toast.LENGTH_LONG).show();
            return false;
        } else if (tvLastSubTime.getText().length() == 0) {
            tvLastSubTime.requestFocus();
            Toast.makeText(getApplicationContext(), "Select Submission Time", Toast.LENGTH_LONG).show();
            return false;
        } else if (selectedStudents.size() == 0) {
            rvStudentView.requestFocus();
            Toast.makeText(getApplicationContext(), "Select Student", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    public void showProgress() {
        // Any earlier progress dialog is dismissed first, and its exceptions are only printed.
        try {
            if (progressFragment != null) progressFragment.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressFragment != null) {
            try {
                // Exceptions from show are reported to the app's tracking calls instead of being
                // thrown.
                progressFragment.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Announcement Progress");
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
    public void showError(Status status) {
        // Shows the presenter's status message as a long toast.
        Toast.makeText(getApplicationContext(), status.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAssignmentStatusReceived(Status status) {
        // The form is cleared before the result toast appears.
        resetForm();
        Toast.makeText(getApplicationContext(), status.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSessionExpired() {
        // Shows the session-expired dialog fragment.
        SessionExpireDialogFragment dialogFragment = new SessionExpireDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "sessionExpire");
    }

    @Override
    public void showAssignmentList(List<AssignmentDetailsFaculty> assignmentDetailsFaculties) {

    }

    /**
     * Clears the entry fields and selections. The application date, course and filter ids stay as
     * they are. year, month and day keep the last pick, so the next picker opens there. This needs
     * onAssignmentResponseReceived to have run first.
     */
    void resetForm() {
        edtTitle.requestFocus();
        edtTitle.setText("");
        edtMessage.setText("");
        edtAssignmemtMarks.setText("");
        tvSubDate.setText("");
        tvLastSubTime.setText("");
        submissionDate = "";
        selectedStudents = new ArrayList<>();
        selectedFiles = new ArrayList<>();
        // Clears every loaded student's flag, so the redraw below shows no ticked rows.
        for (int i = 0; i < assignmentResponse.getStudentLists().size(); i++) {
            assignmentResponse.getStudentLists().get(i).setCheck(false);
        }
        studentAdapter.notifyDataSetChanged();
        fileList.removeAllViews();
    }

    @Override
    public void onClick(View view) {
        // Dispatches the clicks registered in onCreate by view id.
        switch (view.getId()) {
            case R.id.tv_sub_date:
                showDatePicker();
                break;
            case R.id.tv_last_sub_time:
                showTimePicker();
                break;
            case R.id.btn_attach_file:
                DialogProperties config = new DialogProperties();
                // The picker is rooted at external storage, shows only pdf files, and uses /mnt as
                // its error directory and offset.
                config.selection_mode = 0;
                config.selection_type = 0;
                config.root = new File(String.valueOf(Environment.getExternalStorageDirectory()));
                config.error_dir = new File("/mnt");
                config.offset = new File("/mnt");
                config.extensions = new String[]{"pdf"};
                FilePickerDialog dialog = new FilePickerDialog(this, config);
                dialog.setTitle("Select a File");
                dialog.setDialogSelectionListener(new DialogSelectionListener() {
                    @Override
                    public void onSelectedFilePaths(String[] files) {
                        // Hands the chosen paths to addFile.
                        addFile(files);

                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void onAssignmentResponseReceived(AssignmentResponse assignmentResponse) {

        // Kept for select-all, resetForm and closing the filter dialog.
        this.assignmentResponse = assignmentResponse;

        rvStudentView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports ticks through this listener: showMessage adds the given id to
        // selectedStudents and showError removes it.
        studentAdapter = new StudentCheckAdapter(this.assignmentResponse.getStudentLists(), new TextActionListener() {
            @Override
            public void showMessage(String message) {
                selectedStudents.add(message);
            }

            @Override
            public void showError(String message) {
                selectedStudents.remove(message);
            }
        });
        rvStudentView.setAdapter(studentAdapter);
    }

    public void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens at the current hour and minute, in 24-hour mode.
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int mm = calendar.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(CreateAssignmentActivity.this, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {

                // No zero padding: hour 9 and minute 5 give "9:5".
                String setDuration = hour + ":" + min;
                tvLastSubTime.setText(setDuration);

            }
        }, hh, mm, true);
        mTimePicker.show();
    }

    public void addFile(String[] file) {

        // The number of attachment rows now shown.
        final int count = fileList.getChildCount();
        // Once every row is gone, the list restarts, so positions stored in delete tags begin
        // again at 0.
        if (count == 0) {
            selectedFiles = new ArrayList<>();
        }

        // Only the first chosen path is used; an empty array changes nothing.
        if (file.length > 0) {
            String filename = file[0].substring(file[0].lastIndexOf("/") + 1);
            // Counts of 0 or 1 accept the file, so at most two rows exist. A third is refused with
            // a toast.
            if (count < 2) {
                selectedFiles.add(new File(file[0]));

                View v = getLayoutInflater().inflate(R.layout.file_list, null);
                fileList.addView(v);
                TextView fileNameView = (TextView) v.findViewById(R.id.tv_filename);
                ImageView delete = (ImageView) v.findViewById(R.id.iv_delete);
                fileNameView.setText(filename);

                // the tag holds the position of this file in selectedFiles
                delete.setTag(selectedFiles.size() - 1);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon's parent is the inflated row and the row's parent is fileList.
                        // Removing the row lowers the child count, so another file can be added.
                        ViewGroup parentVg = (ViewGroup) v.getParent().getParent();
                        parentVg.removeView((ViewGroup) v.getParent());
                        // The slot is set to null instead of removed, so the other rows' tagged
                        // positions still point at their files.
                        selectedFiles.set(((Integer) v.getTag()), null);
                    }
                });

            } else {
                Toast.makeText(getApplicationContext(), "Only 2 file save at time", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item closes the activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Joins each id list with commas for the presenter. For example, ["3","7"] builds "3,7," and
     * is trimmed to "3,7"; a null or empty list gives "".
     */
    public void filterStudents(List<String> branchIds, List<String> semesterIds, List<String> sectionIds) {
        String sBranchIds = "";
        String sSemesterIds = "";
        String sSectionIds = "";
        if (branchIds != null && branchIds.size() > 0) {
            for (String stringIds : branchIds) {
                sBranchIds += stringIds + ",";
            }
        }
        if (semesterIds != null && semesterIds.size() > 0) {
            for (String ids : semesterIds) {
                sSemesterIds += ids + ",";
            }
        }
        if (sectionIds != null && sectionIds.size() > 0) {
            for (String ids : sectionIds) {
                sSectionIds += ids + ",";
            }
        }

        // Drops the trailing comma. A single id such as "3" builds "3,", which has length 2, and
        // becomes "3".
        if (sBranchIds.length() > 1) {
            sBranchIds = sBranchIds.substring(0, sBranchIds.length() - 1);
        }
        if (sSemesterIds.length() > 1)
            sSemesterIds = sSemesterIds.substring(0, sSemesterIds.length() - 1);
        if (sSectionIds.length() > 1)
            sSectionIds = sSectionIds.substring(0, sSectionIds.length() - 1);

        presenter.loadFilteredStudents(sessionNo, courseNo, sBranchIds, sSemesterIds, sSectionIds);
    }
}
