/*
 * Fetches a salary slip for an employee id through EmployeeServiceImpl and hands the result to the
 * view. loadSalarySlip starts the request only when a stored user info map exists. The service
 * reports back to this presenter, and onEmployeeLoaded or onEmployeeFailed hides progress and then
 * shows the pay slip or the failure status.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.service.EmployeeService2;
import com.melmetra.sdycce.view.contract.EmployeeView;
import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.EmployeeCallback;
import com.melmetra.sdycce.presenter2.UserSession;
import com.melmetra.sdycce.serviceImpl.EmployeeServiceImpl;

import java.util.Map;

public class EmployeePresenter implements EmployeeCallback {
    private EmployeeView view;
    public EmployeePresenter(EmployeeView view){
        this.view = view;
    }

    @Override
    public void onPrepareCall() {
        view.showProgress();
    }

    @Override
    public void loadSalarySlip(String idNo) {
        EmployeeService2 service= new EmployeeServiceImpl(this);
        UserSession session = new UserSession();
        Map<String,String> params = session.getUserInfoMap();
        // With no session map, only onSessionExpired is called and no fetch is made.
        if(params == null) view.onSessionExpired();
        else service.fetchSalarySlip(params,idNo);
    }

    @Override
    public void onEmployeeFailed(int status, Status status1) {
        view.hideProgress();
        // The numeric status is ignored; the view gets only the Status object.
        view.showMessage(status1);
    }

    @Override
    public void onEmployeeLoaded(Employee employee) {
        view.hideProgress();
        // The employee is passed to the view with no null or content check.
        view.onPaySlipLoaded(employee);
    }
}
