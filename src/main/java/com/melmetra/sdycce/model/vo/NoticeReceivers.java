/*
 * Describes the audience of a notice as a set of int filters, such as college, course, section,
 * branch and semester, written through setters and sent out by Gson serialization.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class NoticeReceivers {

    /**
     * With no getters, the class is only filled and then serialized. Every field is a primitive
     * int, so any filter left unset is still written to the JSON as 0.
     */
    @SerializedName("CollegeNo")
    private int collegeNo;
    @SerializedName("CourseNo")
    private int courseNo;
    @SerializedName("SectionNo")
    private int sectionNo;
    @SerializedName("BranchNo")
    private int branchNo;
    @SerializedName("BloodGroupNo")
    private int bloodGroupNo;
    @SerializedName("UaType")
    private int uaType;
    @SerializedName("GenderNo")
    private int genderNo;
    @SerializedName("SemesterNo")
    private int semesterNo;
    @SerializedName("ToUserNo")
    private int toUserNo;
    @SerializedName("SchemeNo")
    private int schemeNo;

    public void setBloodGroupNo(int bloodGroupNo) {
        this.bloodGroupNo = bloodGroupNo;
    }

    public void setBranchNo(int branchNo) {
        this.branchNo = branchNo;
    }

    public void setCollegeNo(int collegeNo) {
        this.collegeNo = collegeNo;
    }

    public void setCourseNo(int courseNo) {
        this.courseNo = courseNo;
    }

    public void setGenderNo(int genderNo) {
        this.genderNo = genderNo;
    }

    public void setSchemeNo(int schemeNo) {
        this.schemeNo = schemeNo;
    }

    public void setSectionNo(int sectionNo) {
        this.sectionNo = sectionNo;
    }

    public void setSemesterNo(int semesterNo) {
        this.semesterNo = semesterNo;
    }

    public void setToUserNo(int toUserNo) {
        this.toUserNo = toUserNo;
    }

    public void setUaType(int uaType) {
        this.uaType = uaType;
    }
}
