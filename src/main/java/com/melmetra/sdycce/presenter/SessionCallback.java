/*
 * Loads exam sessions as a List of Session and declares separate methods to show internal or
 * external sessions; failure arrives only as a Status.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.Session;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

public interface SessionCallback {
    void onPrepareCall();
    void onSessionsLoaded(List<Session> sessions);
    void onSessionFailed(Status status);
    void showExternalSessions();
    /**
     * Registration number and session type ("1" internal, "2" external), both Strings.
     */
    void loadExamSessions(String regNo, String type);
    void showInternalSessions();
}
