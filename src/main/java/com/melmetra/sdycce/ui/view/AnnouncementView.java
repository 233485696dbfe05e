/*
 * Screen callbacks for the announcement list: progress, an error Status, a plain message, an empty
 * result, or the announcements to show.
 */
package com.melmetra.sdycce.ui.view;

import com.melmetra.sdycce.model.vo.AnnouncementDetail;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

public interface AnnouncementView {

    void showProgress();

    void hideProgress();

    void showError(Status status);

    void onEmpty();

    void showAnnouncements(List<AnnouncementDetail> announcements);

    void showMessage(String message);
}
