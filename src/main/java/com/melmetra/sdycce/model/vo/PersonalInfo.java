/*
 * Stores a person's record as flat strings mapped from capitalized JSON keys, including parent and
 * guardian details and two address groups whose keys start with "L" and "P". Values reach the
 * fields through Gson, except height, which also has a setter. Every field is a String, so values
 * such as height, weight or pin arrive as text and stay null when their key is absent. The fields
 * are package-private, so classes in this package can also read or write them directly.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalInfo implements Serializable {

    /**
     * Getters come first and the mapped fields follow them; each getter returns its field as
     * stored, with no trimming or formatting.
     */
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
     * This field keeps the capital P of its key "PAddress", while the other "P" keys map to fields
     * such as pCity; each getter name follows its field's spelling.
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
     * Getters for the "L" group keep the lower-case prefix of their fields, giving names like
     * getlCity rather than getLCity.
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
     * Height is the only field with a setter, so it is the only one that can be changed after
     * parsing without package access.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Gson matches keys case-sensitively, so a key spelled with different case leaves its field
     * null.
     */
    @SerializedName("BloodGroup")
    String bloodGroup;

    @SerializedName("Branch")
    String branch;

    @SerializedName("Degree")
    String degree;

    @SerializedName("Dob")
    String dob;

    @SerializedName("EmailAddress")
    String emailAddress;

    @SerializedName("FatherMobile")
    String fatherMobile;

    @SerializedName("FatherName")
    String fatherName;

    @SerializedName("FatherOffice")
    String fatherOffice;

    @SerializedName("GuardianAddress")
    String guardianAddress;

    @SerializedName("GuardianName")
    String guardianName;

    @SerializedName("GuardianPhone")
    String guardianPhone;

    /**
     * Held as text, so any unit or format is whatever the JSON string carries.
     */
    @SerializedName("Height")
    String height;

    @SerializedName("IdentityMark")
    String identityMark;

    @SerializedName("MotherMobile")
    String motherMobile;

    @SerializedName("MotherName")
    String motherName;

    @SerializedName("MotherOffice")
    String motherOffice;

    @SerializedName("PAddress")
    String PAddress;

    @SerializedName("RegNo")
    String regNo;

    @SerializedName("Relation")
    String relation;

    @SerializedName("Section")
    String section;

    @SerializedName("Semester")
    String semester;

    @SerializedName("Sex")
    String sex;

    @SerializedName("StudentMobile")
    String studentMobile;

    @SerializedName("StudentName")
    String studentName;

    @SerializedName("Weight")
    String weight;

    @SerializedName("LAddress")
    String lAddress;

    @SerializedName("LCity")
    String lCity;

    @SerializedName("LDist")
    String lDist;

    @SerializedName("LEmail")
    String lEmail;

    @SerializedName("LPin")
    String lPin;

    @SerializedName("LState")
    String lState;

    @SerializedName("PCity")
    String pCity;

    @SerializedName("PDist")
    String pDist;

    @SerializedName("PEmail")
    String pEmail;

    @SerializedName("PPin")
    String pPin;

    @SerializedName("PState")
    String pState;

    /**
     * Read from "EnrollNo"; with no getter, it is reached only through package access to the
     * field.
     */
    @SerializedName("EnrollNo")
    String enrollNo;
}
