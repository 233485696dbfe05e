/*
 * Callbacks for a notice screen: a NoticeRetrieve to show, an empty-state check and errors by
 * Status, an expiry dialog and a progress pair.
 */
package com.melmetra.sdycce.view.contract;

import com.melmetra.sdycce.model.vo.NoticeRetrieve;
import com.melmetra.sdycce.model.vo.Status;

public interface NoticeView {

    void showNotices(NoticeRetrieve noticeRetrieve);

    void checkEmptyState(Status status);

    void showError(Status status);

    void showExpireDialog();

    void showProgress();

    void hideProgress();
}
