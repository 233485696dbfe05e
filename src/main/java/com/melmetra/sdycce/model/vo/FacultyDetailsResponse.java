package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.util.List;

public class FacultyDetailsResponse extends Status {
    @c("facultyDetails") private List<FacultyDetails> facultyDetails;

    public List<FacultyDetails> getFacultyDetails() {
        return facultyDetails;
    }
}
