/*
 * Callbacks for startup data: a progress pair, Status messages, and InitialResponse delivery both
 * for the first load and after a child is chosen.
 */
package com.melmetra.sdycce.view.callback;

import com.melmetra.sdycce.model.vo.InitialResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface InitialDataView {

    void showProgress();

    void hideProgress();

    void onInitialResponse(InitialResponse response);

    void onChildSelectionResponse(InitialResponse response);

    void showMessage(Status status);
}
