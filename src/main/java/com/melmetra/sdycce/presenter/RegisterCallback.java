package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.RegisterResponse;
import com.melmetra.sdycce.model.vo.Status;

/**
 * Unlike most callbacks in these files there is no onPrepareCall, and failure arrives only as a
 * Status.
 */
public interface RegisterCallback {
    void onRegisterFailed(Status status);
    void onRegisterSuccess(String sessionName, String itiName);
    void onRegisterCleared();
    void onRegisterResponseLoaded(RegisterResponse logoutResponse);
}
