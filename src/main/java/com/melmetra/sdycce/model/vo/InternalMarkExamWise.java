/*
 * Holds one course's exam-wise internal result, the course name and number with obtained and total
 * marks, read from upper-case keys and listed in ExamMarks under internalMaarkExamWise.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class InternalMarkExamWise {

    @SerializedName("COURSENAME")
    String courseName;
    @SerializedName("COURSENO")
    String courseNo;
    /**
     * Both marks are strings, so a percentage needs parsing: OBTAIN_MARKS "18" over TOTAL_MARK
     * "25" gives 72 percent once converted.
     */
    @SerializedName("OBTAIN_MARKS")
    String obtainMark;
    @SerializedName("TOTAL_MARK")
    String totalMark;

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getObtainMark() {
        return obtainMark;
    }

    public String getTotalMark() {
        return totalMark;
    }

    /**
     * The setters let callers build or change entries in code as well as through JSON.
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setObtainMark(String obtainMark) {
        this.obtainMark = obtainMark;
    }

    public void setTotalMark(String totalMark) {
        this.totalMark = totalMark;
    }
}
