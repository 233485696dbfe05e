/*
 * Marks entry requests. They load the active exam session, the subjects for two employee ids, and
 * the exam and batch choices. They also load the students of one subject, and send an update
 * carrying the same selectors plus department and teacher ids. Every value except the header map
 * travels as text.
 */
package com.melmetra.sdycce.service;

import java.util.Map;

/**
 * Marks entry requests, answered through presenter.ExamMarksCallback.
 */
public interface ExamMarksService {

    void updateMarksEntry(Map<String, String> header, String sid, String instid, String insCal, String batchId, String sesId, String depId, String teacherId, String subId, String uid, String yt, String rm);

    void loadActiveExamSession(Map<String, String> header, String sid);

    void loadMarkEntrySubjects(Map<String, String> header, String sid, String empid1, String empid2);

    void loadStudentsForMarkEntry(Map<String, String> header, String sid, String empId, String instid, String insCal, String yt, String rm, String sesId, String subId);

    void loadExamAndBatch(Map<String, String> header, String sid, String actyr, String gradeCal, String currentBatch, String yt, String rm);
}
