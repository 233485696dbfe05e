package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Session;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

public interface SessionCallback {
    void onPrepareCall();
    void onSessionsLoaded(List<Session> sessions);
    void onSessionFailed(Status status);
    void onSessionCleared();
    /**
     * Name and value are both Strings, passed in that order.
     */
    void onSessionSelected(String sessionName, String sessionValue);
    void onSessionRefreshed();
}
