/*
 * Pairs an exam with a section for mark entry. Gson fills ExamName, ExamNo, SectionName, SectionNo
 * and FLDName into string fields, and the accessors pass them through unchanged.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class MarksEntryExamAndSection {

    @SerializedName("ExamName")
    private String examName;
    @SerializedName("SectionNo")
    private String sectionNo;
    /**
     * fldName is bound to the uppercase key FLDName; Gson matches keys case-sensitively, so the
     * annotation must keep that casing.
     */
    @SerializedName("FLDName")
    private String fldName;
    @SerializedName("SectionName")
    private String sectionName;
    /**
     * ExamNo and SectionNo are strings, so callers must convert them wherever a numeric id is
     * needed.
     */
    @SerializedName("ExamNo")
    private String examNo;

    public String getExamName() {
        return examName;
    }

    public String getExamNo() {
        return examNo;
    }

    public String getFldName() {
        return fldName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public void setFldName(String fldName) {
        this.fldName = fldName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }
}
