package com.melmetra.sdycce.utils;

/**
 * User type codes as the server sends them in UaType. Codes 4, 17 and 18 have no constant here;
 * the dashboard switches on them as raw numbers.
 */
public enum UserType {
    ADMIN(1),
    STUDENT(2),
    FACULTY(3),
    STAFF(5),
    PARENTS(9),
    MOTHER(17);

    private final int code;

    UserType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
