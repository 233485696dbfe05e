/*
 * Gson model of one message, holding ids, names, type, subject, text and date. Setters exist for
 * the ids, names, type, text and date but not for the subject. An object built on the device
 * therefore keeps a null subject, since only Gson can fill that field. Implementing Serializable
 * lets a message be placed in a Bundle as a serializable extra.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One chat or broadcast message. MessageType 1 is a chat message, 2 a broadcast.
 */
public class UserMessages implements Serializable {

    /**
     * Ids are primitive int, so an absent FromId or ToId parses as 0 rather than null.
     */
    @SerializedName("FromId")
    private int fromId;

    @SerializedName("ToId")
    private int toId;

    @SerializedName("FromName")
    private String fromName;

    @SerializedName("ToName")
    private String toName;

    /**
     * An absent MessageType key leaves 0, which matches neither message type.
     */
    @SerializedName("MessageType")
    private int messageType;

    @SerializedName("MessageSubject")
    private String messageSubject;

    @SerializedName("Message")
    private String message;

    /**
     * Kept as the server's date text; nothing here parses or formats it.
     */
    @SerializedName("MsgDate")
    private String msgDate;

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    /**
     * Lets a message built on the device be marked with its type before it is shown or sent.
     */
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageSubject() {
        return messageSubject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }
}
