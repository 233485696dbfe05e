/*
 * Carries one lecture note record that Gson maps from keys such as NoteNo, Subject and Attachment,
 * with every value kept as a string, the note number and creation date included. The getters and
 * setters pass values through unchanged.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class LectureNotes {

    /**
     * The fields have package-private access, so other classes in this package can read or write
     * them directly and bypass the accessors.
     */
    @SerializedName("NoteNo")
    String noteNo;
    @SerializedName("Subject")
    String subject;
    @SerializedName("Description")
    String description;
    @SerializedName("UnitName")
    String unitName;
    @SerializedName("Attachment")
    String attachment;
    @SerializedName("TopicName")
    String topicName;
    @SerializedName("SyllabusName")
    String syllabusName;
    /**
     * CreatedDate stays as the raw text from the JSON, so any date parsing or display formatting
     * has to happen in the caller.
     */
    @SerializedName("CreatedDate")
    String createdDate;

    public String getAttachment() {
        return attachment;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getNoteNo() {
        return noteNo;
    }

    public String getSubject() {
        return subject;
    }

    public String getSyllabusName() {
        return syllabusName;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNoteNo(String noteNo) {
        this.noteNo = noteNo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSyllabusName(String syllabusName) {
        this.syllabusName = syllabusName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
