/*
 * Loads topics by session and course, notes by session, course and uaNo, and one note file by
 * noteNo, and saves a lecture note that carries an attached File.
 */
package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.LectureNotesResponse;
import com.melmetra.sdycce.model.vo.Status;

import java.io.File;

public interface LectureNotesCallback {
    void onPrepareCall();
    void loadLectureNotes(String sessionNo, String courseNo, String uaNo);
    void onTopicsLoaded(LectureNotesResponse responseData);
    void onServiceError(int errorCode, Status status);
    /**
     * The File is passed apart from the String fields, which also include an attachment String,
     * subNo and collegeCode.
     */
    void saveLectureNote(String subNo, String sessionNo, String courseNo, String uaNo,String topicName, String description, String attachment,String collegeCode, File file);
    void loadTopics(String sessionNo,String courseNo);
    /**
     * Note-file, saved-note and notes results all use LectureNotesResponse; only the method called
     * tells them apart.
     */
    void onNoteFileLoaded(LectureNotesResponse responseData);
    void onLectureNoteSaved(LectureNotesResponse responseData);
    void onLectureNotesLoaded(LectureNotesResponse responseData);
    void loadNoteFile(String noteNo,String sessionNo,String courseNo,String uaNo);
}
