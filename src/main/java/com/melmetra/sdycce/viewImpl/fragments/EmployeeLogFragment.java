/*
 * An activity (despite its class name) where the user picks a from date and a to date, then loads
 * the logged-in employee's work log for that range through EmployeePresenter. fromCalendar and
 * toCalendar are the shared state: the date-picker listeners write into them, updateDateField
 * mirrors them into the two date fields as dd-MM-yyyy, and requestLogs compares them to enforce
 * the order. The text in the fields is converted through AppUtils.convertDateFormat before it is
 * sent. Results arrive through the EmployeeView callbacks, which fill or hide the list, show
 * status messages or session expiry, and drive the progress dialog.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.EmployeePresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.contract.EmployeeView;
import com.melmetra.sdycce.viewImpl.adapter.EmployeeLogAdapter;
import com.melmetra.sdycce.viewImpl.adapter.HorizontalDividerDecoration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EmployeeLogFragment extends AppCompatActivity implements EmployeeView, View.OnClickListener {
    @BindView(R.id.rl_employee_log)
    RelativeLayout rlEmployeeLog;
    @BindView(R.id.edt_log_from_date)
    EditText edtLogFromDate;
    @BindView(R.id.edt_log_to_date)
    EditText edtLogToDate;
    @BindView(R.id.btn_log_get)
    Button btnLogGet;
    @BindView(R.id.rv_log_detail)
    RecyclerView rvLogDetail;
    @BindView(R.id.ll_log_title_header)
    LinearLayout llLogTitleHeader;
    @BindView(R.id.vw_log_header_above)
    View vwLogHeaderAbove;
    @BindView(R.id.vw_log_header_below)
    View vwLogHeaderBelow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both calendars start at the current instant in onCreate. Picking a date changes only the
     * year, month and day, so the time of day from creation is kept.
     */
    private Calendar fromCalendar, toCalendar;
    /**
     * Created in onCreate, and showDatePicker passes them to each dialog. They must exist before
     * any date field is clicked.
     */
    private DatePickerDialog.OnDateSetListener fromDateListener;
    private DatePickerDialog.OnDateSetListener toDateListener;
    private ProgressDialogFragment progressDialog;

    /**
     * A null employee, or one with a null log list, hides the whole log section and shows "Log not
     * available". Otherwise the list and its headers are shown, and a new adapter replaces the
     * previous one.
     */
    @Override
    public void showEmployee(Employee employee) {
        if (employee != null && employee.getEmployeeLogs() != null) {
            setLogViewsVisibility(View.VISIBLE);
            EmployeeLogAdapter logAdapter = new EmployeeLogAdapter(employee.getEmployeeLogs());
            // This callback runs once per fetch. Without the count check, every fetch would add
            // another divider decoration and the dividers would stack.
            if (rvLogDetail.getItemDecorationCount() == 0) {
                rvLogDetail.addItemDecoration(new HorizontalDividerDecoration(getApplicationContext()));
            }
            rvLogDetail.setLayoutManager(new LinearLayoutManager(getApplicationContext().getApplicationContext()));
            rvLogDetail.setAdapter(logAdapter);
        } else {
            setLogViewsVisibility(View.GONE);
            AppUtils.showSnackbar(rlEmployeeLog, "Log not available", Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "sessionExpire");
    }

    @Override
    public void showStatus(Status status) {
        AppUtils.showSnackbar(rlEmployeeLog, status.getMessage(), Snackbar.LENGTH_SHORT);
    }



    /**
     * Toggles the list, its title header and the two header divider views together, so the headers
     * never appear without the list.
     */
    private void setLogViewsVisibility(int visibilityStatus) {
        vwLogHeaderAbove.setVisibility(visibilityStatus);
        vwLogHeaderBelow.setVisibility(visibilityStatus);
        rvLogDetail.setVisibility(visibilityStatus);
        llLogTitleHeader.setVisibility(visibilityStatus);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The numbers passed to showDatePicker pick the from field (1) or the to field (2).
        switch (v.getId()) {
            case R.id.edt_log_from_date:
                showDatePicker(1);
                break;
            case R.id.edt_log_to_date:
                showDatePicker(2);
                break;
            case R.id.btn_log_get:
                fetchLogs();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_employee_log);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // toCalendar is created just after fromCalendar, so the initial range is today to today
        // and passes the order check in requestLogs.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
        edtLogFromDate.setOnClickListener(this);
        edtLogToDate.setOnClickListener(this);
        btnLogGet.setOnClickListener(this);
        progressDialog = new ProgressDialogFragment();
        // Both fields show today's date before any picker is opened.
        updateDateField(edtLogFromDate, fromCalendar);
        updateDateField(edtLogToDate, toCalendar);
        fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // For example, picking day 9, month index 2 (March) and year Y moves fromCalendar
                // to 9 March of year Y. It keeps its original time of day, and the field then
                // reads "09-03-Y".
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                fromCalendar.set(Calendar.MONTH, monthOfYear);
                fromCalendar.set(Calendar.YEAR, year);
                updateDateField(edtLogFromDate, fromCalendar);


            }

        };
        toDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                toCalendar.set(Calendar.MONTH, monthOfYear);
                toCalendar.set(Calendar.YEAR, year);
                updateDateField(edtLogToDate, toCalendar);

            }

        };
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_employee_log));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        MyApplication.getInstance().trackScreenView("Employee Log");
        AppUtils.logScreen(getApplicationContext(), "EmployeeLogFragment");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish activity
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // 1 picks the from date, 2 the to date; dates after today are not selectable
    private void showDatePicker(int viewId) {
        DatePickerDialog mDatePicker = null;
        EditText dateField = null;
        Calendar calendar = null;
        switch (viewId) {
            case 1:
                mDatePicker = new DatePickerDialog(this, fromDateListener,
                        fromCalendar.get(Calendar.YEAR),
                        fromCalendar.get(Calendar.MONTH),
                        fromCalendar.get(Calendar.DAY_OF_MONTH)
                );
                // The limit is the moment the dialog opens, so a dialog left open over midnight
                // still caps the choice at the earlier day.
                mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
                dateField = edtLogFromDate;
                calendar = fromCalendar;
                break;

            case 2:
                mDatePicker = new DatePickerDialog(this, toDateListener,
                        toCalendar.get(Calendar.YEAR),
                        toCalendar.get(Calendar.MONTH),
                        toCalendar.get(Calendar.DAY_OF_MONTH));
                mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
                dateField = edtLogToDate;
                calendar = toCalendar;
                break;

            default:
                return;
        }
        // show does not block. The field is rewritten right away from the calendar's current
        // value, and the picked date arrives later through the date listener.
        mDatePicker.show();
        updateDateField(dateField, calendar);
    }

    @Override
    public void showProgress() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressDialog != null)
            try {
                progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", " Progress");
            }
    }

    /**
     * A missing stored user means the session has ended, so the expiry dialog is shown and nothing
     * is requested.
     */
    private void fetchLogs() {
        UserInformationDao informationDao = new UserInformationDao();
        UserInfo userInfo = informationDao.getUserInfo();
        if (userInfo == null) {
            showSessionExpired();
        } else {

            AppUtils appUtils = new AppUtils();
            // The request uses the text shown in the fields, converted by convertDateFormat. The
            // order check in requestLogs uses the calendars instead.
            String fromDate = appUtils.convertDateFormat(edtLogFromDate.getText().toString());
            String toDate = appUtils.convertDateFormat(edtLogToDate.getText().toString());
            requestLogs(userInfo.getUaNo(), fromDate, toDate);
        }
    }

    public void requestLogs(String uaNo, String fromDate, String toDate) {
        // compareTo compares full instants, including time of day. With from on the 10th and to on
        // the 9th the result is negative, so the snackbar is shown and no request is made. Picking
        // the same day for both passes, because toCalendar's time of day is not earlier than
        // fromCalendar's.
        if (toCalendar.compareTo(fromCalendar) < 0) {
            AppUtils.showSnackbar(rlEmployeeLog, "To date must be less then from date", Snackbar.LENGTH_SHORT);
        } else {
            // A new presenter is created for each request and given this activity as its view.
            EmployeePresenter presenter = new EmployeePresenter(this);
            presenter.loadWorkLog(uaNo, fromDate, toDate);
        }
    }

    private void updateDateField(EditText editText, Calendar calendar) {
        String myFormat = "dd-MM-yyyy";
        // Locale.UK keeps the digits and pattern the same whatever the device locale. Day 5 of
        // month 3 is written as "05-03-" followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.UK);
        String date = sdf.format(calendar.getTime());
        editText.setText(date);
    }

}
