/*
 * Requests a password for a parent by mobile number or a student by registration number, each with
 * a date of birth.
 */
package com.melmetra.sdycce.service;

public interface StatusService2 {

    void requestParentPassword(String mobileNo, String dob);

    void requestStudentPassword(String regNo, String dob);
}
