package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.io.Serializable;
import java.util.List;

/**
 * Extends Status, so one object carries Id, Message and the error flag alongside the student data.
 */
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

    /**
     * Returns the held list itself; the same holds for the other list getters below.
     */
    public List<Data> getTransportInfo() {
        return transportInfo;
    }

    @c("Course")
    private String course;

    @c("RegNo")
    private String regNo;

    @c("Semester")
    private String semester;

    @c("StudentName")
    private String studentName;

    @c("Photo")
    private String Photo;

    @c("PostalInfo")
    private List<Data> postalInfo;

    @c("StudentInfo")
    private List<Data> studentInfo;

    @c("ContactInfo")
    private List<Data> contactInfo;

    @c("HostelInfo")
    private List<Data> hostelInfo;

    @c("transportInfo")
    private List<Data> transportInfo;

    @c("StudentSearchDetails")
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
