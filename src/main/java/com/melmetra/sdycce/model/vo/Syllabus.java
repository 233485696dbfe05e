package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.util.List;

/**
 * Adds the syllabus list to Status; the list is null until assigned.
 */
public class Syllabus extends Status {

    public List<SyllabusDetails> getSyllabusDetailsList() {
        return syllabusDetailsList;
    }

    @c("Syllabus")
   List<SyllabusDetails> syllabusDetailsList;
}
