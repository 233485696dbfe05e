/*
 * Binds FacultyLectureNotesActivity's add button, toolbar and notes list from the given root view,
 * and routes clicks on the add button to onAddClick.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmetra.sdycce.R;

public class FacultyLectureNotesActivity_ViewBinding implements Unbinder {
    public FacultyLectureNotesActivity_ViewBinding(final FacultyLectureNotesActivity facultyLectureNotesActivity, View view) {
        // The add button is found once and used twice: castView checks its type before assigning
        // the field, and the click listener is attached to the same view.
        View btnAddView = Utils.findRequiredView(view, R.id.btn_add, "field 'btnAdd' and method 'onAddClick'");
        facultyLectureNotesActivity.btnAdd = Utils.castView(btnAddView, R.id.btn_add, "field 'btnAdd'", FloatingActionButton.class);
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
        // the main thread, so a quick double tap opens the add screen once.
        btnAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                facultyLectureNotesActivity.onAddClick(clickedView);
            }
        });
        facultyLectureNotesActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        facultyLectureNotesActivity.rvNotes = Utils.findRequiredViewAsType(view, R.id.rv_notes, "field 'rvNotes'", RecyclerView.class);
    }

    /**
     * Releases nothing; the fields and the click listener stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
