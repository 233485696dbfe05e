/*
 * Callbacks for a notifications screen: the notification list, the full MisNotificationResponse, a
 * reload carrying a Status, errors, the expiry dialog and the progress pair.
 */
package com.melmetra.sdycce.view.contract;

import com.melmetra.sdycce.model.vo.MisNotification;
import com.melmetra.sdycce.model.vo.MisNotificationResponse;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

public interface MisNotificationView {

    void showNotifications(List<MisNotification> misNotifications);

    void onMisNotificationResponse(MisNotificationResponse misNotificationResponse);

    void reloadNotifications(Status status);

    void showError(Status status);

    void showExpireDialog();

    void showProgress();

    void hideProgress();
}
