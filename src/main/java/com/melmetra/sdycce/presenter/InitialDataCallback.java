/*
 * Logs in with a user name and password and loads session information by regNo; both results
 * arrive as InitialResponse, through separate callbacks.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.InitialResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface InitialDataCallback {
    void login(String userName,String password);
    void onPrepareCall();
    void onSessionInfoLoaded(InitialResponse responseData);
    void onServiceError(int errorCode, Status status);
    void loadSessionInfo(String regNo);
    void onLoginResponse(InitialResponse responseData);
}
