/*
 * Builds service endpoint URLs by appending fixed relative paths to one base address set in the
 * constructor.
 */
package com.melmetra.sdycce.model;

public class ServiceUrl {

    private final String baseUrl;

    public ServiceUrl() {
        this.baseUrl = "https://203.0.113.54/college/api/v2/";
    }

    /**
     * Paths are joined by plain concatenation. The base's trailing slash is the only separator, so
     * a path starting with "/" would produce a double slash.
     */
    public String getLoginUrl() {
        return baseUrl + "initial/auth";
    }

    public String getChangePasswordUrl() {
        return baseUrl + "initial/change";
    }

    public String getPaidFeesUrl(){
        return baseUrl + "fees/paid";
    }

    public String getPersonalInfoUrl(){
        return baseUrl + "information/stud";
    }
}
