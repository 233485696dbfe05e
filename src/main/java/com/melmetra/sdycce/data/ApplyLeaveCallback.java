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
     * Sends the leave built after the holiday check.
     */
    void applyLeave(LeaveSubmit leaveSubmit);

    /**
     * leaveType is 1 for a half day and 0 for a full day; fnAn is 1 for FN and 0 otherwise.
     */
    void checkHoliday(String fromDate, String toDate, int leaveType, int fnAn, String staffType, String calculateHoliday, String collegeNo, String isFnAn);

    void loadLeaveDetails(String idNo);

    void onLeaveApplied(Status status);

    void onLeaveStatusFailed(int errorCode, Status status);

    void onHolidayChecked(CheckHoliday statusObject);
}
