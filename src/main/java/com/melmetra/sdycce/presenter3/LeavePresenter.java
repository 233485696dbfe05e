/*
 * Sends three kinds of leave request (holiday check, leave application and leave details), each
 * through a new LeaveServiceImpl and only when the session map is present. Progress starts with
 * showProgress in onPrepareCall, but each result and error callback ends it with hideLoading.
 * Errors take two routes: onServiceError reports through showApplyStatus without treating 401
 * apart, while onLeaveStatusFailed reports through showLeaveStatus, the same method onLeaveApplied
 * uses for success.
 */
package com.melmetra.sdycce.presenter3;

import com.melmetra.sdycce.data.ApplyLeaveCallback;
import com.melmetra.sdycce.model.vo.ApplyLeaveResponse;
import com.melmetra.sdycce.model.vo.CheckHoliday;
import com.melmetra.sdycce.model.vo.LeaveSubmit;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.LeaveServiceImpl;
import com.melmetra.sdycce.contract.LeaveApplyView;

import java.util.Map;

/**
 * Presenter for the leave application screen. A leave goes out in two requests: checkHoliday first
 * checks holidays, and applyLeave then sends the leave.
 */
public class LeavePresenter implements ApplyLeaveCallback {

    private final LeaveApplyView view;

    public LeavePresenter(LeaveApplyView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int code, Status status) {
        // Every code, 401 included, ends here as a status, so an expired session shows as an apply
        // status rather than session expiry.
        view.hideLoading();
        try {
            view.showApplyStatus(status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApplyLeaveLoaded(ApplyLeaveResponse leaveResponse) {
        view.hideLoading();
        // A null response only hides loading, and exceptions thrown by the view are printed rather
        // than rethrown into the service.
        if (leaveResponse != null) {
            try {
                view.showLeaveApplied(leaveResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHolidayChecked(CheckHoliday checkHoliday) {
        view.hideLoading();
        if (checkHoliday != null) {
            try {
                view.showHolidayCheck(checkHoliday);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void checkHoliday(String fromDate, String toDate, int leaveType, int fnAn, String staffType, String calculateHoliday, String collegeNo, String isFnAn) {
        Map<String, String> userInfoMap = new UserSession().getUserInfoMap();
        if (userInfoMap == null) {
            view.showSessionExpired();
        } else {
            new LeaveServiceImpl(this).checkHoliday(userInfoMap, fromDate,
                    toDate, leaveType, fnAn, staffType, calculateHoliday, collegeNo, isFnAn);
        }
    }

    @Override
    public void applyLeave(LeaveSubmit leaveSubmit) {
        Map<String, String> userInfoMap = new UserSession().getUserInfoMap();
        if (userInfoMap == null) {
            view.showSessionExpired();
        } else {
            // The LeaveSubmit object is passed as built by the caller; nothing here checks whether
            // a holiday check came first.
            new LeaveServiceImpl(this).applyLeave(userInfoMap, leaveSubmit);
        }
    }

    @Override
    public void onLeaveApplied(com.melmetra.sdycce.model.vo.Status status) {
        view.hideLoading();
        view.showLeaveStatus(status);
    }

    @Override
    public void loadLeaveDetails(String idNo) {
        Map<String, String> userInfoMap = new UserSession().getUserInfoMap();
        if (userInfoMap == null) {
            view.showSessionExpired();
        } else
            new LeaveServiceImpl(this).getLeaveDetails(userInfoMap, idNo);
    }

    @Override
    public void onLeaveStatusFailed(int code, Status status) {

        // The error code is ignored and the status is shown through the same method as a
        // successful leave status.
        view.hideLoading();
        view.showLeaveStatus(status);
    }

}
