/*
 * Holds one assignment row in the faculty-side shape read by Gson. It has getters for all eight
 * fields and setters for six of them; status and marks have no setters and change only through
 * parsing.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class AssignmentDetailsFaculty {
    @SerializedName("AS_NO")
    int asNo;

    /**
     * ASSIGNDATE and SUBMITDATE map to assDate and subDate and are stored as raw text.
     */
    @SerializedName("ASSIGNDATE")
    String assDate;

    @SerializedName("SUBMITDATE")
    String subDate;

    @SerializedName("SUBJECT")
    String subject;

    /**
     * ATTACHMENT is a String here, unlike the int used by AssignmentDetails for the same key.
     */
    @SerializedName("ATTACHMENT")
    String attachment;

    @SerializedName("DESCRIPTION")
    String description;

    @SerializedName("STATUS")
    String status;

    /**
     * ASSIGNMENT_MARKS is text with a getter and no setter.
     */
    @SerializedName("ASSIGNMENT_MARKS")
    String assignmentMarks;

    public int getAsNo() {
        return asNo;
    }

    public String getAssDate() {
        return assDate;
    }

    public String getAssignmentMarks() {
        return assignmentMarks;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getSubDate() {
        return subDate;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * setAsNo changes only the local copy. Nothing here sends the new value anywhere.
     */
    public void setAsNo(int asNo) {
        this.asNo = asNo;
    }

    public void setAssDate(String assDate) {
        this.assDate = assDate;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
