/*
 * Callbacks for an announcement report screen: showing and hiding progress, the
 * AnnouncementReportResponce to list, session expiry and Status errors.
 */
package com.melmetra.sdycce.view.listener;

import com.melmetra.sdycce.model.vo.AnnouncementReportResponce;
import com.melmetra.sdycce.model.vo.Status;

public interface AnnouncementView2 {

    void showProgress();

    void hideLoader();

    void showAnnouncements(AnnouncementReportResponce announcements);

    void showSessionExpired();

    void showError(Status status);
}
