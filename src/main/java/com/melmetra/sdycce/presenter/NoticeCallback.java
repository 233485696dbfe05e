package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.NoticeRetrieve;
import com.melmetra.sdycce.model.vo.Status;

public interface NoticeCallback {
    void onPrepareCall();
    void onNoticesLoaded(NoticeRetrieve notice);
    void onNoticeFailed(Status status);
    void onNoticeSelected(int noticeNo, String noticeVersion);
    /**
     * The date comes as three separate ints rather than one date value.
     */
    void onNoticeDateSelected(int year, int month, int day);
}
