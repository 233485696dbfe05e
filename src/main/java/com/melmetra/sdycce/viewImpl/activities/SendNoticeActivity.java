/*
 * Lets a user write a notice (title, message, optional gallery image or pdf/doc/docx file), choose
 * who receives it, and pass it to NoticeSendPresenter. onCreate wires the views and asks the
 * presenter for filter options. onFilterDataObtained stores them and fills the college spinner.
 * Choosing a college then fills the degree spinner, and choosing a degree fills the branch
 * spinner, all through onItemSelected. addClicked turns the current spinner choices into a
 * NotificationFilter and appends it to the filters list, which is shown in a horizontal list that
 * supports swipe-to-remove with undo. The send button runs validateInput, buildNotice and
 * buildReceivers, then passes the notice and selectedFile to the presenter. The name-to-id maps,
 * the filters list, userType and selectedFile are the state these methods share.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.impl.NoticeSendPresenter;
import com.melmetra.sdycce.utils.CommonUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.view.interfaces.SendNoticeView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.NoticeReceivers;
import com.melmetra.sdycce.model.vo.NotificationFilter;
import com.melmetra.sdycce.model.vo.NotificationFilters;
import com.melmetra.sdycce.model.vo.SendNotice;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.viewImpl.adapter.NotificationFilterAdapter;
import com.melmetra.sdycce.viewImpl.adapter.FilterViewHolder;
import com.melmetra.sdycce.viewImpl.adapter.SwipeCallback;
import com.melmetra.sdycce.viewImpl.fragments.ErrorDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own listener for the tab and send clicks, for swipes in the filter list, for
 * selections in the college and degree spinners, and as the SendNoticeView that the presenter
 * reports to.
 */
public class SendNoticeActivity extends AppCompatActivity implements View.OnClickListener, SwipeCallback.OnSwipeListener, SendNoticeView, AdapterView.OnItemSelectedListener {
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.btn_send)
    Button btnSendNotification;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.tv_faculty)
    TextView tvFaculty;
    @BindView(R.id.tv_non_teaching)
    TextView tvNonTeaching;
    @BindView(R.id.tv_parent)
    TextView tvParent;
    @BindView(R.id.ll_college_name)
    LinearLayout llCollegeName;
    @BindView(R.id.ll_degree)
    LinearLayout llDegree;
    @BindView(R.id.ll_semester)
    LinearLayout llSemester;
    @BindView(R.id.ll_branch)
    LinearLayout llBranch;
    @BindView(R.id.btn_img_select)
    Button btnImageSelect;
    @BindView(R.id.iv_main_img)
    ImageView ivMainImg;
    @BindView(R.id.spi_semester)
    Spinner spiSemester;
    @BindView(R.id.spi_branch)
    Spinner spiBranch;
    @BindView(R.id.spi_college)
    Spinner spiCollege;
    @BindView(R.id.spi_degree)
    Spinner spiDegree;
    @BindView(R.id.sw_filter)
    Switch swFilter;
    @BindView(R.id.ll_filter_holder)
    LinearLayout llFilterHolder;
    @BindView(R.id.tv_title_count)
    TextView tvTitleCount;
    @BindView(R.id.ll_file_view)
    LinearLayout llFileView;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_filename)
    TextView tvFilename;
    @BindView(R.id.edt_title)
    EditText etTitle;
    @BindView(R.id.edt_message)
    EditText etMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    /**
     * One instance is created in onCreate and reused for every progress display; showProgress
     * dismisses it before showing it again.
     */
    private ProgressDialogFragment progressFragment;
    /**
     * Holds the label text of the selected receiver tab, and is compared against the literals
     * "Student", "Faculty", "Non-teaching" and "Parent". A label that matches none of these leaves
     * every type-specific branch unused.
     */
    private String userType;
    /**
     * Complete filter data from the presenter; each entry of getFilters() carries one
     * college/course/branch combination with both names and numbers.
     */
    private NotificationFilter filterOptions;
    /**
     * Each of these maps goes from a display name to its number. LinkedHashMap keeps insertion
     * order, so the spinner items built from keySet() line up with the map, and a spinner's
     * selected text can be looked up to get its number. If a name repeats, the later number
     * replaces the earlier one but the key keeps its first position.
     */
    private LinkedHashMap<String, Integer> courseIds;
    private LinkedHashMap<String, Integer> collegeIds;
    private LinkedHashMap<String, Integer> semesterIds;
    private LinkedHashMap<String, Integer> branchIds;
    /**
     * Receiver groups the user has added. It is created empty in onCreate, grown by addClicked,
     * handed to NotificationFilterAdapter, and read by validateInput and buildReceivers.
     */
    private List<NotificationFilter> filters;
    private NotificationFilterAdapter filterAdapter;
    /**
     * Attachment to upload with the notice, or null when there is none. The gallery result and the
     * file picker set it. onFileRemoveClick and onNoticeSent clear it.
     */
    File selectedFile;

    /**
     * Records the chosen receiver type, shows the degree, branch and semester rows only for
     * "Student" (the college row stays visible in every case), and highlights the chosen tab while
     * resetting the other three. For any other string only userType changes and the views are left
     * as they were.
     */
    private void selectUserType(String type) {
        userType = type;
        switch (type) {
            case "Student":
                llCollegeName.setVisibility(View.VISIBLE);
                llBranch.setVisibility(View.VISIBLE);
                llDegree.setVisibility(View.VISIBLE);
                llSemester.setVisibility(View.VISIBLE);
                // setBackground needs API 16 (Jelly Bean). Older devices get the same drawables
                // through setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvStudent.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_selected_view));
                    tvFaculty.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                    tvNonTeaching.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                    tvParent.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                } else {
                    tvStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_selected_view));
                    tvFaculty.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                    tvNonTeaching.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                    tvParent.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                }
                tvStudent.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvFaculty.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvNonTeaching.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvParent.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;
            case "Faculty":
                llCollegeName.setVisibility(View.VISIBLE);
                llBranch.setVisibility(View.GONE);
                llDegree.setVisibility(View.GONE);
                llSemester.setVisibility(View.GONE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvFaculty.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_selected_view));
                    tvStudent.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                    tvNonTeaching.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                    tvParent.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                } else {
                    tvFaculty.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_selected_view));
                    tvStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                    tvNonTeaching.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                    tvParent.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                }
                tvFaculty.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvStudent.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvNonTeaching.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvParent.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;
            case "Non-teaching":
                llCollegeName.setVisibility(View.VISIBLE);
                llBranch.setVisibility(View.GONE);
                llDegree.setVisibility(View.GONE);
                llSemester.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvNonTeaching.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_selected_view));
                    tvFaculty.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                    tvStudent.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                    tvParent.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                } else {
                    tvNonTeaching.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_selected_view));
                    tvFaculty.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                    tvStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                    tvParent.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                }
                tvNonTeaching.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvFaculty.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvStudent.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvParent.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;
            case "Parent":
                llCollegeName.setVisibility(View.VISIBLE);
                llBranch.setVisibility(View.GONE);
                llDegree.setVisibility(View.GONE);
                llSemester.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvParent.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_selected_view));
                    tvNonTeaching.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                    tvFaculty.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                    tvStudent.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_white_box));
                } else {
                    tvParent.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_selected_view));
                    tvNonTeaching.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                    tvFaculty.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                    tvStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_box));
                }
                tvParent.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvNonTeaching.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvFaculty.setTextColor(ContextCompat.getColor(this, R.color.black));
                tvStudent.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;
        }
    }

    /**
     * Creates a presenter with this activity as its view and requests the filter options. The data
     * arrives through onFilterDataObtained.
     */
    private void loadFilterData() {
        NoticeSendPresenter presenter = new NoticeSendPresenter(SendNoticeActivity.this);
        presenter.filterService();
    }

    /**
     * Rebuilds branchIds from the filter entries whose course number equals that of the selected
     * degree. For example, if the selected degree maps to 3, each entry with courseNo 3 adds its
     * branch name → branch number. courseIds must already have been filled by populateCourses,
     * because the selected degree's name is looked up there and unboxed into an int.
     */
    private void populateBranches() {
        branchIds = new LinkedHashMap<>();
        String branchName = spiDegree.getSelectedItem().toString();
        int branchNo = courseIds.get(branchName);
        for (NotificationFilters obj : filterOptions.getFilters()) {
            if (branchNo == obj.getCourseNo()) {
                branchIds.put(obj.getBranchName(), obj.getBranchNo());
            }
        }

        // When no branch matches, the spinner keeps whatever adapter it had before, so older
        // branch names can stay visible.
        if (branchIds.size() > 0) {
            ArrayAdapter branchAdapter = new ArrayAdapter(SendNoticeActivity.this, R.layout.style_listview,
                    new ArrayList<String>(branchIds.keySet()));
            spiBranch.setAdapter(branchAdapter);
        }
    }

    /**
     * Fills collegeIds from every filter entry and gives the college spinner its items, then loads
     * the semester spinner from the semesterIds map set up in onCreate. The entries pass through a
     * HashSet, so the college order depends on hashing, not on the order the server sent. Setting
     * the adapter makes the spinner select its first item; that reaches onItemSelected, which runs
     * populateCourses and in turn populateBranches.
     */
    private void populateColleges() {
        // collegeIds is not reset here; onFilterDataObtained gives it a fresh map before calling
        // this method.
        Set<NotificationFilters> list = new HashSet<>(filterOptions.getFilters());
        for (NotificationFilters obj : list) {
            collegeIds.put(obj.getCollegeName(), obj.getCollegeId());
        }

        if (collegeIds.size() > 0) {
            ArrayAdapter collegeAdapter = new ArrayAdapter(SendNoticeActivity.this, R.layout.style_listview, new ArrayList<String>(collegeIds.keySet()));
            spiCollege.setAdapter(collegeAdapter);
        }

        ArrayAdapter sAdapter = new ArrayAdapter(SendNoticeActivity.this, R.layout.style_listview, new ArrayList<String>(semesterIds.keySet()));
        spiSemester.setAdapter(sAdapter);
    }

    /**
     * Rebuilds courseIds from the entries that belong to the selected college's id. Setting the
     * degree adapter selects its first course, which in turn triggers populateBranches.
     */
    private void populateCourses() {
        courseIds = new LinkedHashMap<>();
        String collegeName = spiCollege.getSelectedItem().toString();
        int collegeId = collegeIds.get(collegeName);
        for (NotificationFilters obj : filterOptions.getFilters()) {
            if (collegeId == obj.getCollegeId()) {
                courseIds.put(obj.getCourseName(), obj.getCourseNo());
            }
        }
        if (courseIds.size() > 0) {
            ArrayAdapter degreeAdapter = new ArrayAdapter(SendNoticeActivity.this, R.layout.style_listview,
                    new ArrayList<String>(courseIds.keySet()));
            spiDegree.setAdapter(degreeAdapter);
        }
    }

    /**
     * Turns the UI state into the receiver list sent with the notice. When the switch is checked
     * (the filter area is hidden), or when no filters were added, the result is a single receiver
     * with uaType 0 and its other fields untouched. Otherwise there is one receiver per added
     * filter.
     */
    private List<NoticeReceivers> buildReceivers() {
        List<NoticeReceivers> receivers = new ArrayList<>();
        if (!swFilter.isChecked()) { // add the filter
            if (filters != null && filters.size() > 0) {
                for (NotificationFilter temp : filters) {
                    NoticeReceivers obj = new NoticeReceivers();
                    obj.setCollegeNo(temp.getCollegeNo());
                    obj.setUaType(temp.getUaType());
                    // Only uaType 2 carries course, branch and semester numbers. Every other type
                    // is sent with those three set to 0, so it is limited by college alone. The
                    // filter's degree number goes into the receiver's course number.
                    if (temp.getUaType() == 2) {
                        obj.setCourseNo(temp.getDegreeNo());
                        obj.setBranchNo(temp.getBranchNo());
                        obj.setSemesterNo(temp.getSemesterNo());
                    } else {
                        obj.setCourseNo(0);
                        obj.setBranchNo(0);
                        obj.setSemesterNo(0);
                    }
                    receivers.add(obj);
                }
            } else {
                NoticeReceivers obj = new NoticeReceivers();
                obj.setUaType(0);
                receivers.add(obj);
            }
        } else {
            NoticeReceivers obj = new NoticeReceivers();
            obj.setUaType(0);
            receivers.add(obj);
        }
        return receivers;
    }

    /**
     * Builds the request body. The sender number comes from the stored user info's uaNo string;
     * Integer.parseInt throws NumberFormatException if that string is not numeric. The image URL
     * is left empty because the attachment goes to the presenter separately as a File.
     */
    private SendNotice buildNotice() {
        SendNotice obj = new SendNotice();
        obj.setFromUserNo(Integer.parseInt(new UserInformationDao().getUserInfo().getUaNo()));
        obj.setNoticeTitle(etTitle.getText().toString());
        obj.setNoticeDetailMessage(etMessage.getText().toString());
        obj.setImageUrl("");
        obj.setNoticeReceivers(buildReceivers());
        return obj;
    }

    /**
     * Checks the inputs in this order: title, message, connectivity, receivers. It stops at the
     * first failure: empty text fields get an inline error, and the other failures show a
     * snackbar. For example, with an empty title only etTitle gets an error and the message is not
     * checked.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            etTitle.setError(getString(R.string.error_notice_title));
            return false;
        }
        if (TextUtils.isEmpty(etMessage.getText().toString())) {
            etMessage.setError(getString(R.string.error_notice_message));
            return false;
        }

        NetworkChecker networkState = new NetworkChecker(this);
        if (!networkState.isConnected()) {
            CommonUtils.showSnackBar(svMain, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
            return false;
        }

        // With the switch unchecked the user must have added at least one receiver group. With it
        // checked the notice goes out with the single uaType 0 receiver from buildReceivers.
        if (!swFilter.isChecked() && filters.size() == 0) {
            CommonUtils.showSnackBar(svMain, getString(R.string.error_list_empty), Snackbar.LENGTH_SHORT);
            return false;
        }

        if (!new NetworkChecker(this).isConnected()) {
            CommonUtils.showSnackBar(svMain, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    /**
     * Nothing is built or sent unless validation passes. Each send uses a new presenter, and
     * selectedFile may be null.
     */
    private void sendNotice() {
        if (validateInput()) {
            SendNotice obj = buildNotice();
            NoticeSendPresenter presenter = new NoticeSendPresenter(SendNoticeActivity.this);
            presenter.sendNotice(obj, selectedFile);
        }
    }


    /**
     * Checking the switch hides the area for adding receiver groups. Since buildReceivers reads
     * the same switch, a checked switch also discards any added groups when the notice is sent.
     */
    CompoundButton.OnCheckedChangeListener filterSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            llFilterHolder.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * The steps run in a set order. ButterKnife must bind before any field view is touched.
     * semesterIds and filters must exist before populateColleges and addClicked read them.
     * loadFilterData runs last, after the spinner listeners are attached, so the cascade set off
     * by the filter data is handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_notice);
        ButterKnife.bind(SendNoticeActivity.this);
        logScreenEvent();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.nav_send_notice));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        semesterIds = CommonUtils.getSemesterMap();
        progressFragment = new ProgressDialogFragment();
        filters = new ArrayList<>();

        // The default type is taken from the student tab's label. selectUserType is not called
        // here, so the initial visibility and highlight come from the layout.
        userType = tvStudent.getText().toString();
        swFilter.setOnCheckedChangeListener(filterSwitchListener);
        tvStudent.setOnClickListener(SendNoticeActivity.this);
        tvFaculty.setOnClickListener(SendNoticeActivity.this);
        tvParent.setOnClickListener(SendNoticeActivity.this);
        tvNonTeaching.setOnClickListener(SendNoticeActivity.this);
        btnSendNotification.setOnClickListener(SendNoticeActivity.this);

        spiCollege.setOnItemSelectedListener(SendNoticeActivity.this);
        spiDegree.setOnItemSelectedListener(SendNoticeActivity.this);

        etTitle.addTextChangedListener(new CharCountWatcher(etTitle));
        etMessage.addTextChangedListener(new CharCountWatcher(etMessage));

        // Asks the enclosing ScrollView not to intercept touches, so horizontal swipes on the
        // filter list reach the list instead of scrolling the page. Returning false lets the
        // RecyclerView process the event normally.
        rvFilter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // loading the filter option data
        loadFilterData();
    }

    /**
     * Takes a View argument so it can serve as a click handler. Builds one receiver group from the
     * current selections by looking each selected spinner text up in its name-to-id map. For
     * Non-teaching and Parent, degree and branch are never set, so they keep whatever defaults
     * NotificationFilter gives them.
     */
    public void addClicked(View view) {
        NotificationFilter obj = new NotificationFilter();
        obj.setCollege(spiCollege.getSelectedItem().toString());
        obj.setCollegeNo(collegeIds.get(spiCollege.getSelectedItem().toString()));

        if (userType.equals("Student")) {
            obj.setBranch(spiBranch.getSelectedItem().toString());
            obj.setSemesterNo(semesterIds.get(spiSemester.getSelectedItem().toString()));
            obj.setBranchNo(branchIds.get(spiBranch.getSelectedItem().toString()
            ));

            obj.setDegreeNo(courseIds.get(spiDegree.getSelectedItem().toString()));
            obj.setUaType(UserType.STUDENT.getCode());
        } else if (userType.equals("Faculty")) {
            obj.setSemesterNo(0);
            obj.setDegreeNo(courseIds.get(spiDegree.getSelectedItem().toString()));
            obj.setUaType(UserType.FACULTY.getCode());

        } else if (userType.equals("Non-teaching")) {
            obj.setSemesterNo(0);
            obj.setUaType(UserType.STAFF.getCode());

        } else if (userType.equals("Parent")) {
            obj.setSemesterNo(0);
            obj.setUaType(UserType.PARENTS.getCode());

        }
        obj.setUserType(userType);

        // check for duplicate
        for (NotificationFilter o : filters) {
            if (userType.equals("Student")) {
                if (o.getSemesterNo() == obj.getSemesterNo() && o.getBranchNo() == obj.getBranchNo()
                        && o.getDegreeNo() == obj.getDegreeNo() && o.getUaType() == obj.getUaType()) {
                    // duplicate
                    Toast.makeText(getApplicationContext(), "Already Added.", Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (userType.equals("Faculty")) {
                if (o.getSemesterNo() == obj.getSemesterNo() && o.getDegreeNo() == obj.getDegreeNo()
                        && o.getUaType() == obj.getUaType()) {
                    // duplicate
                    Toast.makeText(getApplicationContext(), "Already Added.", Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (userType.equals("Non-teaching")) {
                if (o.getSemesterNo() == obj.getSemesterNo() && o.getUaType() == obj.getUaType()
                        && TextUtils.equals(o.getCollege(), obj.getCollege())) {
                    // duplicate
                    Toast.makeText(getApplicationContext(), "Already Added.", Toast.LENGTH_LONG).show();
                    return;
                }

            } else if (userType.equals("Parent")) {
                if (o.getSemesterNo() == obj.getSemesterNo() &&
                        o.getUaType() == obj.getUaType()
                        && TextUtils.equals(o.getCollege(), obj.getCollege())) {
                    // duplicate
                    Toast.makeText(getApplicationContext(), "Already Added.", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }

        filters.add(obj);

        // The size is 1 only right after adding to an empty list. In that case the RecyclerView
        // gets its horizontal layout, its divider, the adapter and the swipe helper. For any later
        // add the existing adapter is just refreshed.
        if (filters.size() < 2) {
            LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            rvFilter.setLayoutManager(llm);

            rvFilter.setItemAnimator(new DefaultItemAnimator());
            rvFilter.addItemDecoration(new DividerItemDecoration(SendNoticeActivity.this, RecyclerView.HORIZONTAL));

            filterAdapter = new NotificationFilterAdapter(filters);
            rvFilter.setAdapter(filterAdapter);
            // The helper sends swipes back to this activity's onSwiped.
            SwipeCallback callback = new SwipeCallback(0, 2, this);
            new ItemTouchHelper(callback).attachToRecyclerView(rvFilter);
        } else {
            rvFilter.getAdapter().notifyDataSetChanged();
        }
    }

    public void addMoreClicked(View view) {

    }

    /**
     * Shows a generic error dialog, tagged so the fragment manager can find it.
     */
    @Override
    public void showErrorDialog() {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        fragment.show(getSupportFragmentManager(), "Send Notification");
    }

    /**
     * After a successful send it clears the title, message and attachment and restores the
     * placeholder image. The receiver groups and user type stay as they are, so another notice can
     * go to the same audience.
     */
    @Override
    public void onNoticeSent(Status status) {
        CommonUtils.showSnackBar(svMain, "Notice sent successfully", Snackbar.LENGTH_SHORT);
        etMessage.setText("");
        etTitle.setText("");
        selectedFile = null;
        ivMainImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_select_image));
        llFileView.setVisibility(View.GONE);
        selectedFile = null;
        tvFilename.setText("");
    }

    @Override
    public void onError(Status status) {
        CommonUtils.showSnackBar(svMain, status.getMessage(), Snackbar.LENGTH_SHORT);
    }

    /**
     * Removes the swiped receiver group through the adapter. The item and its index are saved
     * first so that UNDO can put it back in the same position.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        if (viewHolder instanceof FilterViewHolder) {
            filters.get(viewHolder.getAdapterPosition()).getBranch();

            // backup the removed item for undo purpose
            final NotificationFilter deletedItem = filters.get(viewHolder.getAdapterPosition());
            final int deletedIndex = viewHolder.getAdapterPosition();

            // remove the item from recycler view
            filterAdapter.removeItem(viewHolder.getAdapterPosition());

            // showing snack bar with undo option
            Snackbar snackbar = Snackbar
                    .make(svMain, "Item removed from cart!", Snackbar.LENGTH_LONG);
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // undo is selected, restore the deleted item
                    filterAdapter.insertItem(deletedItem, deletedIndex);
                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    /**
     * Dismisses before showing so the same fragment is not shown twice when calls overlap. Each
     * call is wrapped separately, so an exception from the dismiss is printed but does not prevent
     * the show.
     */
    @Override
    public void showProgress() {
        try {
            if (progressFragment != null) {
                progressFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (progressFragment != null) {
                progressFragment.show(getSupportFragmentManager(), "Send Notice progress");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No exception handling here, unlike showProgress.
     */
    @Override
    public void hideProgress() {
        if (progressFragment != null)
            progressFragment.dismiss();
    }

    /**
     * Stores the received options and starts with a new collegeIds map, so colleges from an
     * earlier delivery are not mixed in. populateColleges requires this map to be non-null.
     */
    @Override
    public void onFilterDataObtained(NotificationFilter obj) {
        filterOptions = obj;
        collegeIds = new LinkedHashMap<>();
        populateColleges();
    }

    /**
     * Request code used for the gallery pick; onActivityResult handles only this code.
     */
    static final int PICK_PHOTO_REQUEST = 4;

    /**
     * Opens a dialog offering a gallery image or a document. Both choices first check the
     * write-storage permission. If it is missing, the permission is requested and the dialog stays
     * open, so the user taps the choice again once it is granted.
     */
    @OnClick(R.id.btn_img_select)
    public void onImageSelectClick(View view) {
        final Dialog dialog = new Dialog(SendNoticeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_file_selection);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        ImageView ivTakePhoto = (ImageView) dialog.findViewById(R.id.iv_image_select);
        ImageView ivFileSelect = (ImageView) dialog.findViewById(R.id.iv_file_select);
        ivTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //Check if photo access is enabled
                int hasWriteExternalStorage = ContextCompat.checkSelfPermission(SendNoticeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SendNoticeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                } else {
                    dialog.dismiss();
                    // The picked image comes back to onActivityResult under PICK_PHOTO_REQUEST.
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, PICK_PHOTO_REQUEST);

                }
            }
        });

        ivFileSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //Check if photo access is enabled
                int hasWriteExternalStorage = ContextCompat.checkSelfPermission(SendNoticeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SendNoticeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                } else {
                    dialog.dismiss();
                    // Sets up the file browser rooted at external storage and limited to files
                    // ending in pdf, doc or docx.
                    DialogProperties properties = new DialogProperties();
                    properties.selection_mode = 0;
                    properties.selection_type = 0;
                    properties.root = new File(Environment.getExternalStorageDirectory() + "");
                    properties.error_dir = new File("/mnt");
                    properties.offset = new File("/mnt");
                    properties.extensions = new String[]{"pdf", "doc", "docx"};
                    // This local name shadows the outer dialog, so inside this block dialog means
                    // the file picker, which has already been dismissed.
                    FilePickerDialog dialog = new FilePickerDialog(SendNoticeActivity.this, properties);
                    dialog.setTitle("Select a File");
                    dialog.setDialogSelectionListener(new DialogSelectionListener() {
                        @Override
                        public void onSelectedFilePaths(String[] files) {
                            llFileView.setVisibility(View.VISIBLE);
                            selectedFile = new File(files[0]);
                            String filename = files[0].substring(files[0].lastIndexOf("/") + 1);
                            tvFilename.setText(filename);
                        }
                    });
                    dialog.show();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Responds only to a successful gallery pick. If the content URI cannot be resolved to a file
     * path, the current attachment and preview are left unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO_REQUEST && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            String filePath = getRealPathFromUri(selectedImage, SendNoticeActivity.this);
            if (filePath == null) {
                return;
            }
            selectedFile = new File(filePath);
            ivMainImg.setImageURI(selectedImage);
            llFileView.setVisibility(View.VISIBLE);
            tvFilename.setText(selectedFile.getName());
        }
    }

    /**
     * Resolves a media content URI to a file path by querying its DATA column and reading the
     * first row. It returns null when the query gives no cursor or the cursor is empty.
     * getColumnIndexOrThrow throws IllegalArgumentException if the column is missing. managedQuery
     * leaves the cursor under the activity's management, so it is not closed here.
     */
    public String getRealPathFromUri(Uri contentUri, Activity activity) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);

        if (cursor == null)
            return null;

        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        if (cursor.moveToFirst())
            return cursor.getString(column_index);

        return null;
    }


    /**
     * Drops the attachment and hides the file row. The image view keeps showing whatever it last
     * displayed.
     */
    @OnClick(R.id.iv_cancel)
    public void onFileRemoveClick(View view) {
        llFileView.setVisibility(View.GONE);
        selectedFile = null;
        tvFilename.setText("");
    }

    /**
     * Updates the character counter for whichever EditText it was attached to, on every text
     * change. For example, a title of "Hello" shows "5/200". The 200 and 1000 are only displayed
     * here; no length limit is enforced.
     */
    private class CharCountWatcher implements TextWatcher {
        private View targetView;

        private CharCountWatcher(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text;
            // The switch is on the id of the watched view, so each instance updates only its own
            // counter. The other two callbacks do nothing.
            switch (targetView.getId()) {
                case R.id.edt_title:
                    text = etTitle.getText().toString().length() == 0 ? "0" + "/200" : etTitle.getText().toString().length() + "/200";
                    tvTitleCount.setText(text);
                    break;
                case R.id.edt_message:
                    text = etMessage.getText().toString().length() == 0 ? "0" + "/1000" : etMessage.getText().toString().length() + "/1000";
                    tvMessageCount.setText(text);
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Each tab passes its own label text to selectUserType, so the labels must match the strings
     * that method switches on. The send button starts validation and sending.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_student:
                selectUserType(tvStudent.getText().toString());
                break;
            case R.id.tv_faculty:
                selectUserType(tvFaculty.getText().toString());
                break;
            case R.id.tv_non_teaching:
                selectUserType(tvNonTeaching.getText().toString());
                break;
            case R.id.tv_parent:
                selectUserType(tvParent.getText().toString());
                break;
            case R.id.btn_send:
                sendNotice();
                break;
        }

    }

    /**
     * Drives the cascade: a college selection rebuilds the degrees, and a degree selection
     * rebuilds the branches. The branch and semester spinners have no listener, because their
     * values are read only when addClicked runs.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spi_college:
                populateCourses();
                break;
            case R.id.spi_degree:
                populateBranches();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Records the screen view and an event holding the user's name, branch and screen name. Any
     * exception is reported through trackError and printed, so an analytics failure does not stop
     * onCreate.
     */
    public void logScreenEvent() {
        try {
            MyApplication.getInstance().trackScreenView("Send Notification");
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.setCurrentScreen(this, "Send Notification", null /* class override */);

            UserInfo userInformationTable = new UserInformationDao().getUserInfo();
            Bundle bundle = new Bundle();
            bundle.putString("content_type", "USERINFO");
            bundle.putString("USERNAME", userInformationTable.getUserName());
            bundle.putString("BRANCH", userInformationTable.getBranchName());
            bundle.putString("SCREENNAME", this.getClass().getSimpleName());
            MyApplication.getInstance().logEvent(bundle);
        } catch (Exception ex) {
            MyApplication.getInstance().trackError("FCMERROR-" + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * The toolbar's up arrow closes this screen. Other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
