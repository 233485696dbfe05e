/*
 * Callback with separate entry points for a plain message and an error.
 */
package com.melmetra.sdycce.callback;

public interface TextActionListener {

    void showMessage(String message);

    void showError(String error);
}
