/*
 * Holds two static helpers: one shows a Material Snackbar on a view, the other builds the ordered
 * map from semester labels to semester numbers.
 */
package com.melmetra.sdycce.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.LinkedHashMap;

public class CommonUtils {

    public static void showSnackBar(View view, String message, int duration) {
        Snackbar.make(view, message, duration).show();
    }

    /**
     * Semester labels in order, mapped to their semester numbers 1 to 8.
     */
    public static LinkedHashMap<String, Integer> getSemesterMap() {
        LinkedHashMap<String, Integer> semesters = new LinkedHashMap<>();
        for (int i = 1; i <= 8; i++) {
            // LinkedHashMap keeps insertion order, so iterating gives "Semester 1" through
            // "Semester 8" in turn, each mapped to its own number, e.g. "Semester 3" to 3.
            semesters.put("Semester " + i, i);
        }
        return semesters;
    }
}
