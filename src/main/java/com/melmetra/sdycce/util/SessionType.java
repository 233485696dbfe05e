package com.melmetra.sdycce.util;

/**
 * Kind of a stored session list. SessionDao stores the name as the row's examType.
 */
public enum SessionType {
    INTERNAL,
    EXTERNAL,
    ACADEMIC
}
