/*
 * Callbacks for a registration form: Status errors, a progress pair and the RegisterResponse on
 * success.
 */
package com.melmetra.sdycce.view.contract;

import com.melmetra.sdycce.model.vo.RegisterResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface RegisterView {

    void showError(Status status);

    void showProgress();

    void hideProgress();

    void onRegisterSuccess(RegisterResponse response);
}
