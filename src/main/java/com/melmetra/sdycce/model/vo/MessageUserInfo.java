/*
 * Holds a message recipient's name, id, mobile number and user type as Gson-bound strings, plus a
 * check flag kept alongside them.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageUserInfo implements Serializable {

    @SerializedName("Name")
    public String name;
    @SerializedName("Idno")
    public String idno;
    @SerializedName("MobileNo")
    public String mobileNo;
    @SerializedName("UaType")
    public String uaType;

    /**
     * isCheck has no annotation, so Gson handles it under its field name. It starts false and
     * changes only through setCheck or a matching JSON key.
     */
    private boolean isCheck;

    public String getIdno() {
        return idno;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getUaType() {
        return uaType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUaType(String uaType) {
        this.uaType = uaType;
    }
}
