/*
 * Reads the stored user info from UserInformationDao, with no service call and no progress
 * display. loadUserInfo pushes the result to the view, or an error Status when there is none.
 * getUserInfo returns it directly.
 */
package com.melmetra.sdycce.presenter.impl;

import com.melmetra.sdycce.interfaces.view.AssignmentView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.UserInfoCallback;

public class UserInfoPresenter implements UserInfoCallback {
    AssignmentView view;
    public UserInfoPresenter(AssignmentView view){
        this.view = view;
    }
    @Override
    public void loadUserInfo() {
        // A new DAO is made on each call.
        UserInfo userInfo = new UserInformationDao().getUserInfo();
        if(userInfo != null) view.onUserInfoLoaded(userInfo);
        else{
            Status status = new Status();
            status.setMessage("User information not available");
            status.setErrorInService(true);
            view.showError(status);
        }
    }

    @Override
    public UserInfo getUserInfo() {
        // Returns null when the DAO finds no user info, so callers must check it.
        UserInfo userInfo = new UserInformationDao().getUserInfo();
        return userInfo;
    }
}
