/*
 * Callbacks for a lecture notes screen: progress, Status messages and session expiry, plus
 * separate LectureNotesResponse deliveries for topics, the note list, opening a note's PDF and a
 * submitted note.
 */
package com.melmetra.sdycce.view.academic;

import com.melmetra.sdycce.model.vo.LectureNotesResponse;
import com.melmetra.sdycce.model.vo.Status;

public interface LectureNotesView {

    void showProgress();

    void hideProgress();

    void showStatusMessage(Status status);

    void populateTopics(LectureNotesResponse response);

    void showLectureNotes(LectureNotesResponse lectureNotesResponse);

    void openNotePdf(LectureNotesResponse lectureNotesResponse);

    void onNoteSubmitted(LectureNotesResponse notesResponse);

    void onSessionExpired();
}
