/*
 * Single callback that reports which note was clicked, by its number text.
 */
package com.melmetra.sdycce.view.academic;

public interface LectureNoteListener {

    void onNoteClicked(String noteNo);
}
