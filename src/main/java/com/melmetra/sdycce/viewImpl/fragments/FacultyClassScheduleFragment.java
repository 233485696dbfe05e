/*
 * An activity that shows a faculty user's class schedule one day at a time. onCreate sets up the
 * toolbar and progress dialog, then loadSchedule asks SchedulePresenter for the schedule of the
 * stored user's ua number. The presenter answers through the TimetableView callbacks.
 * showTimetable puts the day keys into a spinner, and each day selection fills the list with that
 * day's lectures.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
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
import com.melmetra.sdycce.contract.TimetableView;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Lecture;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.SchedulePresenter;
import com.melmetra.sdycce.viewImpl.adapter.LectureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacultyClassScheduleFragment extends AppCompatActivity implements TimetableView {

    /**
     * Reused across loads; showProgress dismisses it before showing it again.
     */
    private ProgressDialogFragment progressDialog;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_faculty_class_schedule)
    LinearLayout llFacultyClassSchedule;

    @BindView(R.id.spi_faculty_schedule_day)
    Spinner spiFacultyScheduleDay;

    @BindView(R.id.rv_faculty_class_schedule)
    RecyclerView rvFacultyClassSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_faculty_class_schedule);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Class Schedule");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Created before loadSchedule, so the progress callbacks have a dialog if they are called
        // during the request; both skip their work when it is null.
        progressDialog = new ProgressDialogFragment();
        loadSchedule();
        MyApplication.getInstance().trackScreenView("Faculty Class Schedule");
        AppUtils.logScreen(getApplicationContext(),"FacultyClassScheduleFragment");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With no stored user it shows the session-expired dialog and sends no request. Otherwise the
     * schedule is requested by the user's ua number.
     */
    public void loadSchedule() {
        UserInformationDao userInformationDao = new UserInformationDao();
        UserInfo userInfo = userInformationDao.getUserInfo();
        if (userInfo == null) {
            showSessionExpired();
        } else {
            SchedulePresenter schedulePresenter = new SchedulePresenter(this);
            schedulePresenter.loadFacultySchedule(userInfo.getUaNo());
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message shows nothing.
        if (message != null) {
            AppUtils.showSnackbar(llFacultyClassSchedule, message, Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showTimetable(final Map<String, List<Lecture>> timetableByDay) {
        // A null map hides both the day spinner and the lecture list.
        if (timetableByDay == null) {
            spiFacultyScheduleDay.setAdapter(null);
            spiFacultyScheduleDay.setVisibility(View.GONE);
            rvFacultyClassSchedule.setVisibility(View.GONE);
            AppUtils.showSnackbar(llFacultyClassSchedule, "Class Schedule not available", Snackbar.LENGTH_SHORT);
        } else {
            // Day names appear in the map's own iteration order.
            ArrayAdapter<String> classDayAdapter = new ArrayAdapter<>(this, R.layout.style_listview, new ArrayList<>(timetableByDay.keySet()));
            spiFacultyScheduleDay.setAdapter(classDayAdapter);
            spiFacultyScheduleDay.setVisibility(View.VISIBLE);
            // The current-day index is used as a spinner position, so it selects whichever key
            // sits at that position in the key list.
            spiFacultyScheduleDay.setSelection(AppUtils.getCurrentDayIndex());
            spiFacultyScheduleDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The lookup uses the displayed day text as the map key. A day with no list
                    // hides the lecture list.
                    List<Lecture> lecturesByDay = timetableByDay.get(spiFacultyScheduleDay.getSelectedItem().toString());
                    if (lecturesByDay == null) {
                        rvFacultyClassSchedule.setVisibility(View.GONE);
                        AppUtils.showSnackbar(llFacultyClassSchedule, "No lecture found in selected day", Snackbar.LENGTH_SHORT);
                    } else {
                        rvFacultyClassSchedule.setVisibility(View.VISIBLE);
                        // Each selection builds a new adapter and layout manager for the chosen
                        // day.
                        LectureAdapter lectureAdapter = new LectureAdapter(getApplicationContext(), lecturesByDay);
                        rvFacultyClassSchedule.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        rvFacultyClassSchedule.setAdapter(lectureAdapter);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void showSessionExpired() {
        // Shown under the tag "sessionExpire" in this activity's fragment manager.
        SessionExpireDialogFragment dialogFragment = new SessionExpireDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "sessionExpire");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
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
        if (progressDialog != null) {
            try {
            progressDialog.show(getSupportFragmentManager(), "progress");
            }catch(Exception e){
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", " Progress");
            }

        }
    }
}
