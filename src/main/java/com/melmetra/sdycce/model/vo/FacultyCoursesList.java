/*
 * Holds one course row keyed by COURSE_NAME, SESSIONNO, CCODE and UA_NO; the fields are public and
 * also have getters and setters, so both paths read and write the same values.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class FacultyCoursesList {
    @SerializedName("COURSE_NAME") public String courseName;
    @SerializedName("SESSIONNO") public String sessionNo;
    @SerializedName("CCODE") public String cCode;
    @SerializedName("UA_NO") public String uaNo;

    public String getCourseName() {
        return courseName;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public String getUaNo() {
        return uaNo;
    }

    /**
     * The accessors keep the field's lower-case c, as getcCode and setcCode.
     */
    public String getcCode() {
        return cCode;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setUaNo(String uaNo) {
        this.uaNo = uaNo;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }
}
