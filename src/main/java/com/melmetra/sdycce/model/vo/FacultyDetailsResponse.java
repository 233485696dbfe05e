/*
 * Extends Status with the facultyDetails array of FacultyDetails entries, matched by Gson under
 * that exact lower-case key.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FacultyDetailsResponse extends Status {
    @SerializedName("facultyDetails") private List<FacultyDetails> facultyDetails;

    public List<FacultyDetails> getFacultyDetails() {
        return facultyDetails;
    }
}
