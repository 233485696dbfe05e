package com.melmetra.sdycce.presenter;

import com.melmetra.sdycce.model.vo.LectureNotesResponse;
import com.melmetra.sdycce.model.vo.Status;

import java.io.File;

public interface LectureNotesCallback {
    void onPrepareCall();
    void onLectureNoteSaved(String fileName, String session, String uId);
    void onLectureNotesLoaded(LectureNotesResponse responseData);
    void onServiceError(int errorCode, Status status);
    /**
     * Nine positional parameters, eight of them Strings; only file differs in type, so argument
     * order must match exactly.
     */
    void submitLectureNote(String uId, String fileName, String type, String facultyNo,String subjectCode, String remarks, String semester,String session, File file);
    void deleteLectureNote(String subjectCode,String albumToDelete);
    /**
     * Refreshed, updated and filtered results all use LectureNotesResponse; only the method called
     * tells them apart.
     */
    void onLectureNotesRefreshed(LectureNotesResponse responseData);
    void onLectureNotesUpdated(LectureNotesResponse responseData);
    void onLectureNotesFiltered(LectureNotesResponse responseData);
    void uploadLectureNote(String title,String text,String url,String uId);
}
