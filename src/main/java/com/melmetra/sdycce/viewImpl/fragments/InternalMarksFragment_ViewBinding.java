/*
 * Binds the sixteen views of the internal-marks screen into the fields of an InternalMarksFragment
 * activity. ButterKnife.bind(this) in that activity's onCreate finds this class by name and passes
 * the activity's decor view. The constructor finds each id under that view, casts it and stores
 * it, so all @BindView fields are set before onCreate attaches listeners. A missing id or a view
 * of another type throws, which ends the activity's creation.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class InternalMarksFragment_ViewBinding implements Unbinder{
    public InternalMarksFragment_ViewBinding(InternalMarksFragment internalMarksFragment,View view){
        internalMarksFragment.llInternalMarks= Utils.findRequiredViewAsType(view,R.id.ll_internal_marks,"field 'llInternalMarks'", LinearLayout.class);
        internalMarksFragment.rlInternalRegistrationControl= Utils.findRequiredViewAsType(view,R.id.rl_internal_registration_control,"field 'rlInternalRegistrationControl'", RelativeLayout.class);
        internalMarksFragment.edtInternalMarkRegNo= Utils.findRequiredViewAsType(view,R.id.edt_internal_mark_reg_no,"field 'edtInternalMarkRegNo'", EditText.class);
        internalMarksFragment.btnInternalMarkSessionShow= Utils.findRequiredViewAsType(view,R.id.btn_internal_mark_session_show,"field 'btnInternalMarkSessionShow'", Button.class);
        internalMarksFragment.spiInternalSession= Utils.findRequiredViewAsType(view,R.id.spi_internal_session,"field 'spiInternalSession'", Spinner.class);
        internalMarksFragment.spiInternalSemester= Utils.findRequiredViewAsType(view,R.id.spi_internal_semester,"field 'spiInternalSemester'", Spinner.class);
        internalMarksFragment.btnResultShowResult= Utils.findRequiredViewAsType(view,R.id.btn_show_marks,"field 'btnResultShowResult'", Button.class);
        internalMarksFragment.rvInternalMark= Utils.findRequiredViewAsType(view,R.id.rv_internal_mark,"field 'rvInternalMark'", RecyclerView.class);
        internalMarksFragment.tvInternalStudentName= Utils.findRequiredViewAsType(view,R.id.tv_internal_student_name,"field 'tvInternalStudentName'", TextView.class);
        internalMarksFragment.spiInternalSubject= Utils.findRequiredViewAsType(view,R.id.spi_internal_subject,"field 'spiInternalSubject'", Spinner.class);
        internalMarksFragment.btnShowMarksExamwise = Utils.findRequiredViewAsType(view,R.id.btn_show_marks_examwise,"field 'btnShowMarksExamwise'", Button.class);
        internalMarksFragment.spiInternalExam = Utils.findRequiredViewAsType(view,R.id.spi_internal_exam,"field 'spiInternalExam'", Spinner.class);
        internalMarksFragment.ivFilter= Utils.findRequiredViewAsType(view,R.id.iv_filter,"field 'ivFilter'", ImageView.class);
        internalMarksFragment.rlExamWiseView= Utils.findRequiredViewAsType(view, R.id.rl_exam_wise_view,"field 'rlExamWiseView'",RelativeLayout.class);
        internalMarksFragment.rlSubjectWiseView= Utils.findRequiredViewAsType(view,R.id.rl_subject_wise_view,"field 'rlSubjectWiseView'",RelativeLayout.class);
        internalMarksFragment.toolbar= Utils.findRequiredViewAsType(view,R.id.toolbar,"field 'toolbar'", Toolbar.class);
    }

    /**
     * Does nothing: the activity's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {

    }
}
