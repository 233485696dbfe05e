/*
 * Requests the alumni portal URL for a regNo and delivers it in an AlumniPortalResponse, with
 * prepare and error-code callbacks.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.AlumniPortalResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface AlumniPortalCallback {

    void loadAlumniPortalUrl(String regNo);
    void onAlumniPortalLoaded(AlumniPortalResponse response);


    void onPrepareCall();
    void onServiceError(int errorCode, Status status);
}
