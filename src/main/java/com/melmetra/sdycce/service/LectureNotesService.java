package com.melmetra.sdycce.service;

import java.io.File;
import java.util.Map;

public interface LectureNotesService {

    void uploadLectureNotes(Map<String, String> headerMap, String comp_id, String dept_id, String batch_id, String subject_id, String course_id,
                            String lesson, String unit, String notes, File lectureNotes);

    void fetchLectureNotes(Map<String, String> headerMap, String sid, String comp_id, String dept_id, String subject_id);

    void fetchLectureNotesList(Map<String, String> headerMap, String staff_id, String comp_id);

    void fetchLectureNoteDetails(Map<String, String> headerMap, String staff_id, String comp_id, String subject_id);
}
