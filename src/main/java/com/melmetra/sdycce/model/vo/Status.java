/*
 * Carries the Id, Message and IsErrorInService values shared by the response types that extend it,
 * such as Response and Syllabus. Gson fills these inherited fields along with each subclass's own
 * fields.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class Status {

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public boolean isErrorInService() {
        return isErrorInService;
    }

    public void setErrorInService(boolean errorInService) {
        isErrorInService = errorInService;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @SerializedName("Id")
    private String id;

    /**
     * False when the key is absent, so a reply without it reads as no error.
     */
    @SerializedName("IsErrorInService")
    private boolean isErrorInService;

    @SerializedName("Message")
    private String message;
}
