/*
 * Loads a work log for uaNo over a date range given as two Strings; the result arrives as an
 * Employee.
 */
package com.melmetra.sdycce.data;

import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;

public interface EmployeeListCallback {
    void onPrepareCall();
    void onEmployeeListLoaded(Employee statusObject);
    void onServiceError(int errorCode, Status status);
    void loadWorkLog(String uaNo, String fromDate, String toDate);
}
