/*
 * Declares no request method, only the prepare, FeesPaid result and error-code callbacks.
 */
package com.melmetra.sdycce.data;

import com.melmetra.sdycce.model.vo.FeesPaid;
import com.melmetra.sdycce.model.vo.Status;

public interface FeesPaidCallback {
    void onPrepareCall();
    void onServiceError(int errorCode, Status status);
    void onFeesPaidLoaded(FeesPaid statusObject);
}
