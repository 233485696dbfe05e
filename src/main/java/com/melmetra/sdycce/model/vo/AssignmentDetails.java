/*
 * Holds one assignment row as Gson reads it from JSON, with read-only getters. Nothing can change
 * it after parsing.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class AssignmentDetails {

    @SerializedName("AS_NO")
    int asNo;

    @SerializedName("UA_IDNO")
    int uaIdNo;

    @SerializedName("ASSIGNDATE")
    String assignDate;

    @SerializedName("SUBMITDATE")
    String submitDate;

    /**
     * ATTACHMENT binds to an int here. The JSON value must be a number or numeric text, or Gson
     * fails the parse, which differs from the String used by AssignmentDetailsFaculty.
     */
    @SerializedName("ATTACHMENT")
    int attachment;

    /**
     * The key is spelled DISCRIPTION. A response that uses DESCRIPTION leaves this field null.
     */
    @SerializedName("DISCRIPTION")
    String discription;

    /**
     * DISPLAY_MARKS stays as text, so callers get the marks exactly as sent.
     */
    @SerializedName("DISPLAY_MARKS")
    String displayMarks;

    @SerializedName("STATUS")
    String status;

    @SerializedName("SUBJECT")
    String subject;

    public int getAsNo() {
        return asNo;
    }

    public String getAssignDate() {
        return assignDate;
    }

    public int getAttachment() {
        return attachment;
    }

    public String getDiscription() {
        return discription;
    }

    public String getDisplayMarks() {
        return displayMarks;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public int getUaIdNo() {
        return uaIdNo;
    }
}
