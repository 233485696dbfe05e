/*
 * Holds two assignment lists read by Gson from a response that also carries the Status members.
 * The key Assignment fills AssignmentDetails, and the key assignmentList fills
 * AssignmentDetailsFaculty.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Assignment extends Status {

    @SerializedName("Assignment")
    List<AssignmentDetails> assignmentDetails;

    @SerializedName("assignmentList")
    List<AssignmentDetailsFaculty> assignments;

    /**
     * getAssignment returns the AssignmentDetailsFaculty list from assignmentList, not the list
     * under the key Assignment.
     */
    public List<AssignmentDetailsFaculty> getAssignment() {
        return assignments;
    }

    public List<AssignmentDetails> getAssignmentDetails() {
        return assignmentDetails;
    }
}
