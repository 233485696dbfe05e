/*
 * An activity that shows a class timetable grouped by day, with a spinner to pick the day whose
 * lectures are listed. onCreate binds the views, sets up the toolbar and then picks a mode from
 * the stored user: load their own timetable at once, or show a registration number field and
 * button for looking one up. Each load goes through a new SchedulePresenter given this activity as
 * its TimetableView. The registration row's visibility is the shared state that tells
 * loadTimeTable which mode is active.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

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
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Lecture;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.SchedulePresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.contract.TimetableView;
import com.melmetra.sdycce.viewImpl.adapter.LectureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudentTimeTableFragment extends AppCompatActivity implements TimetableView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_class_schedule)
    RecyclerView rvClassSchedule;
    @BindView(R.id.spi_schedule_day)
    Spinner spiScheduleDay;
    @BindView(R.id.rl_schedule_registration_control)
    RelativeLayout rlScheduleRegistrationControl;
    @BindView(R.id.edt_class_schedule_reg_no)
    EditText edtClassScheduleRegNo;
    @BindView(R.id.btn_schedule_student_show)
    Button btnScheduleStudentShow;
    @BindView(R.id.ll_student_class_schedule)
    LinearLayout llStudentClassSchedule;

    private UserInfo userInfo;
    private ProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_class_schedule);
        // bind must run after setContentView, because it builds
        // StudentTimeTableFragment_ViewBinding over the window's decor view and every @BindView id
        // must already be in the inflated layout.
        ButterKnife.bind(this);
        // One progress dialog is created per activity and reused by showProgress and hideProgress.
        this.progressDialog = new ProgressDialogFragment();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_class_schedule));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Runs after binding because it reads and changes rlScheduleRegistrationControl and may
        // start a load.
        setupForUserType();

        AppUtils.logScreen(getApplicationContext(), "StudentTimeTableFragment");
    }


    // Students and parents see their own timetable; faculty and admins look one up by registration number.
    private void setupForUserType() {
        this.userInfo = new UserInformationDao().getUserInfo();

        // Missing stored user info is treated as an expired session: the dialog opens and no mode
        // is set up.
        if (userInfo == null) {
            showSessionExpired();
            return;
        }

        // Student, parent and mother types hide the registration row, so loadTimeTable takes its
        // own-regNo branch. Faculty and admin types show the row and load only when the button is
        // pressed. Any other type matches neither branch, and nothing is loaded.
        if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode() || userInfo.getUaType() == UserType.MOTHER.getCode()) {
            rlScheduleRegistrationControl.setVisibility(View.GONE);
            loadTimeTable();
            MyApplication.getInstance().trackScreenView("Time Table - Student");
        } else if (userInfo.getUaType() == UserType.FACULTY.getCode() || userInfo.getUaType() == UserType.ADMIN.getCode()) {
            btnScheduleStudentShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadTimeTable();
                }
            });
            rlScheduleRegistrationControl.setVisibility(View.VISIBLE);
            MyApplication.getInstance().trackScreenView("Time Table - Faculty");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadTimeTable() {
        // The visibility set in setupForUserType picks where the registration number comes from.
        // For example, typing " 12345 " loads the timetable for "12345" after trimming, while
        // input of only spaces trims to length 0 and shows the prompt instead.
        if (rlScheduleRegistrationControl.getVisibility() == View.VISIBLE) {
            String regNo = this.edtClassScheduleRegNo.getText().toString().trim();
            if (regNo.length() > 0) {
                new SchedulePresenter(this).loadStudentSchedule(regNo);
            } else {
                AppUtils.showSnackbar(llStudentClassSchedule, "Please enter Registration no", Snackbar.LENGTH_SHORT);
            }
        } else {
            // In own-timetable mode the regNo comes from the user read in setupForUserType.
            new SchedulePresenter(this).loadStudentSchedule(this.userInfo.getRegNo());
        }
    }


    @Override
    public void showMessage(String msg) {
        // A null message is ignored rather than shown as an empty snackbar.
        if (msg != null) {
            AppUtils.showSnackbar(llStudentClassSchedule, msg, Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "sessionExpire");
    }

    @Override
    public void showProgress() {
        // The same dialog instance is reused: dismiss runs on it before show. Errors from either are
        // caught, and the second kind is reported through trackException.
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.progressDialog != null) {
            try {
                this.progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception e2) {
                MyApplication.getInstance().trackException(e2);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", " Progress");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (this.progressDialog != null) {
            // ProgressDialogFragment.dismiss catches NullPointerException and
            // IllegalStateException itself, so this call has no try block.
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void showTimetable(final Map<String, List<Lecture>> schedule) {
        // A null schedule hides both the day spinner and the lecture list and shows a notice
        // instead.
        if (schedule == null) {
            spiScheduleDay.setVisibility(View.GONE);
            this.rvClassSchedule.setVisibility(View.GONE);
            AppUtils.showSnackbar(llStudentClassSchedule, "Class Schedule not available", Snackbar.LENGTH_SHORT);
            return;
        }
        spiScheduleDay.setVisibility(View.VISIBLE);
        // The spinner entries are the map's keys, copied into a list in the map's iteration order;
        // the listener later looks the selected key back up in the same map.
        ArrayAdapter<String> availableClassesAdapter = new ArrayAdapter(this, R.layout.style_listview, new ArrayList(schedule.keySet()));
        this.spiScheduleDay.setAdapter(availableClassesAdapter);
        // Selection is by position: if getCurrentDayIndex returns 2, the third key in that list is
        // chosen. The spinner reports its selection after layout, so the listener set next still
        // receives this first pick.
        this.spiScheduleDay.setSelection(AppUtils.getCurrentDayIndex());
        this.spiScheduleDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<Lecture> lectureList = schedule.get(spiScheduleDay.getSelectedItem().toString());
                // A key mapped to null hides the lecture list; an empty list still shows the list,
                // with no rows.
                if (lectureList == null) {
                    rvClassSchedule.setVisibility(View.GONE);
                    AppUtils.showSnackbar(llStudentClassSchedule, "Schedule not available for selected day", Snackbar.LENGTH_SHORT);
                    return;
                }
                rvClassSchedule.setVisibility(View.VISIBLE);
                // Each selection builds a fresh adapter and layout manager for the chosen day's
                // lectures.
                LectureAdapter adapter = new LectureAdapter(StudentTimeTableFragment.this, lectureList);
                rvClassSchedule.setLayoutManager(new LinearLayoutManager(StudentTimeTableFragment.this));
                rvClassSchedule.setAdapter(adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
}
