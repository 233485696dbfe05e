package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.RegisterResponse;
import com.melmetra.sdycce.model.vo.Status;

/**
 * Unlike most callbacks in these files there is no onServiceError, and failure arrives only as a
 * Status.
 */
public interface RegisterCallback {
    void onRegisterFailed(Status status);
    void register(String mobileNo, String dob);
    void onPrepareCall();
    void onRegisterResponseLoaded(RegisterResponse logoutResponse);
}
