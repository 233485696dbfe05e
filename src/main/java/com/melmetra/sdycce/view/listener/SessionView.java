package com.melmetra.sdycce.view.listener;

import com.melmetra.sdycce.model.vo.Session;
import com.melmetra.sdycce.model.vo.Status;

import java.util.List;

/**
 * View of the session list screen, driven by presenter.impl.SessionPresenter.
 */
public interface SessionView {

    void showSessionExpired();

    void showSessions(List<Session> sessions);

    void hideLoader();

    void showError(Status status);

    void showProgress();
}
