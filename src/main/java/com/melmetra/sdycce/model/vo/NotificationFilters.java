/*
 * Holds one set of branch, college and course values as a Gson-mapped bean with a getter and
 * setter for each field. The JSON keys are capitalized, as in "BranchNo", while the Java fields
 * start in lower case.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class NotificationFilters {

    /**
     * A String field stays null when its key is missing from the JSON.
     */
    @SerializedName("BranchName")
    private String branchName;

    /**
     * An int field stays 0 when its key is missing, so a stored 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("BranchNo")
    private int branchNo;

    @SerializedName("CollegeId")
    private int collegeId;

    @SerializedName("CollegeName")
    private String collegeName;

    @SerializedName("CourseName")
    private String courseName;

    @SerializedName("CourseNo")
    private int courseNo;

    public String getBranchName() {
        return branchName;
    }

    public int getBranchNo() {
        return branchNo;
    }

    public int getCollegeId() {
        return collegeId;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseNo() {
        return courseNo;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchNo(int branchNo) {
        this.branchNo = branchNo;
    }

    public void setCollegeId(int collegeId) {
        this.collegeId = collegeId;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseNo(int courseNo) {
        this.courseNo = courseNo;
    }
}
