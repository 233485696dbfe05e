package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.AnnouncementReportResponce;
import com.melmetra.sdycce.model.vo.Status;

public interface AnnouncementReportCallback {

    void onPrepareCall();
    void onAnnouncementReportLoaded(AnnouncementReportResponce responceData2);
    void onServiceError(int errorCode, Status status);
    /**
     * The fromDate and toDate bounds are plain Strings; this interface fixes no format for them.
     */
    void onAnnouncementReportFiltered(String fromDate, String toDate, String category, String branch);
}
