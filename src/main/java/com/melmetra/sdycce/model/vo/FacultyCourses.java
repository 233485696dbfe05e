package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The courses a faculty teaches in a session.
 */
public class FacultyCourses extends Status {

    @SerializedName("FacultyCourses")
    private List<Course> facultyCourses;

    public List<Course> getFacultyCourses() {
        return facultyCourses;
    }
}
