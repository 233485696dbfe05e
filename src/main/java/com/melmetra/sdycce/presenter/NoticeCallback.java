/*
 * Loads notices by an int userId with max and part, and saves a token for an int uaNo; failure
 * arrives only as a Status.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.NoticeRetrieve;
import com.melmetra.sdycce.model.vo.Status;

public interface NoticeCallback {
    void onPrepareCall();
    void onNoticesLoaded(NoticeRetrieve notice);
    void onNoticeFailed(Status status);
    void saveFcmToken(int uaNo, String token);
    void loadNotices(int userId, int max, int part);
}
