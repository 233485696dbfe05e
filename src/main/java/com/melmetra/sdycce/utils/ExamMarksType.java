package com.melmetra.sdycce.utils;

/**
 * Tags an exam marks answer with the request that produced it.
 */
public enum ExamMarksType {
    SESSION,
    INTERNAL,
    EXTERNAL
}
