/*
 * getUserInfo returns UserInfo directly, and loadUserInfo takes no arguments.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.UserInfo;

public interface UserInfoCallback {
    void loadUserInfo();
    UserInfo getUserInfo();
}
