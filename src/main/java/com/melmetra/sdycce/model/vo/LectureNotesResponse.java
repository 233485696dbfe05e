/*
 * Extends Status with three lists parsed by Gson: syllabus topics, note files and lecture notes,
 * each bound to its own JSON key.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LectureNotesResponse extends Status {

    @SerializedName("TopicList")
    public List<SyllabusTopic> topicList;

    /**
     * noteFiles has a getter but no setter; because the field is public, code can also assign it
     * directly.
     */
    @SerializedName("NoteFile")
    public List<NoteFile> noteFiles;

    @SerializedName("LectureNotesList")
    public List<LectureNotes> lectureNotesList;

    public List<LectureNotes> getLectureNotesList() {
        return lectureNotesList;
    }

    public List<NoteFile> getNoteFiles() {
        return noteFiles;
    }

    public List<SyllabusTopic> getTopicList() {
        return topicList;
    }

    public void setLectureNotesList(List<LectureNotes> lectureNotesList) {
        this.lectureNotesList = lectureNotesList;
    }

    public void setTopicList(List<SyllabusTopic> topicList) {
        this.topicList = topicList;
    }
}
