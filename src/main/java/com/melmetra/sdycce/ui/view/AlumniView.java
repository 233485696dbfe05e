/*
 * Screen callbacks for the alumni portal: progress, an error Status, an empty result, or the
 * portal response to show.
 */
package com.melmetra.sdycce.ui.view;

import com.melmetra.sdycce.model.vo.AlumniPortalResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface AlumniView {

    void showError(Status status);

    void onEmpty();

    void showPortal(AlumniPortalResponse response);

    void hideProgress();

    void showProgress();
}
