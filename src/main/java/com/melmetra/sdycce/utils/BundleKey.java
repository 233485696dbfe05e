package com.melmetra.sdycce.utils;

/**
 * Keys of the extras and fragment arguments that carry serialized data between screens.
 */
public enum BundleKey {
    STUDENT_INFO("STUDENT_INFO"),
    COMMON_DISPLAY("COMMON_DISPLAY");

    private final String key;

    BundleKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
