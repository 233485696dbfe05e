/*
 * Callbacks for password recovery: a progress pair, plus text for messages and for errors.
 */
package com.melmetra.sdycce.view.user;

public interface ForgotPasswordView {

    void showMessage(String message);

    void showProgress();

    void hideProgress();

    void showError(String message);
}
