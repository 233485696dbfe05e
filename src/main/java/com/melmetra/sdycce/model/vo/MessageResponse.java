/*
 * Extends Status with three Gson-parsed lists: message recipients, faculty course details and user
 * messages, all readable only through getters.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the object go through Java serialization, which succeeds only if
 * every list element it reaches is serializable too.
 */
public class MessageResponse extends Status implements Serializable{

    @SerializedName("msgUserInfo")
    List<MessageUserInfo> messageUserInfos;
    @SerializedName("facultyCoursesInfoDetails")
    List<FacultyCoursesList> facultyCoursesList;
    @SerializedName("userMessages")
    List<UserMessages> userMessagesList;

    public List<FacultyCoursesList> getFacultyCoursesList() {
        return facultyCoursesList;
    }

    public List<MessageUserInfo> getMessageUserInfos() {

        return messageUserInfos;
    }

    public List<UserMessages> getUserMessagesList() {
        return userMessagesList;
    }
}
