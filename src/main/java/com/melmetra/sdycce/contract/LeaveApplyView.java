package com.melmetra.sdycce.contract;

import com.melmetra.sdycce.model.vo.ApplyLeaveResponse;
import com.melmetra.sdycce.model.vo.CheckHoliday;
import com.melmetra.sdycce.model.vo.Status;

public interface LeaveApplyView {

    /**
     * Opens the session-expired dialog (both implementers do so).
     */
    void showSessionExpired();

    /**
     * Dismisses the progress dialog.
     */
    void hideLoading();

    /**
     * Shows the progress dialog while a request runs.
     */
    void showProgress();

    void showLeaveApplied(ApplyLeaveResponse applyLeave);

    void showHolidayCheck(CheckHoliday status);

    void showApplyStatus(Status status);

    void showLeaveStatus(Status status);
}
