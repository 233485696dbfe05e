package com.melmetra.sdycce.utils;

/**
 * Display patterns for dates and the leave tab titles.
 */
public final class DatePattern {
    public static final String ASSIGN_DATE = "dd MMM yyyy";
    public static final String SUBMISSION_DATE = "dd MMM yyyy";
    public static final String APPLY_TITLE = "Apply";
    public static final String SANCTION_TITLE = "Sanction";

    private DatePattern() {
    }
}
