/*
 * Lets a user fill in and submit a leave application, using the leave entries passed in the
 * fragment arguments under "LEAVE_DETAILS". onCreateView builds the spinners from that list.
 * Selecting a leave copies its identifiers into fields that checkHoliday and buildLeaveSubmit
 * later read. Each date change goes through setDateField, which requests a holiday check when the
 * form validates and recomputes the day count and joining date according to the selected leave's
 * mlHpl. Results arrive through the LeaveApplyView callbacks, and showHolidayCheck overwrites the
 * joining date and day count. A submit runs getValidationError first, which also stores the noon
 * flag used in the request, then sends the built LeaveSubmit if the network is connected.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.snackbar.Snackbar;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.ApplyLeave;
import com.melmetra.sdycce.model.vo.ApplyLeaveResponse;
import com.melmetra.sdycce.model.vo.CheckHoliday;
import com.melmetra.sdycce.model.vo.LeaveSubmit;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.data.ApplyLeaveCallback;
import com.melmetra.sdycce.presenter3.LeavePresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.contract.LeaveApplyView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * All form state lives in fields shared by the click handler, the spinner listeners and the date
 * listeners, so the order in which they run decides what buildLeaveSubmit sends.
 */
public class ApplyLeaveFragment extends Fragment implements LeaveApplyView, View.OnClickListener {
    private ProgressDialogFragment progressDialog;
    private ApplyLeaveCallback presenter;
    /**
     * Leave entries read from the "LEAVE_DETAILS" argument; when it is null the spinners stay
     * empty.
     */
    private ApplyLeaveResponse leaveResponse;
    /**
     * Noon flag written only by getValidationError ("1" for FN, "0" otherwise) and read by
     * buildLeaveSubmit, so a submit must validate first.
     */
    private String isAn;
    /**
     * Inclusive day count between fromCalendar and toCalendar, recomputed in loadLeaveSpinners and
     * setDateField; the balance check and addDaysToDate read it.
     */
    private int leaveDays;
    @BindView(R.id.edt_days)
    TextView edtDays;
    @BindView(R.id.edt_joining_date)
    EditText edtJoiningDate;
    @BindView(R.id.edt_leave_reason)
    EditText edtLeaveReason;
    @BindView(R.id.edt_leave_address)
    EditText edtLeaveAddress;
    @BindView(R.id.tv_balance_leave)
    TextView tvBalanceLeave;
    @BindView(R.id.tv_lbl_half_day_leave_criteria)
    TextView lblHalfDayLeaveCriteria;
    @BindView(R.id.edt_charge_handed)
    EditText etChargeHanded;
    @BindView(R.id.rb_half_day)
    RadioButton rbHalfDay;
    @BindView(R.id.rb_full_day)
    RadioButton rbFullDay;
    @BindView(R.id.rad_group)
    RadioGroup radGroup;
    @BindView(R.id.btn_leave_apply_submit)
    Button btnLeaveApplySubmit;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.edit_from_date)
    EditText editFromDate;
    @BindView(R.id.edit_to_date)
    EditText editToDate;
    @BindView(R.id.spi_leave_name)
    Spinner spiLeaveName;
    @BindView(R.id.spi_path)
    Spinner spiPath;
    @BindView(R.id.spi_leave_noon)
    Spinner spiLeaveNoon;
    private Context context;
    private String lNo, pathId, periodId, sessionSrNo, leaveNo, sessionServiceSrNo, authorisedId;
    /**
     * Keyed by leave name in list order; entries sharing a name collapse to the last one, and the
     * name spinner shows the keys.
     */
    private LinkedHashMap<String, ApplyLeave> leaveByName;
    /**
     * Same as leaveByName but keyed by path; the path spinner's selection looks up pathId here.
     */
    private LinkedHashMap<String, ApplyLeave> leaveByPath;
    private LinkedHashMap<String, String> noonOptions;
    /**
     * Each starts as the current moment, time of day included; the date listeners change only
     * year, month and day, so day differences keep that time.
     */
    private Calendar fromCalendar, toCalendar, joiningCalendar;
    private DatePickerDialog.OnDateSetListener fromDateListener, toDateListener;
    private NetworkChecker networkChecker;
    /**
     * Day count shown when mlHpl is "1" (twice leaveDays) or "2" (equal to leaveDays).
     */
    private int doubledDays;
    /**
     * calHolidays, stNo and collegeNo are seeded from the first leave entry in onCreateView, then
     * replaced by the selected leave's values and by showLeaveApplied; checkHoliday passes them to
     * the presenter.
     */
    private String mlHpl, calHolidays, stNo, collegeNo;

    @Override
    public void showApplyStatus(Status leaveStatus) {
        try {
            // Any exception here, such as a null status, is printed rather than thrown.
            Toast.makeText(context, leaveStatus.getMessage(), Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadLeaveSpinners() {
        try {
            if (leaveResponse != null) {
                List<ApplyLeave> appLeaveList = leaveResponse.getApplyLeaveList();
                leaveByName = new LinkedHashMap<>();
                // The name spinner is filled only when the list has entries.
                if (appLeaveList != null && appLeaveList.size() > 0) {
                    for (ApplyLeave leave : appLeaveList) {
                        leaveByName.put(leave.getLeaveName(), leave);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(leaveByName.keySet()));
                    spiLeaveName.setAdapter(adapter);
                }
                // If appLeaveList is null the loop below throws, and the catch at the end skips
                // the path spinner and the day count.
                leaveByPath = new LinkedHashMap<>();
                for (ApplyLeave leave : appLeaveList) {
                    leaveByPath.put(leave.getPath(), leave);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(leaveByPath.keySet()));
                spiPath.setAdapter(adapter);
                // The millisecond difference divided by 86,400,000, plus one, gives an inclusive
                // day count: equal calendars give 0 + 1 = 1, and a to date two days later gives 2
                // + 1 = 3.
                long difference = toCalendar.getTime().getTime() - fromCalendar.getTime().getTime();
                leaveDays = (int) (difference / (1000 * 60 * 60 * 24)) + 1;
                edtDays.setText(String.valueOf(leaveDays));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isDateRangeValid() {
        boolean isValid = false;
        try {
            int flag = fromCalendar.compareTo(toCalendar);
            // Calendar.compareTo returns -1, 0 or 1, so this accepts a from date earlier than or
            // equal to the to date, time of day included.
            if (flag == -1 || flag == 0) {
                //to date is not before from date
                isValid = true;

            }
        } catch (NullPointerException npe) {
            //  Date/s are not set correctly
        }
        return isValid;
    }

    private void checkHoliday() {
        // Nothing is sent unless the date range, the from date and the network all pass;
        // validateForm toasts the first failure.
        if (validateForm()) {
            String empID, fromDate, toDate, noonType, fullHalfDay, stNo, calHolidays, colgNo, dblLeaveStatus;
            int halfDay;
            halfDay = isHalfDay();
            empID = new UserInformationDao().getUserInfo().getIdNo();
            fromDate = editFromDate.getText().toString();
            toDate = editToDate.getText().toString();
            // FN maps to "1" and AN to "0", the same mapping getValidationError uses for isAn.
            noonType = spiLeaveNoon.getSelectedItem().toString().equals("FN") ? "1" : "0";
            dblLeaveStatus = "0";
            // dblLeaveStatus becomes "1" only for a half-day FN leave: half day with FN gives "1",
            // full day with FN gives "0".
            if (halfDay != 0) {
                if (noonType.equals("1")) {
                    dblLeaveStatus = "1";
                }
            }

            // These locals shadow the fields of the same names and only copy them.
            stNo = this.stNo;
            calHolidays = this.calHolidays;
            colgNo = this.collegeNo;
            // Dates go out as yyyy-MM-dd through convertDate; noonType is always "1" or "0" here,
            // so parseInt cannot fail.
            presenter.checkHoliday(convertDate(fromDate), convertDate(toDate), halfDay, Integer.parseInt(noonType), stNo, calHolidays, colgNo, dblLeaveStatus);
        }
    }

    private boolean validateForm() {
        boolean isDateRangeValid = isDateRangeValid();
        boolean isValidFromDate = isFromDateValid();
        // The checks run in this order and only the first failing one is reported; true only when
        // the network is connected after both date checks pass.
        if (!isDateRangeValid)
            Toast.makeText(context, "To date must be greater than from date", Toast.LENGTH_SHORT).show();
        else if (!isValidFromDate)
            Toast.makeText(context, "From date must be greater than today's date", Toast.LENGTH_SHORT).show();
        else if (networkChecker.isConnected()) return true;
        else Toast.makeText(context, getString(R.string.error_internet), Toast.LENGTH_SHORT).show();
        return false;
    }

    private String compareDates(Date fromDate, Date toDate) {
        // Formatting and reparsing with a day-only pattern drops the time of day, so the two dates
        // compare by calendar day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String fDate = dateFormat.format(fromDate);
        String cDate = dateFormat.format(toDate);
        Date start = null;
        Date end = null;
        try {
            start = dateFormat.parse(fDate);
            end = dateFormat.parse(cDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // "Yes" means toDate falls on an earlier day than fromDate; the same day or a later day
        // gives "No".
        if (end.compareTo(start) > 0) {
            return "No";
        } else if (end.compareTo(start) < 0) {
            return "Yes";
        } else if (end.compareTo(start) == 0) {
            return "No";
        }
        return "";
    }

    private void setupNoonSpinner() {
        // The keys are the spinner labels, shown in insertion order FN, AN.
        noonOptions = new LinkedHashMap<>();
        noonOptions.put("FN", "0");
        noonOptions.put("AN", "1");
        ArrayAdapter<String> noonAdapter = new ArrayAdapter<>(context, R.layout.style_listview, new ArrayList<>(noonOptions.keySet()));
        spiLeaveNoon.setAdapter(noonAdapter);
    }

    /**
     * Turns the dd-MM-yyyy text of the date fields into the yyyy-MM-dd form sent to the presenter;
     * unparseable text yields null.
     */
    private String convertDate(String toConvert) {
        try {
            SimpleDateFormat beforeSdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Date date = beforeSdf.parse(toConvert);
            SimpleDateFormat afterSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return afterSdf.format(date);
        } catch (ParseException e) {
            return null;
        }

    }

    // 0 for a full-day leave, 1 for a half-day leave
    private int isHalfDay() {
        // Any state other than the full-day button checked, including no button checked, counts as
        // half day.
        int halfDay;
        halfDay = radGroup.getCheckedRadioButtonId() == R.id.rb_full_day ? 0 : 1;
        return halfDay;
    }


    /**
     * Returns "OK" when every check passes, otherwise the message of the first failing check in
     * the chain at the end; also stores the noon flag in isAn as a side effect.
     */
    private String getValidationError() {
        String message = "OK";
        String noon = spiLeaveNoon.getSelectedItem().toString().equals("FN") ? "1" : "0";
        this.isAn = noon;

        boolean availableLeave = true;

        try {
            // Starts false so that a balance that fails to parse counts as no leave available; a
            // selected name missing from leaveByName throws out of this method instead.
            availableLeave = false;
            float balanceLeave = Float.parseFloat(leaveByName.get(spiLeaveName.getSelectedItem().toString()).getBalanceLeave());
            // Example: a balance of "3.5" with 4 days gives 4 > 3.5, so no leave is available; 3
            // days passes.
            if (!(leaveDays > balanceLeave))
                availableLeave = true;

        } catch (NumberFormatException nfe) {
            availableLeave = false;
        }

        boolean isDateRangeValid = isDateRangeValid();
        boolean isValidLeaveDate = isFromDateValid();
        boolean isLeaveCorrect = false;

        // Only a single-day leave is checked against Sunday, and the check uses the to date's day
        // of week.
        if (leaveDays == 1) {
            if (toCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                isLeaveCorrect = true;
            } else {
                isLeaveCorrect = false;
            }
        } else {
            isLeaveCorrect = true;
        }
        boolean isEarnedLeaveYes = false;
        boolean isEarnedLeaveNo = false;

        // Earned leave is limited to 4 days and its from date must not be before today; other
        // leave types pass both checks.
        if (spiLeaveName.getSelectedItem().toString().contains("EARNED LEAVE")) {
            if (leaveDays > 4) {
                isEarnedLeaveNo = false;
            } else {
                isEarnedLeaveNo = true;
            }

            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                Calendar calender1 = Calendar.getInstance();
                calender1.setTime(dateFormat.parse(editFromDate.getText().toString()));
                Calendar calender2 = Calendar.getInstance();

                // Formatting and reparsing truncates today to midnight, and calender1 is parsed at
                // midnight too, so flag1 <= 0 means the from date is today or later.
                calender2.setTime(dateFormat.parse(dateFormat.format(calender2.getTime())));
                calender2.add(Calendar.DATE, 0);
                int flag1 = calender2.compareTo(calender1);
                if (flag1 <= 0) {
                    isEarnedLeaveYes = true;
                } else {
                    isEarnedLeaveYes = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isEarnedLeaveNo = true;
            isEarnedLeaveYes = true;
        }

        // The chain sets the priority: date range, Sunday, balance, earned-leave limits, reason,
        // address, leave name, then from date.
        if (!isDateRangeValid) message = "To Date must be greater than From Date";
        else if (!isLeaveCorrect) message = "Leave not allow on Sunday";
        else if (!availableLeave) message = "Leaves not available";
        else if (!isEarnedLeaveNo) message = "Earned leaves not allow more than four";
        else if (!isEarnedLeaveYes) message = "Earned Leave must be apply before " + 0;
        else if (edtLeaveReason.getText().toString().equals("")) {
            message = "Please enter leave Reason";
            // Focus moves to the empty field so the user lands on it.
            edtLeaveReason.requestFocus();
        } else if (edtLeaveAddress.getText().toString().equals("")) {
            message = "Please enter Address";
            edtLeaveAddress.requestFocus();
        } else if (spiLeaveName.getSelectedItem().toString().equals("")) {
            message = "Please enter Leave name";
        } else if (!isValidLeaveDate) {
            message = "From Date must be greater than Current Date";
        }

        return message;
    }

    /**
     * Writes the calendar's date into editText as dd-MM-yyyy, requests a holiday check, then
     * recomputes leaveDays and the joining date according to mlHpl; nothing is recomputed while
     * mlHpl is null, which is the case before any leave is selected.
     */
    public void setDateField(EditText editText, Calendar calendar) {

        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.UK);
        editText.setText(dateFormat.format(calendar.getTime()));
        // checkHoliday runs before leaveDays is updated below, and it may send a request on every
        // date change.
        checkHoliday();
        try {
            if (mlHpl != null) {
                if (mlHpl.equals("1")) {
                    // For mlHpl "1" and "2" the full/half-day choice is hidden.
                    radGroup.setVisibility(View.INVISIBLE);
                    long difference = toCalendar.getTime().getTime() - fromCalendar.getTime().getTime();

                    leaveDays = (int) (difference / (1000 * 60 * 60 * 24)) + 1;
                    // Example: from and to dates two days apart give leaveDays 3 and a displayed
                    // count of 6.
                    doubledDays = 2 * leaveDays;
                    edtDays.setText(String.valueOf(doubledDays));
                    // The joining date is the from date plus leaveDays, so 3 days starting on day
                    // 10 give day 13.
                    this.edtJoiningDate.setText(addDaysToDate(editFromDate.getText().toString()));
                } else if (mlHpl.equals("2")) {
                    radGroup.setVisibility(View.INVISIBLE);
                    long difference = toCalendar.getTime().getTime() - fromCalendar.getTime().getTime();
                    leaveDays = (int) (difference / (1000 * 60 * 60 * 24)) + 1;
                    doubledDays = leaveDays;
                    edtDays.setText(String.valueOf(leaveDays));
                    edtJoiningDate.setText(addDaysToDate(editFromDate.getText().toString()));
                } else {
                    // Other mlHpl values update leaveDays and the joining date but leave the day
                    // count field as it is.
                    long difference = toCalendar.getTime().getTime() - fromCalendar.getTime().getTime();
                    leaveDays = (int) (difference / (1000 * 60 * 60 * 24)) + 1;
                    edtJoiningDate.setText(addDaysToDate(editFromDate.getText().toString()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a non-empty list; only stNo and collegeNo are taken from its first entry.
     */
    @Override
    public void showLeaveApplied(ApplyLeaveResponse leaveResponse) {
        stNo = leaveResponse.getApplyLeaveList().get(0).getStNo();

        collegeNo = leaveResponse.getApplyLeaveList().get(0).getCollegeNo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_apply_leave, container, false);
        ButterKnife.bind(this, rootView);
        // Toasts, adapters and the network checker use the application context rather than the
        // activity.
        context = getActivity().getApplicationContext();
        networkChecker = new NetworkChecker(context);
        progressDialog = new ProgressDialogFragment();
        presenter = new LeavePresenter(this);

        // TYPE_NULL keeps the soft keyboard from these fields, so dates come from the pickers
        // opened in onClick.
        editFromDate.setInputType(InputType.TYPE_NULL);
        editToDate.setInputType(InputType.TYPE_NULL);

        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
        joiningCalendar = Calendar.getInstance();

        Bundle bundle = this.getArguments();
        // The arguments bundle must be present; a missing bundle throws here.
        leaveResponse = (ApplyLeaveResponse) bundle.getSerializable("LEAVE_DETAILS");

        if (leaveResponse != null) {
            List<ApplyLeave> appLeaveList = leaveResponse.getApplyLeaveList();

            if (appLeaveList != null && !appLeaveList.isEmpty()) {
                calHolidays = appLeaveList.get(0).getCalHolidays();
                stNo = leaveResponse.getApplyLeaveList().get(0).getStNo();
                collegeNo = leaveResponse.getApplyLeaveList().get(0).getCollegeNo();
            }
        }

        // loadLeaveSpinners computes the day count from fromCalendar and toCalendar, so they must
        // be created above first.
        loadLeaveSpinners();
        // Must come before the setDateField calls below, because checkHoliday reads the noon
        // spinner's selection.
        setupNoonSpinner();


        editFromDate.setOnClickListener(this);
        editToDate.setOnClickListener(this);
        edtJoiningDate.setOnClickListener(this);
        rbFullDay.setOnClickListener(this);
        rbHalfDay.setOnClickListener(this);
        btnLeaveApplySubmit.setOnClickListener(this);

        // mlHpl has not been set by a leave selection at this point, so only the text and the
        // holiday check happen.
        setDateField(editFromDate, fromCalendar);
        fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // Only the date parts change; the calendar keeps the time of day it was created
                // with.
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                fromCalendar.set(Calendar.MONTH, monthOfYear);
                fromCalendar.set(Calendar.YEAR, year);
                setDateField(editFromDate, fromCalendar);
            }

        };


        setDateField(editToDate, toCalendar);
        toDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                toCalendar.set(Calendar.MONTH, monthOfYear);
                toCalendar.set(Calendar.YEAR, year);
                setDateField(editToDate, toCalendar);
            }

        };

        // Writes today's date into the joining field; later setDateField calls and
        // showHolidayCheck overwrite it.
        setDateField(edtJoiningDate,joiningCalendar);

        spiLeaveName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the selected entry's identifiers into the fields read by buildLeaveSubmit
                // and checkHoliday, then repeats the holiday check with the new values.
                ApplyLeave leave = leaveByName.get(spiLeaveName.getSelectedItem().toString());
                tvBalanceLeave.setText(leave.getBalanceLeave());
                lNo = leave.getLNo();
                periodId = leave.getPeriodId();
                sessionSrNo = leave.getSessionSrNo();
                sessionServiceSrNo = leave.getSessionServiceSrNo();
                authorisedId = leave.getAuthorisedId();
                leaveNo = leave.getLeaveNo();
                mlHpl = leave.getMlHpl();
                calHolidays = leave.getCalHolidays();
                stNo = leave.getStNo();
                collegeNo = leave.getCollegeNo();

                checkHoliday();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spiPath.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // pathId comes from the last entry that has the shown path.
                ApplyLeave leave = leaveByPath.get(spiPath.getSelectedItem().toString());
                pathId = leave.getPathId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spiLeaveNoon.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A noon change alters noonType and dblLeaveStatus, so the holiday check is
                // repeated.
                checkHoliday();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        MyApplication.getInstance().trackScreenView("Apply leave fragment");
        // Clicks on the radio buttons also reach onClick, so both this listener and the click
        // handler run for one selection.
        radGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_half_day:
                    this.spiLeaveNoon.setVisibility(View.VISIBLE);
                    this.lblHalfDayLeaveCriteria.setVisibility(View.VISIBLE);
                    // Half day rewrites the joining field with today's date through setDateField,
                    // which recomputes it from the from date once mlHpl is set.
                    setDateField(edtJoiningDate, joiningCalendar);
                    break;
                case R.id.rb_full_day:
                    this.spiLeaveNoon.setVisibility(View.GONE);
                    this.lblHalfDayLeaveCriteria.setVisibility(View.GONE);
                    break;
            }
        });

        AppUtils.logScreen(getActivity(), "ApplyLeaveFragment");
        return rootView;
    }

    @Override
    public void showLeaveStatus(Status leaveStatus) {
        try {
            AppUtils.showMessage(getActivity(), leaveStatus.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSessionExpired() {
        SessionExpireDialogFragment dialog = new SessionExpireDialogFragment();
        dialog.show(getFragmentManager(), "applyLeaveFragment");
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_leave_apply_submit:
                try {
                    Toast toast;
                    // On failure getValidationError runs a second time for the toast text; it must
                    // run before buildLeaveSubmit because it sets isAn.
                    if (getValidationError().equals("OK")) {
                        LeaveSubmit leaveSubmit = buildLeaveSubmit();
                        if (leaveSubmit != null) {
                            if (networkChecker.isConnected()) presenter.applyLeave(leaveSubmit);
                            else
                                AppUtils.showSnackbar(sv, getString(R.string.error_internet_status), Snackbar.LENGTH_SHORT);
                        } else {
                            toast = Toast.makeText(context, "Unable to Apply Leave", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    } else {
                        toast = Toast.makeText(context, getValidationError(), Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } catch (Exception e) {
                    // Any exception in validation or building, such as a selected leave missing
                    // from leaveByName, ends in this toast.
                    Toast.makeText(context, "Leaves not Allotted", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.edit_from_date:
                // The dialog does not block, so setDateField below rewrites the current value at
                // once, and the listener calls setDateField again once a date is picked.
                new DatePickerDialog(getActivity(), fromDateListener, fromCalendar
                        .get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                        fromCalendar.get(Calendar.DAY_OF_MONTH)).show();
                setDateField(editFromDate, fromCalendar);
                break;
            case R.id.edit_to_date:
                new DatePickerDialog(getActivity(), toDateListener, toCalendar
                        .get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                        toCalendar.get(Calendar.DAY_OF_MONTH)).show();
                setDateField(editToDate, toCalendar);
                break;
            case R.id.rb_full_day:
                editToDate.setEnabled(true);
                edtDays.setText(String.valueOf(leaveDays));
                // Switching back to full day redisplays the last leaveDays and resets the to date
                // to the current moment.
                toCalendar = Calendar.getInstance();
                setDateField(editToDate, toCalendar);
                break;
            case R.id.rb_half_day:
                edtDays.setText("0.5");
                // Half day shows 0.5 and copies the from date into the to field; toCalendar itself
                // is not changed, so the range check and the day counts still use it.
                setDateField(editToDate, fromCalendar);
                editToDate.setEnabled(false);
                break;
        }
    }


    @Override
    public void showProgress() {
        try {
            // Any instance already showing is dismissed before it is shown again.
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressDialog != null) {
            try {
                progressDialog.show(getFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", " Progress");

            }
        }
    }

    public LeaveSubmit buildLeaveSubmit() {

        LeaveSubmit leaveSubmit = new LeaveSubmit();
        leaveSubmit.setEmpId(new UserInformationDao().getUserInfo().getIdNo());
        leaveSubmit.setlNo(lNo);
        leaveSubmit.setPeriodId(periodId);
        leaveSubmit.setLeaveNo(leaveNo);
        // Date fields are sent as yyyy-MM-dd; text that fails to parse becomes null.
        leaveSubmit.setFromDate(convertDate(editFromDate.getText().toString()));
        leaveSubmit.setToDate(convertDate(editToDate.getText().toString()));
        // The day count is the displayed text, so it may be "0.5", a doubled count or the holiday
        // check's total.
        leaveSubmit.setLeaveDays(edtDays.getText().toString());
        leaveSubmit.setJoinDate(convertDate(edtJoiningDate.getText().toString()));
        leaveSubmit.setPrefix("0");
        leaveSubmit.setSuffix("0");
        // Holds the value from the latest getValidationError call.
        leaveSubmit.setIsAN(this.isAn);
        leaveSubmit.setCertificate("1");
        leaveSubmit.setLeaveReason(edtLeaveReason.getText().toString());
        leaveSubmit.setAddress(edtLeaveAddress.getText().toString());
        leaveSubmit.setStatus("P");
        leaveSubmit.setAuthorisedId(authorisedId);
        leaveSubmit.setChargeHanded(etChargeHanded.getText().toString());
        leaveSubmit.setPathId(pathId);
        leaveSubmit.setlSessionNo(sessionSrNo);
        leaveSubmit.setlSserviceNo(sessionServiceSrNo);
        leaveSubmit.setMlHpl(mlHpl);
        // isFullDayLeave receives isHalfDay's value: "0" for a full day, "1" for a half day.
        leaveSubmit.setIsFullDayLeave(String.valueOf(isHalfDay()));
        leaveSubmit.setDirectLeaveStatus("0");
        leaveSubmit.setCollegeCode(collegeNo);
        leaveSubmit.setLetRNo("1");

        return leaveSubmit;
    }

    @Override
    public void showHolidayCheck(CheckHoliday checkHoliday) {
        // The holiday check result replaces the locally computed joining date and day count.
        edtJoiningDate.setText(checkHoliday.getJoiningDate());
        edtDays.setText(checkHoliday.getTotalDays());
    }

    /**
     * Adds leaveDays calendar days to a dd-MM-yyyy date and returns it in the same form;
     * unparseable input gives "". Example: leaveDays 2 moves day 5 to day 7.
     */
    public String addDaysToDate(String fromDate) {
        String date = "";
        try {
            Calendar c = Calendar.getInstance();
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            c.setTime(df.parse(fromDate));
            c.add(Calendar.DAY_OF_YEAR, leaveDays);
            fromDate = df.format(c.getTime());
        } catch (Exception e) {
            return "";
        }
        return fromDate;
    }

    /**
     * Compares today with fromCalendar by calendar day: a from date earlier than today is invalid,
     * today or later is valid, and any exception gives false.
     */
    public boolean isFromDateValid() {
        Calendar dbCalendar = Calendar.getInstance();
        boolean isValidLeaveDate;
        try {
            String result = compareDates(dbCalendar.getTime(), fromCalendar.getTime());
            isValidLeaveDate = false;
            switch (result) {
                case "Yes":
                    isValidLeaveDate = false;
                    break;
                case "No":
                    isValidLeaveDate = true;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return isValidLeaveDate;
    }
}
