package com.melmetra.sdycce.model.vo;

import i.d.b.v.c;

import java.io.Serializable;

/**
 * Wraps one PersonalInfo under ResponseData; getPersonalInfo returns null until that field is set.
 */
public class PersonalInfoResponse implements Serializable {

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    @c("ResponseData")
    private PersonalInfo personalInfo;
}
