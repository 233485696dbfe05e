/*
 * Reports a password change result as a Status, or an error code.
 */
package com.melmetra.sdycce.data;

import com.melmetra.sdycce.model.vo.Status;

public interface LeaveStatusCallback {
    void onPrepareCall();
    void onPasswordChanged(Status statusObject);
    void onServiceError(int errorCode, Status status);
}
