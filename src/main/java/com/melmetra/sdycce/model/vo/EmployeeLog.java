/*
 * Gson fills the three private fields from the Date, InTime and OutTime keys. There are no
 * setters, so values are fixed after parsing, and each time stays as the server's unparsed text.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

/**
 * One day of an employee's in and out times.
 */
public class EmployeeLog {

    @SerializedName("Date")
    private String date;

    @SerializedName("InTime")
    private String inTime;

    @SerializedName("OutTime")
    private String outTime;

    public String getDate() {
        return date;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }
}
