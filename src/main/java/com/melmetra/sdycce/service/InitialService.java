/*
 * Signs in with a user name and password, and loads session info by registration number.
 */
package com.melmetra.sdycce.service;

public interface InitialService {

    void login(String userName, String password);

    void loadSessionInfo(String regNo);
}
