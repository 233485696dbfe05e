package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.InitialResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface InitialDataCallback {
    void onInitialSelected(String albumPath,String title);
    void onPrepareCall();
    void onInitialDataLoaded(InitialResponse responseData);
    void onServiceError(int errorCode, Status status);
    void onInitialMessage(String message);
    /**
     * Uses the same InitialResponse as onInitialDataLoaded; a refresh is told apart from a first
     * load only by which method fires.
     */
    void onInitialDataRefreshed(InitialResponse responseData);
}
