package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Status;

/**
 * Failures with a code come through onServiceError; every 2xx reply comes through
 * onPasswordRequestResult.
 */
public interface FeedbackFormCallback {
    void onPrepareCall();
    void requestStudentPassword(String regNo, String dob);
    void requestParentPassword(String mobileNo, String dob);
    void onServiceError(int errorCode, Status status);
    void onPasswordRequestResult(Status status);
}
