/*
 * Three constants, UPDATE, CLOSE and CANCEL, carrying no fields or behavior.
 */
package com.melmetra.sdycce.model.vo;

public enum UpdateStatus {
    UPDATE,
    CLOSE,
    CANCEL;
}
