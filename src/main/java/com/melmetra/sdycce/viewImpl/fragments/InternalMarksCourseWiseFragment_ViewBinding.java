/*
 * Binds the course-wise internal marks layout to an InternalMarksCourseWiseFragment. The
 * constructor looks up ten ids under the given root view and stores each view, cast to its type,
 * in a field of the target. If any id is missing, or its view has another type, binding stops with
 * an exception, so the layout must contain all ten.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class InternalMarksCourseWiseFragment_ViewBinding implements Unbinder {
    /**
     * Each findRequiredViewAsType call finds the id under view and casts the result to the given
     * class. If the id is absent it throws an IllegalStateException, and the quoted field name
     * appears in the message. No lookup depends on another, so their order can change freely.
     */
    public InternalMarksCourseWiseFragment_ViewBinding(InternalMarksCourseWiseFragment internalMarksCourseWiseFragment, View view) {

        internalMarksCourseWiseFragment.llInternalMarks  = Utils.findRequiredViewAsType(view, R.id.ll_internal_marks, "field 'llInternalMarks'", LinearLayout.class);
        internalMarksCourseWiseFragment.rlInternalRegistrationControl  = Utils.findRequiredViewAsType(view, R.id.rl_internal_registration_control, "field 'rlInternalRegistrationControl'", RelativeLayout.class);
        internalMarksCourseWiseFragment.edtInternalMarkRegNo  = Utils.findRequiredViewAsType(view, R.id.edt_internal_mark_reg_no, "field 'edtInternalMarkRegNo'", EditText.class);
        internalMarksCourseWiseFragment.btnInternalMarkSessionShow  = Utils.findRequiredViewAsType(view, R.id.btn_internal_mark_session_show, "field 'btnInternalMarkSessionShow'", Button.class);
        internalMarksCourseWiseFragment.spiInternalSession  = Utils.findRequiredViewAsType(view, R.id.spi_internal_session, "field 'spiInternalSession'", Spinner.class);
        internalMarksCourseWiseFragment.spiInternalSemester  = Utils.findRequiredViewAsType(view, R.id.spi_internal_semester, "field 'spiInternalSemester'", Spinner.class);
        internalMarksCourseWiseFragment.btnResultShowResult  = Utils.findRequiredViewAsType(view, R.id.btn_show_marks, "field 'btnResultShowResult'", Button.class);
        internalMarksCourseWiseFragment.rvInternalMark  = Utils.findRequiredViewAsType(view, R.id.rv_internal_mark, "field 'rvInternalMark'", RecyclerView.class);
        internalMarksCourseWiseFragment.tvInternalStudentName  = Utils.findRequiredViewAsType(view, R.id.tv_internal_student_name, "field 'tvInternalStudentName'", TextView.class);
        internalMarksCourseWiseFragment.spiInternalExam = Utils.findRequiredViewAsType(view, R.id.spi_internal_exam, "field 'spiInternalExam'", Spinner.class);
    }

    /**
     * Empty: none of the ten fields are cleared, so the target keeps its view references after
     * unbinding.
     */
    @Override
    public void unbind() {

    }
}
