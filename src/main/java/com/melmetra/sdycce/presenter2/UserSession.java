/*
 * Turns the stored UserInfo into the request map that presenters check before calling a service,
 * returning null when no user is stored; clearUserInfo removes that stored user.
 */
package com.melmetra.sdycce.presenter2;

import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class UserSession {

    public Map<String, String> getUserInfoMap() {

        UserInformationDao dao = new UserInformationDao();
        UserInfo mUserInfo = dao.getUserInfo();

        if (mUserInfo == null) {
            return null;
        } else {

            Map<String, String> map = new HashMap<String, String>();
            // The keys are fixed: id holds uaNo, uatype holds the numeric user type as text, and
            // token holds the token.
            map.put("id", mUserInfo.getUaNo());
            map.put("uatype", Integer.toString(mUserInfo.getUaType()));
            map.put("token", mUserInfo.getToken());

            return map;
        }

    }

    public void clearUserInfo() {
        UserInformationDao dao = new UserInformationDao();
        dao.clearUserInformation();
    }
}
