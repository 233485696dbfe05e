/*
 * Registers by mobile number and date of birth, without auth headers.
 */
package com.melmetra.sdycce.service;

public interface RegisterService {

    void register(String mobileNo, String dob);
}
