/*
 * Extends Status with an employee response: EmployeeInfo as generic Data records, EmployeeLogs as
 * log entries and a single PaySlip object, each null when its key is missing from the JSON.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Employee extends Status {

    @SerializedName("EmployeeInfo")
    private List<Data> employeeInfoList;

    @SerializedName("EmployeeLogs")
    private List<EmployeeLog> employeeLogs;

    @SerializedName("PaySlip")
    private PaySlip paySlip;

    public List<Data> getEmployeeInfoList() {
        return employeeInfoList;
    }

    public List<EmployeeLog> getEmployeeLogs() {
        return employeeLogs;
    }

    public PaySlip getPaySlip() {
        return paySlip;
    }
}
