/*
 * Collects the parts of an attendance response that Gson reads alongside the Status members: one
 * StudentInfo object and four lists keyed StudentCourses, AttendanceDetails, SemSessionSubject and
 * AttendanceBySubject. Any part may be null when its key is absent.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attendance extends Status {

    @SerializedName("StudInfo")
    private StudentInfo studentInfo;
    @SerializedName("StudentCourses")
    private List<StudentCourse> studentCourses;
    @SerializedName("AttendanceDetails")
    private List<AttendanceDetail> attendanceDetails;
    /**
     * SemSessionSubject and AttendanceBySubject have getters but no setters, so only parsing fills
     * them.
     */
    @SerializedName("SemSessionSubject")
    private List<SemSessionSubject> semSessionSubject;

    @SerializedName("AttendanceBySubject")
    private List<AttendanceBySubject> attendanceBySubjectList;

    public List<AttendanceBySubject> getAttendanceBySubjectList() {
        return attendanceBySubjectList;
    }

    public List<AttendanceDetail> getAttendanceDetails() {
        return attendanceDetails;
    }

    public List<SemSessionSubject> getSemSessionSubject() {
        return semSessionSubject;
    }

    public List<StudentCourse> getStudentCourses() {
        return studentCourses;
    }

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }

    /**
     * The setters cover attendanceDetails, studentCourses and studentInfo only. Replacing one does
     * not touch the other lists.
     */
    public void setAttendanceDetails(List<AttendanceDetail> attendanceDetails) {
        this.attendanceDetails = attendanceDetails;
    }

    public void setStudentCourses(List<StudentCourse> studentCourses) {
        this.studentCourses = studentCourses;
    }

    public void setStudentInfo(StudentInfo studentInfo) {
        this.studentInfo = studentInfo;
    }
}
