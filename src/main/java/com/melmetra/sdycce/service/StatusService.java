package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Password change requests of a signed-in user and of a registered parent, answered through
 * data.LeaveStatusCallback.
 */
public interface StatusService {

    void changeParentPassword(Map<String, String> headers, String parentId, String oldPwd, String newPwd);

    void changePassword(Map<String, String> headers, String userId, String oldPassword, String newPassword);
}
