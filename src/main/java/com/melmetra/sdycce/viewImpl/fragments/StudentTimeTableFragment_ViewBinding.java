/*
 * Binds StudentTimeTableFragment's seven @BindView fields to views inside the given source view;
 * ButterKnife's bind calls this constructor with the activity and its decor view. Each lookup
 * checks that the id exists and that the view has the field's type.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class StudentTimeTableFragment_ViewBinding implements Unbinder {
    public StudentTimeTableFragment_ViewBinding(StudentTimeTableFragment target, View source) {
        // A missing id or a wrong type throws IllegalStateException here, so the activity fails
        // inside onCreate, during bind, rather than later when a field is first used.
        target.rlScheduleRegistrationControl = Utils.findRequiredViewAsType(source, R.id
                .rl_schedule_registration_control, "field 'rlScheduleRegistrationControl'", RelativeLayout.class);
        target.edtClassScheduleRegNo = Utils.findRequiredViewAsType(source, R.id.edt_class_schedule_reg_no, "field 'edtClassScheduleRegNo'", EditText.class);
        target.btnScheduleStudentShow = Utils.findRequiredViewAsType(source, R.id.btn_schedule_student_show, "field 'btnScheduleStudentShow'", Button.class);

        target.spiScheduleDay = Utils.findRequiredViewAsType(source, R.id.spi_schedule_day, "field 'spiScheduleDay'", Spinner.class);
        target.rvClassSchedule = Utils.findRequiredViewAsType(source, R.id.rv_class_schedule, "field 'rvClassSchedule'", RecyclerView.class);
        target.llStudentClassSchedule = Utils.findRequiredViewAsType(source, R.id.ll_student_class_schedule, "field 'llStudentClassSchedule'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Nothing is released, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {

    }
}
