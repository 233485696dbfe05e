package com.melmetra.sdycce.service;

public interface StatusService2 {

    void deactivateUser(String parentId, String accountStatus);

    void resetPassword(String sid, String role);
}
