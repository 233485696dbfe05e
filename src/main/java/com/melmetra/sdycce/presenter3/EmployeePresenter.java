/*
 * Loads an employee's work log for a date range. loadWorkLog checks the session map and asks
 * EmployeeServiceImpl2, with this presenter as callback, for the log. The service's onPrepareCall
 * shows progress, and onEmployeeListLoaded or onServiceError hides it and passes on the employee
 * or the error.
 */
package com.melmetra.sdycce.presenter3;

import com.melmetra.sdycce.data.EmployeeListCallback;
import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.service.EmployeeInfoService;
import com.melmetra.sdycce.serviceImpl.EmployeeServiceImpl2;
import com.melmetra.sdycce.contract.EmployeeView;

import java.util.Map;

public class EmployeePresenter implements EmployeeListCallback {
    private EmployeeView view;

    public EmployeePresenter(EmployeeView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    /**
     * A 401 opens the session-expired dialog; any other error shows its message.
     */
    @Override
    public void onServiceError(int code, Status status) {
        view.hideProgress();
        if (code == 401) {
            view.showSessionExpired();
        } else
            view.showStatus(status);
    }

    @Override
    public void loadWorkLog(String uaNo, String fromDate, String toDate) {
        EmployeeInfoService employeeInfoService = new EmployeeServiceImpl2(this);
        UserSession session1 = new UserSession();
        Map<String, String> userInfoMap = session1.getUserInfoMap();
        if (userInfoMap == null)
            view.showSessionExpired();
        else
            employeeInfoService.getHrmsLog(userInfoMap, uaNo, fromDate, toDate);
    }

    @Override
    public void onEmployeeListLoaded(Employee employee) {
        // The employee goes to the view even when null, so showEmployee must handle a missing
        // result.
        view.hideProgress();
        view.showEmployee(employee);
    }

}
