/*
 * Loads announcements filtered by session, uaNo and course, and returns them in an
 * AnnounsementResponce or reports an error code.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.AnnounsementResponce;
import com.melmetra.sdycce.model.vo.Status;

public interface AnnouncementCallback {
    void onPrepareCall();
    void loadAnnouncements(String sessionNo, String uaNo, String courseNo);
    void onServiceError(int errorCode, Status status);
    void onAnnouncementsLoaded(AnnounsementResponce responseData);

}
