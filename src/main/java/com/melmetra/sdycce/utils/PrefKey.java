package com.melmetra.sdycce.utils;

/**
 * SharedPreferences file names and keys. SP_USER_CREDENTIALS and KEY_USER_ATTENDANCE name
 * preference files; the others are keys inside them.
 */
public enum PrefKey {
    SP_USER_CREDENTIALS("SP_USER_CREDENTIALS"),
    KEY_USER_USERNAME("KEY_USER_USERNAME"),
    KEY_USER_PASSWORD("KEY_USER_PASSWORD"),
    KEY_USER_ATTENDANCE("SP_USER_ATTENDANCE"),
    KEY_USER_SESSION("KEY_USER_SESSION"),
    USER_SESSION_KEY("USER_SESSION_KEY");

    private final String key;

    PrefKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
