/*
 * Holds two lists read by Gson from a response that also carries the Status members:
 * AssignmentAttachment entries under assignAttachment and StudentList entries under studentList.
 * Each list has a getter and setter.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignmentResponse extends Status {

    /**
     * Either list is null when its key is missing from the JSON, so callers need a null check
     * before iterating.
     */
    @SerializedName("assignAttachment")
    List<AssignmentAttachment> assignmentAttachment;

    @SerializedName("studentList")
    List<StudentList> studentLists;

    public List<AssignmentAttachment> getAssignmentAttachment() {
        return assignmentAttachment;
    }

    public List<StudentList> getStudentLists() {
        return studentLists;
    }

    public void setAssignmentAttachment(List<AssignmentAttachment> assignmentAttachment) {
        this.assignmentAttachment = assignmentAttachment;
    }

    public void setStudentLists(List<StudentList> studentLists) {
        this.studentLists = studentLists;
    }
}
