/*
 * Extends Status with the lists a marks response can carry, from internal and external marks to
 * mark-entry subjects, students, exams, sections and sessions; each field maps one JSON key and
 * stays null when that key is absent, so callers use the getter that matches their request.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamMarks extends Status {

    /**
     * Section and MarkExamList both decode into MarksEntryExamAndSection, so one element type
     * serves both exam and section choices.
     */
    @SerializedName("Section")
    private List<MarksEntryExamAndSection> examSectionList;

    @SerializedName("ExternalMarks")
    private List<ExternalMark> externalMarks;

    /**
     * The key is spelled internalMaarkExamWise; Gson matches keys exactly, so correcting the
     * spelling here alone would leave this list null.
     */
    @SerializedName("internalMaarkExamWise")
    private List<InternalMarkExamWise> internalMarkExamWises;

    @SerializedName("InternalMarks")
    private List<InternalMark> internalMarks;

    @SerializedName("MarksEntrySubject")
    private List<MarksEntrySubject> markEntrySubjectList;

    @SerializedName("MarkExamList")
    private List<MarksEntryExamAndSection> markExamList;

    @SerializedName("Result")
    private List<Data> result;

    /**
     * Session and Sessions are distinct keys filled independently; a response may set one, both or
     * neither.
     */
    @SerializedName("Session")
    private List<Session> session;

    @SerializedName("Sessions")
    private List<Session> sessions;

    @SerializedName("StudentInfo")
    private StudentInfo studentInfo;

    @SerializedName("StudentListMarkEntry")
    private List<MarksEntry> studentList;

    public List<MarksEntryExamAndSection> getExamSectionList() {
        return examSectionList;
    }

    public List<ExternalMark> getExternalMarks() {
        return externalMarks;
    }

    public List<InternalMarkExamWise> getInternalMarkExamWises() {
        return internalMarkExamWises;
    }

    public List<InternalMark> getInternalMarks() {
        return internalMarks;
    }

    /**
     * Returns the same list as getMarkExamList, just as getMarkEntryExamSectionList returns the
     * same examSectionList as getExamSectionList.
     */
    public List<MarksEntryExamAndSection> getMarkEntryExamList() {
        return markExamList;
    }

    public List<MarksEntryExamAndSection> getMarkEntryExamSectionList() {
        return examSectionList;
    }

    public List<MarksEntrySubject> getMarkEntrySubjectList() {
        return markEntrySubjectList;
    }

    public List<MarksEntryExamAndSection> getMarkExamList() {
        return markExamList;
    }

    public List<Data> getResult() {
        return result;
    }

    public List<Session> getSession() {
        return session;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }

    public List<MarksEntry> getStudentList() {
        return studentList;
    }
}
