/*
 * Lecture note requests. An upload sends one File with its id fields, lesson, unit and notes text.
 * Fetches return the topics or the notes list for a session and course, or one note file by its
 * number.
 */
package com.melmetra.sdycce.service;

import java.io.File;
import java.util.Map;

public interface LectureNotesService {

    void uploadLectureNotes(Map<String, String> headerMap, String comp_id, String dept_id, String batch_id, String subject_id, String course_id,
                            String lesson, String unit, String notes, File lectureNotes);

    void fetchNoteFile(Map<String, String> headerMap, String noteNo, String sessionNo, String courseNo, String uaNo);

    void fetchTopics(Map<String, String> headerMap, String sessionNo, String courseNo);

    void fetchLectureNotes(Map<String, String> headerMap, String sessionNo, String courseNo, String uaNo);
}
