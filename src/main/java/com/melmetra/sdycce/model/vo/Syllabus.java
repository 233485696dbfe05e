/*
 * Extends Status with the list of SyllabusDetails found under the JSON key "Syllabus"; the list is
 * null when that key is absent.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Syllabus extends Status {

    public List<SyllabusDetails> getSyllabusDetailsList() {
        return syllabusDetailsList;
    }

    @SerializedName("Syllabus")
   List<SyllabusDetails> syllabusDetailsList;
}
