/*
 * Binds the four view fields of FacultyClassScheduleFragment to views found under a source view.
 * Each lookup uses findRequiredViewAsType, which fails if the id is missing or the view has
 * another type.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class FacultyClassScheduleFragment_ViewBinding implements Unbinder {
    public FacultyClassScheduleFragment_ViewBinding(FacultyClassScheduleFragment target, View source) {
        target.llFacultyClassSchedule = Utils.findRequiredViewAsType(source, R.id.ll_faculty_class_schedule, "field 'llFacultyClassSchedule'", LinearLayout.class);
        target.spiFacultyScheduleDay = Utils.findRequiredViewAsType(source, R.id.spi_faculty_schedule_day, "field 'spiFacultyScheduleDay'", Spinner.class);
        target.rvFacultyClassSchedule = Utils.findRequiredViewAsType(source, R.id.rv_faculty_class_schedule, "field 'rvFacultyClassSchedule'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Does nothing, so the bound fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
