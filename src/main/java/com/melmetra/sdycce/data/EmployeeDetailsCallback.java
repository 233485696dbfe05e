/*
 * Requests staff information by uaNo and infoType, then reports an Employee result or an error
 * code with its Status.
 */
package com.melmetra.sdycce.data;

import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;

public interface EmployeeDetailsCallback {

    void onPrepareCall();
    void onEmployeeDetailsLoaded(Employee statusObject);
    void onServiceError(int errorCode, Status status);
    void loadStaffInfo(String uaNo,String infoType);

}
