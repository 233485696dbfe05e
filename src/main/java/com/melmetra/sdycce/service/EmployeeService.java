/*
 * Looks up staff either by employee id plus a flag, or by one parameter string.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Staff information requests, answered through data.EmployeeDetailsCallback.
 */
public interface EmployeeService {

    void fetchEmployee(Map<String, String> headersMap, String empid, String flag);

    void fetchEmployeeById(Map<String, String> headersMap, String params);
}
