package com.melmetra.sdycce.data;

import com.melmetra.sdycce.model.vo.Employee;
import com.melmetra.sdycce.model.vo.Status;

public interface EmployeeDetailsCallback {

    void onPrepareCall();
    void onEmployeeDetailsLoaded(Employee statusObject);
    void onServiceError(int errorCode, Status status);
    /**
     * recordCount is passed as a String, not as a number.
     */
    void onEmployeeDetailsSelected(String recordCount,String userCat);

}
