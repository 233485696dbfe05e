package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Salary slip request, answered through presenter.EmployeeCallback.
 */
public interface EmployeeService2 {

    void fetchSalarySlip(Map<String, String> authHeader, String idNo);
}
