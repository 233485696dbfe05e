package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

/**
 * Adds account fields to Status; isFirstLog reads false until set.
 */
public class RegisterResponse extends Status {

    public String getUaId() {
        return uaId;
    }

    public String getUaType() {
        return uaType;
    }

    public boolean isFirstLog() {
        return isFirstLog;
    }

    @c("UaID")
    String uaId;

    @c("UaType")
    String uaType;

    @c("IsFirstLog")
    boolean isFirstLog;
}
