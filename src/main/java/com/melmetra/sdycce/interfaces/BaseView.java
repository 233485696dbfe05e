package com.melmetra.sdycce.interfaces;

/**
 * What every contract view does while a request runs: show and hide the progress dialog, and open
 * the session-expired dialog when no user is stored or the server answers 401.
 */
public interface BaseView {

    void showProgress();

    void hideProgress();

    void showSessionExpired();
}
