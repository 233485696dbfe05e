/*
 * The holiday check takes the date range, leave type and fnAn as ints, plus staff type, holiday
 * and college options as text. Applying sends one LeaveSubmit, and leave details are keyed by
 * employee registration number.
 */
package com.melmetra.sdycce.service;

import com.melmetra.sdycce.model.vo.LeaveSubmit;

import java.util.Map;

/**
 * Leave requests (holiday check, apply, leave details), answered through data.ApplyLeaveCallback.
 */
public interface LeaveContract {

    void checkHoliday(Map<String, String> headers, String fromDate, String toDate, int leaveType, int fnAn, String staffType, String calculateHoliday, String collegeNo, String isFnAn);

    void applyLeave(Map<String, String> headers, LeaveSubmit leave);

    void getLeaveDetails(Map<String, String> headers, String empRegNo);
}
