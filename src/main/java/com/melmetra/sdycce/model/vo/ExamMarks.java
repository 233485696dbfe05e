package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.util.List;

/**
 * Several getters are aliases that return the same field as another getter.
 */
public class ExamMarks extends Status {

    @c("Section")
    private List<MarksEntryExamAndSection> examSectionList;

    @c("ExternalMarks")
    private List<ExternalMark> externalMarks;

    @c("internalMaarkExamWise")
    private List<InternalMarkExamWise> internalMarkExamWises;

    @c("InternalMarks")
    private List<InternalMark> internalMarks;

    @c("MarksEntrySubject")
    private List<MarksEntrySubject> markEntrySubjectList;

    /**
     * Has the same element type as examSectionList, but it is a separate list.
     */
    @c("MarkExamList")
    private List<MarksEntryExamAndSection> markExamList;

    @c("Result")
    private List<Data> result;

    /**
     * "Session" and "Sessions" are two distinct fields, not aliases.
     */
    @c("Session")
    private List<Session> session;

    @c("Sessions")
    private List<Session> sessions;

    @c("StudentInfo")
    private StudentInfo studentInfo;

    @c("StudentListMarkEntry")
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
     * Returns the same list as getMarkExamList.
     */
    public List<MarksEntryExamAndSection> getMarkEntryExamList() {
        return markExamList;
    }

    /**
     * Returns the same list as getExamSectionList.
     */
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
