package com.melmetra.sdycce.utils;

/**
 * Tags an attendance answer with the request that produced it.
 */
public enum AttendanceRequest {
    COURSE,
    OVERALL_ATTENDANCE,
    ATTENDANCE_BY_SUB
}
