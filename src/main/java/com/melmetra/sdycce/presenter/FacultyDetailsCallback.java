package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.FacultyDetailsResponse;
import com.melmetra.sdycce.model.vo.Status;

/**
 * Errors arrive as a numeric code plus Status.
 */
public interface FacultyDetailsCallback {
    void onPrepareCall();
    void loadFacultyDetails(String idNo);
    void onFacultyDetailsLoaded(FacultyDetailsResponse response);
    void onServiceError(int errorCode, Status status);
}
