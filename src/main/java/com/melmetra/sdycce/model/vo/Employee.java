package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.util.List;

/**
 * Info and logs are lists, but the pay slip is a single object.
 */
public class Employee extends Status {

    @c("EmployeeInfo")
    private List<Data> employeeInfoList;

    @c("EmployeeLogs")
    private List<EmployeeLog> employeeLogs;

    @c("PaySlip")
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
