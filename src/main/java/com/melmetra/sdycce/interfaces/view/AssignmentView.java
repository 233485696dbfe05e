package com.melmetra.sdycce.interfaces.view;

import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;

/**
 * View of UserInfoPresenter: receives the stored user, or an error when none is stored.
 */
public interface AssignmentView {

    void onUserInfoLoaded(UserInfo userInfo);

    void showError(Status status);
}
