package com.melmetra.sdycce.contract;

import com.melmetra.sdycce.model.vo.ApplyLeaveResponse;
import com.melmetra.sdycce.model.vo.CheckHoliday;
import com.melmetra.sdycce.model.vo.Status;

public interface LeaveApplyView {

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showLeaveApplied(ApplyLeaveResponse applyLeave);

    void showHolidayCheck(CheckHoliday status);

    void showApplyStatus(Status status);

    void showLeaveStatus(Status status);
}
