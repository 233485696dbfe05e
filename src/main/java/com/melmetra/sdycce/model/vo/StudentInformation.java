/*
 * Extends Status with a student's headline fields, several lists of Data entries for postal,
 * student, contact, hostel and transport details, and a list of StudentSearchDetails. One Gson
 * parse fills the inherited status fields and all of these. Photo and studentName also have
 * setters, so code can replace them after parsing.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudentInformation extends Status implements Serializable{


    public String getCourse() {
        return course;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getSemester() {
        return semester;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getPhoto() {
        return Photo;
    }


    public void setPhoto(String photo) {
        Photo = photo;
    }

    public List<Data> getTransportInfo() {
        return transportInfo;
    }

    @SerializedName("Course")
    private String course;

    @SerializedName("RegNo")
    private String regNo;

    @SerializedName("Semester")
    private String semester;

    @SerializedName("StudentName")
    private String studentName;

    /**
     * Photo is a plain string, so any encoding or URL form is whatever the JSON carries.
     */
    @SerializedName("Photo")
    private String Photo;

    @SerializedName("PostalInfo")
    private List<Data> postalInfo;

    @SerializedName("StudentInfo")
    private List<Data> studentInfo;

    @SerializedName("ContactInfo")
    private List<Data> contactInfo;

    @SerializedName("HostelInfo")
    private List<Data> hostelInfo;

    /**
     * This key is spelled "transportInfo" in lower camel case, while the others start with a
     * capital; because Gson matches keys case-sensitively, the JSON has to use this exact
     * spelling.
     */
    @SerializedName("transportInfo")
    private List<Data> transportInfo;

    /**
     * Each list stays null, not empty, when its key is absent, so check for null before iterating.
     */
    @SerializedName("StudentSearchDetails")
    private List<StudentSearchDetails> studentSearchDetails;

    public List<Data> getContactInfo() {
        return contactInfo;
    }

    public List<Data> getHostelInfo() {
        return hostelInfo;
    }

    public List<Data> getPostalInfo() {
        return postalInfo;
    }

    public List<Data> getStudentInfo() {
        return studentInfo;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public List<StudentSearchDetails> getStudentSearchDetails() {
        return studentSearchDetails;
    }
}
