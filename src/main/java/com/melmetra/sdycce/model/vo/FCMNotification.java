/*
 * Gson model of one notification as the server lists it: ids, title, text, timestamp, read flag,
 * attachment URL, and the sender and receiver ids and names. Only the read flag can change after
 * parsing, so a screen can update one item locally without altering the rest. Implementing
 * Serializable lets the whole object go into a Bundle as a serializable extra.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A notice or chat notification. ReadFlag 1 is unread. ImageUrl is the attachment URL, or empty.
 */
public class FCMNotification implements Serializable {

    /**
     * Boxed Integer, so it stays null when the NotId key is absent, unlike the primitive read
     * flag.
     */
    @SerializedName("NotId")
    private Integer notId;

    @SerializedName("UserId")
    private Integer userId;

    @SerializedName("MessageTitle")
    private String messageTitle;

    @SerializedName("Message")
    private String message;

    @SerializedName("DateTime")
    private String dateTime;

    /**
     * Primitive int, so a missing ReadFlag key leaves 0, which is not the unread value 1.
     */
    @SerializedName("ReadFlag")
    private int readFlag;

    @SerializedName("ImageUrl")
    private String imageUrl;

    /**
     * Sender and receiver ids are text here, while UserMessages keeps the same FromId and ToId
     * keys as int.
     */
    @SerializedName("FromId")
    private String fromId;

    @SerializedName("ToId")
    private String toId;

    @SerializedName("FromName")
    private String fromName;

    @SerializedName("ToName")
    private String toName;

    public Integer getNotId() {
        return notId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessage() {
        return message;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getReadFlag() {
        return readFlag;
    }

    /**
     * The only setter in the class; it lets the local copy's read state change without a new
     * request.
     */
    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFromId() {
        return fromId;
    }

    public String getToId() {
        return toId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getToName() {
        return toName;
    }
}
