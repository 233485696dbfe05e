/*
 * Holds one lecture entry parsed by Gson: a name, a time string and a DetailList decoded as a list
 * of lists of Data, exposed only through getters because Gson fills the fields directly.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lecture {

    @SerializedName("LectureName")
    private String lectureName;
    @SerializedName("LectureTime")
    private String lectureTime;
    @SerializedName("DetailList")
    private List<List<Data>> detailList;

    public List<List<Data>> getDetailList() {
        return detailList;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getLectureTime() {
        return lectureTime;
    }
}
