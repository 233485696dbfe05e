/*
 * Loads a salary slip by idNo and returns it as an Employee; failures use onEmployeeFailed, not
 * onServiceError.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;

public interface EmployeeCallback {
    void onPrepareCall();
    void onEmployeeLoaded(Employee employee);
    void onEmployeeFailed(int errorCode, Status status);
    void loadSalarySlip(String idNo);
}
