/*
 * Callbacks for sending a notice: NotificationFilter data for the form, a Status after sending or
 * on error, an error dialog and a progress pair.
 */
package com.melmetra.sdycce.view.interfaces;

import com.melmetra.sdycce.model.vo.NotificationFilter;
import com.melmetra.sdycce.model.vo.Status;

public interface SendNoticeView {

    void showErrorDialog();

    void onNoticeSent(Status status);

    void onError(Status status);

    void showProgress();

    void hideProgress();

    void onFilterDataObtained(NotificationFilter filter);
}
