/*
 * Gson data object for one feedback entry: a name, id, creation date, message, message type, photo
 * and rating, each kept as a string and exposed only through getters.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class UserFeedback {
    /**
     * Every JSON key here is upper-case except "Photo", which must match the response exactly or
     * that field stays null.
     */
    @SerializedName("FULLNAME")
    String fullName;

    @SerializedName("ID")
    String id;

    @SerializedName("CREATED_DATE")
    String createdDate;

    @SerializedName("MESSAGE")
    String message;

    @SerializedName("MESSAGE_TYPE")
    String messageType;

    @SerializedName("Photo")
    String photo;

    @SerializedName("RATING")
    String rating;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRating() {
        return rating;
    }
}
