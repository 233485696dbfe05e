/*
 * Builds and sends a course announcement for the course and session passed as COURSENO and
 * SESSIONNO extras, aimed at a branch, semester and section chosen from chained spinners. Creation
 * loads the user info, which supplies the faculty number, creator and college code, and asks
 * FilterPresenter for branches. Picking a branch clears the semester and section and loads
 * semesters, and picking a semester loads sections. The announcement date is fixed to today, and
 * the expire date comes from a date picker that allows no earlier day. Send checks the inputs and
 * connectivity, then hands every value to presenter.createAnnouncement.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.snackbar.Snackbar;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.ui.view.AnnouncementFormView;
import com.melmetra.sdycce.interfaces.view.AssignmentView;
import com.melmetra.sdycce.model.vo.BranchsDetails;
import com.melmetra.sdycce.model.vo.SectionDetails;
import com.melmetra.sdycce.model.vo.SemestersDetails;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.FilterCallback;
import com.melmetra.sdycce.presenter.impl.FilterPresenter;
import com.melmetra.sdycce.presenter.impl.UserInfoPresenter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Works as the form view for FilterPresenter and as the user info view, and handles clicks for the
 * send button and the expire date field.
 */
public class CreateAnnouncementActivity extends AppCompatActivity implements AnnouncementFormView, AssignmentView, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.tv_exp_date)
    TextView tvExpDate;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_message)
    EditText edtMessage;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.spi_branch)
    Spinner spiBranch;
    @BindView(R.id.spi_semester)
    Spinner spiSemester;
    @BindView(R.id.spi_section)
    Spinner spiSection;

    SimpleDateFormat dateFormat=new SimpleDateFormat("MMM yyyy");
    SimpleDateFormat formatDate=new SimpleDateFormat("yyyy-MM-dd");

    private String sessionNo;
    private String courseNo;
    private String facultyNo;
    private String createdBy;
    private String collegeCode;
    /**
     * Today's date as year-month-day without zero padding, sent as the announcement date.
     */
    private String defaultDate;

    /**
     * year, month and day start at today and then hold the last date picked, so the picker reopens
     * on that date.
     */
    private int year;
    // zero-based, as used by Calendar and DatePicker
    private int month;
    private int day;

    private ProgressDialogFragment progressFragment;
    /**
     * Stays empty until a date is picked, which validateInput treats as missing.
     */
    private String expireDate="";

    /**
     * Each map is keyed by display name, and LinkedHashMap keeps the order in which the presenter
     * returned the items. Two items with the same name collapse into one entry, keeping the later
     * one's value.
     */
    private LinkedHashMap<String, String> semesterMap;
    private LinkedHashMap<String, String> sectionMap;
    private LinkedHashMap<String, BranchsDetails> branchMap;

    /**
     * The ids currently selected in the spinners; they are null until a matching item is selected,
     * and semesterNo and sectionNo are reset whenever the branch changes.
     */
    String schemeNo,branchNo,semesterNo,sectionNo;

    private FilterCallback presenter;


    DatePickerDialog.OnDateSetListener dateSetListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_announcement);
        ButterKnife.bind(this);
        MyApplication.getInstance().trackScreenView("Create Announcement");
        progressFragment =new ProgressDialogFragment();
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setTitle("Create Announcement");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Up navigation goes through the normal back handling instead of only finishing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateAnnouncementActivity.super.onBackPressed();
            }
        });
        // The ids that submitAnnouncement and the filter lookups need are set in onUserInfoLoaded
        // when this request answers.
        new UserInfoPresenter(this).loadUserInfo();
        btnSend.setOnClickListener(this);
        tvExpDate.setOnClickListener(this);

        Calendar calendar=Calendar.getInstance();
        year=calendar.get(Calendar.YEAR);
        month=calendar.get(Calendar.MONTH);
        day=calendar.get(Calendar.DAY_OF_MONTH);
        // Month is shifted by one for display and sending; with month 2 and day 5 this gives
        // "-3-5" after the year, and the label shows "5/3/" before the year.
        defaultDate=year+"-"+(month+1)+"-"+day;
        String date = day + "/" + (month+1) + "/" + year;
        tvAnnouncementDate.setText(date);
        // The callback's parameter names hide the fields, so the fields are written through the
        // qualified this before the label and expireDate are refreshed.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                CreateAnnouncementActivity.this.year=year;
                CreateAnnouncementActivity.this.month=monthOfYear;
                CreateAnnouncementActivity.this.day=dayOfMonth;
                updateExpireDate();
            }
        };
        presenter= new FilterPresenter(this);
        // Requires the intent extras; a missing bundle fails here.
        presenter.loadBranches(getIntent().getExtras().getString("SESSIONNO"),getIntent().getExtras().getString("COURSENO"));
        AppUtils.logScreen(this,"CreateAnnouncementActivity");

    }


    /**
     * Opens on the last picked or current date, and the minimum of the current time blocks any
     * earlier day.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                CreateAnnouncementActivity.this,
                dateSetListener,
                year,month,day);
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time; connectivity is checked only after the form is complete.
     */
    private boolean validateInput(){
        if (TextUtils.isEmpty(edtTitle.getText().toString())){
            edtTitle.setError("Please enter subject.");
            return false;
        }else if (TextUtils.isEmpty(edtMessage.getText().toString())){
            edtMessage.setError("Please enter description.");
            return false;
        }else if (expireDate.equalsIgnoreCase("")){
            tvExpDate.setError("Please enter expire date.");
            return false;
        }else if(!new NetworkChecker(CreateAnnouncementActivity.this).isConnected()){
            AppUtils.showSnackbar(btnSend,getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
            return false;
        }
        return true;
    }
    private void submitAnnouncement(){
        if (validateInput()) {
            // Sends defaultDate as the announcement date together with the picked expire date.
            // branchNo, sectionNo and semesterNo are sent as they are, null if no item was ever
            // selected.
            presenter.createAnnouncement(facultyNo, sessionNo, courseNo, defaultDate, expireDate, edtTitle.getText().toString(), edtMessage.getText().toString(), "", "1", collegeCode, createdBy,branchNo,sectionNo,semesterNo);
        }
    }

    /**
     * Turns the zero-based month into a calendar month; a pick of month 11, day 9 shows "9/12/"
     * with the year and stores the year followed by "-12-9".
     */
    private void updateExpireDate(){
        tvExpDate.setText(day+"/"+(month+1)+"/"+year);
        expireDate=year+"-"+(month+1)+"-"+day;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same dismiss-then-show pattern as the course screen, with failures of show sent to
     * analytics.
     */
    @Override
    public void showProgress() {
        try {
            if (progressFragment!=null){
                progressFragment.dismiss();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (progressFragment!=null) {
            try {
                progressFragment.show(getSupportFragmentManager(),"progress");
            }   catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception","Illegal State","Announcement Progress");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressFragment!=null){
            progressFragment.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        AppUtils.showMessage(this,msg);
    }

    /**
     * A null status is ignored, so no snackbar appears.
     */
    @Override
    public void showError(Status status) {
        if (status!=null){
            AppUtils.showSnackbar(btnSend, status.getMessage(), Snackbar.LENGTH_SHORT);
        }

    }

    @Override
    public void onAnnouncementText(String announcement) {

    }

    @Override
    public void onClick(View v) {
        // Only the expire date label and the send button are registered for this handler.
        switch (v.getId()){
            case R.id.tv_exp_date:
                showDatePicker();
                break;
            case R.id.btn_send:
                submitAnnouncement();
                break;
        }
    }

    /**
     * The faculty number and the creator are both the signed-in user's account number; sessionNo
     * and courseNo, used by the semester and section lookups, are also first set here.
     */
    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        courseNo=getIntent().getExtras().getString("COURSENO");
        facultyNo=userInfo.getUaNo();
        sessionNo=getIntent().getExtras().getString("SESSIONNO");
        createdBy=userInfo.getUaNo();
        collegeCode=String.valueOf(userInfo.getCollegeCode());
    }

    /**
     * Rebuilds the branch list on each call; null or empty input leaves an empty spinner. A
     * spinner with items reports its first selection on its own, so the first branch's semesters
     * load without a tap.
     */
    @Override
    public void setBranches(List<BranchsDetails> branchsDetails) {
        branchMap = new LinkedHashMap<>();
        if (branchsDetails!=null&&branchsDetails.size()>0){
            for (BranchsDetails details : branchsDetails){
                branchMap.put(details.getBranchName(),details);
            }
        }
        List<String> list = new ArrayList<>(branchMap.keySet());
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,R.layout.style_listview,list);
        spiBranch.setAdapter(adapter);
        spiBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected name is looked up in branchMap to get both the scheme number and
                // the branch number.
                schemeNo =branchMap.get(spiBranch.getSelectedItem().toString()).getSchemeNo();
                branchNo=branchMap.get(spiBranch.getSelectedItem().toString()).getBranchNo();
                // Lower levels are cleared and emptied before the new semester request, so stale
                // semester or section ids from the previous branch cannot be sent.
                semesterNo=null;
                sectionNo=null;
                setSemesters(null);
                setSections(null);
                // Semesters are requested by scheme, not by branch number.
                presenter.loadSemesters(sessionNo,courseNo, schemeNo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same rebuild pattern as branches; null gives an empty spinner, and selecting a semester
     * requests its sections.
     */
    @Override
    public void setSemesters(List<SemestersDetails> semestersDetails) {
        semesterMap = new LinkedHashMap<>();
        if (semestersDetails!=null&&semestersDetails.size()>0){
            for (SemestersDetails details : semestersDetails){
                semesterMap.put(details.getSemesterName(),details.getSemesterNo());
            }
        }
        List<String> list = new ArrayList<>(semesterMap.keySet());
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,R.layout.style_listview,list);
        spiSemester.setAdapter(adapter);
        spiSemester.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The display name maps back to its semester number, which the section request
                // then uses.
                semesterNo=semesterMap.get(spiSemester.getSelectedItem().toString());
                presenter.loadSections(sessionNo,courseNo,semesterNo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * Last level of the chain: selecting a section only records its number and starts no further
     * request.
     */
    @Override
    public void setSections(List<SectionDetails> sectionDetails) {
        sectionMap = new LinkedHashMap<>();
        if (sectionDetails != null && sectionDetails.size() > 0) {
            for (SectionDetails details : sectionDetails) {
                sectionMap.put(details.getSectionName(),details.getSectionNo());
            }
        }
        List<String> list = new ArrayList<>(sectionMap.keySet());
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,R.layout.style_listview,list);
        spiSection.setAdapter(adapter);
        spiSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sectionNo=sectionMap.get(spiSection.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showExpiredDialog() {
    }
}
