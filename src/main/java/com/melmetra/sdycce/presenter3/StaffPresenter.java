/*
 * Fetches one kind of staff information for a user. loadStaffInfo checks the session map and
 * chooses the service call from infoType, then onEmployeeDetailsLoaded passes the employee info
 * list to the view. Progress shows in onPrepareCall and hides on the result or an error; 401 shows
 * session expiry, and other errors show the status message when a status exists.
 */
package com.melmetra.sdycce.presenter3;

import com.melmetra.sdycce.data.EmployeeDetailsCallback;
import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.service.EmployeeService;
import com.melmetra.sdycce.serviceImpl.EmployeeServiceImpl3;
import com.melmetra.sdycce.contract.DataListView;

import java.util.Map;

public class StaffPresenter implements EmployeeDetailsCallback {

    private DataListView view;

    public StaffPresenter(DataListView view) {
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void onServiceError(int code, Status status) {
        view.hideProgress();
        if (code == 401) {
            view.showSessionExpired();
        } else {
            if (status != null)
                view.showMessage(status.getMessage());
        }
    }

    @Override
    public void onEmployeeDetailsLoaded(Employee employee) {
        view.hideProgress();
        // A null employee and a null info list give the same fixed message, while an empty list
        // still goes to showDataList.
        if (employee != null) {
            if (employee.getEmployeeInfoList() != null) {
                view.showDataList(employee.getEmployeeInfoList());
            } else {
                view.showMessage("Staff information not available");
            }
        } else {
            view.showMessage("Staff information not available");
        }
    }

    @Override
    public void loadStaffInfo(String uaNo, String infoType) {
        Map<String, String> map = new UserSession().getUserInfoMap();
        if (map == null)
            view.showSessionExpired();
        else {
            EmployeeService service = new EmployeeServiceImpl3(this);
            // "personal_info" selects the lookup by id, which takes no type; every other value,
            // unknown ones included, is sent as the type to fetchEmployee. A null infoType throws
            // NullPointerException here.
            if (infoType.equals("personal_info")) {
                service.fetchEmployeeById(map, uaNo);
            } else {
                service.fetchEmployee(map, uaNo, infoType);
            }
        }
    }
}
