/*
 * Holds a faculty member's email, full name and mobile number from the UA_EMAIL, UA_FULLNAME and
 * UA_MOBILE keys; the fields are public and have matching getters and setters, so values can be
 * read or changed either way.
 */
package com.melmetra.sdycce.model.vo;

import com.google.gson.annotations.SerializedName;

public class FacultyDetails {
    @SerializedName("UA_EMAIL")
    public String uaEmail;
    @SerializedName("UA_FULLNAME")
    public String uaFullName;
    @SerializedName("UA_MOBILE")
    public String uaMobile;

    public String getUaEmail() {
        return uaEmail;
    }

    public String getUaFullName() {
        return uaFullName;
    }

    public String getUaMobile() {
        return uaMobile;
    }

    public void setUaEmail(String uaEmail) {
        this.uaEmail = uaEmail;
    }

    public void setUaFullName(String uaFullName) {
        this.uaFullName = uaFullName;
    }

    public void setUaMobile(String uaMobile) {
        this.uaMobile = uaMobile;
    }
}
