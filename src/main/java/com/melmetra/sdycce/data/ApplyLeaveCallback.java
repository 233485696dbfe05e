package com.melmetra.sdycce.data;

import com.melmetra.sdycce.model.vo.ApplyLeaveResponse;
import com.melmetra.sdycce.model.vo.CheckHoliday;
import com.melmetra.sdycce.model.vo.LeaveSubmit;
import com.melmetra.sdycce.model.vo.Status;

public interface ApplyLeaveCallback {
    void onPrepareCall();
    void onApplyLeaveLoaded(ApplyLeaveResponse responseData);
    void onServiceError(int errorCode, Status status);
    /**
     * Submit and holiday-check results come as separate types, LeaveSubmit and CheckHoliday.
     */
    void onLeaveSubmitted(LeaveSubmit statusObject);

    /**
     * leaveFrom is an int but leaveTo is a String, so the two bounds cannot be passed
     * interchangeably.
     */
    void submitLeave(String name, String session, int faculty, int leaveFrom, String leaveTo, String leaveDays, String leaveDuration, String remark);

    void onLeaveMessage(String message);

    void onLeaveFailed(Status status);

    void onLeaveStatusFailed(int errorCode, Status status);

    void onHolidayChecked(CheckHoliday statusObject);
}
