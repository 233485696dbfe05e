package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

/**
 * Profile record held entirely as text, including Dob, Height, Weight and the pin fields. Nothing
 * here parses or checks format, and every field is null until set.
 */
public class PersonalInfo {

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getBranch() {
        return branch;
    }

    public String getDegree() {
        return degree;
    }

    public String getDob() {
        return dob;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFatherMobile() {
        return fatherMobile;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFatherOffice() {
        return fatherOffice;
    }

    public String getGuardianAddress() {
        return guardianAddress;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getGuardianPhone() {
        return guardianPhone;
    }

    public String getHeight() {
        return height;
    }

    public String getIdentityMark() {
        return identityMark;
    }

    public String getMotherMobile() {
        return motherMobile;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getMotherOffice() {
        return motherOffice;
    }

    /**
     * PAddress keeps its capital P, so its getter is getPAddress, while the lower-case prefixed
     * fields use getpCity, getlCity and so on.
     */
    public String getPAddress() {
        return PAddress;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getRelation() {
        return relation;
    }

    public String getSection() {
        return section;
    }

    public String getSemester() {
        return semester;
    }

    public String getSex() {
        return sex;
    }

    public String getStudentMobile() {
        return studentMobile;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Getters for the l-prefixed fields keep the lower-case letter after "get", matching the field
     * names as written.
     */
    public String getlAddress() {
        return lAddress;
    }

    public String getlCity() {
        return lCity;
    }

    public String getlDist() {
        return lDist;
    }

    public String getlEmail() {
        return lEmail;
    }

    public String getlPin() {
        return lPin;
    }

    public String getlState() {
        return lState;
    }

    public String getpCity() {
        return pCity;
    }

    public String getpDist() {
        return pDist;
    }

    public String getpEmail() {
        return pEmail;
    }

    public String getpPin() {
        return pPin;
    }

    public String getpState() {
        return pState;
    }

    /**
     * This is the only setter. The other fields are package-private, so code in the same package
     * can still write them directly.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    @c("BloodGroup")
    String bloodGroup;

    @c("Branch")
    String branch;

    @c("Degree")
    String degree;

    @c("Dob")
    String dob;

    @c("EmailAddress")
    String emailAddress;

    @c("FatherMobile")
    String fatherMobile;

    @c("FatherName")
    String fatherName;

    @c("FatherOffice")
    String fatherOffice;

    @c("GuardianAddress")
    String guardianAddress;

    @c("GuardianName")
    String guardianName;

    @c("GuardianPhone")
    String guardianPhone;

    @c("Height")
    String height;

    @c("IdentityMark")
    String identityMark;

    @c("MotherMobile")
    String motherMobile;

    @c("MotherName")
    String motherName;

    @c("MotherOffice")
    String motherOffice;

    @c("PAddress")
    String PAddress;

    @c("RegNo")
    String regNo;

    @c("Relation")
    String relation;

    @c("Section")
    String section;

    @c("Semester")
    String semester;

    @c("Sex")
    String sex;

    @c("StudentMobile")
    String studentMobile;

    @c("StudentName")
    String studentName;

    @c("Weight")
    String weight;

    @c("LAddress")
    String lAddress;

    @c("LCity")
    String lCity;

    @c("LDist")
    String lDist;

    @c("LEmail")
    String lEmail;

    @c("LPin")
    String lPin;

    @c("LState")
    String lState;

    @c("PCity")
    String pCity;

    @c("PDist")
    String pDist;

    @c("PEmail")
    String pEmail;

    @c("PPin")
    String pPin;

    @c("PState")
    String pState;

    @c("EnrollNo")
    String enrollNo;
}
