/*
 * Loads announcements for a student by course, idNo, semester and section, returning an
 * AnnouncementReportResponce or an error with a numeric code.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.AnnouncementReportResponce;
import com.melmetra.sdycce.model.vo.Status;

public interface AnnouncementReportCallback {

    void onPrepareCall();
    void onAnnouncementReportLoaded(AnnouncementReportResponce responceData2);
    void onServiceError(int errorCode, Status status);
    void loadStudentAnnouncements(String courseNo, String idNo, String semesterNo, String sectionNo);
}
