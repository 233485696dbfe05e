/*
 * Abstract base for an internal-marks screen that declares the bound views: a registration-number
 * field, two show buttons, semester, exam and session spinners, a results list, a student-name
 * label and container layouts. It implements ExamMarksView, item-selection and click listener
 * interfaces but defines none of their methods, so a concrete subclass must supply them. Nothing
 * in this class binds the fields, so they stay null until something binds them.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.contract.ExamMarksView;

public abstract class InternalMarksCourseWiseFragment extends Fragment implements ExamMarksView, AdapterView.OnItemSelectedListener, View.OnClickListener {

    @BindView(R.id.edt_internal_mark_reg_no)
    EditText edtInternalMarkRegNo;

    /**
     * The field name says "Result", but it is bound to btn_internal_mark_show_result, a different
     * button from btnInternalMarkSessionShow below.
     */
    @BindView(R.id.btn_internal_mark_show_result)
    Button btnResultShowResult;

    @BindView(R.id.spi_internal_semester)
    Spinner spiInternalSemester;

    @BindView(R.id.spi_internal_exam)
    Spinner spiInternalExam;

    @BindView(R.id.spi_internal_session)
    Spinner spiInternalSession;

    @BindView(R.id.rv_internal_mark)
    RecyclerView rvInternalMark;

    @BindView(R.id.ll_internal_marks)
    LinearLayout llInternalMarks;

    @BindView(R.id.tv_internal_student_name)
    TextView tvInternalStudentName;

    @BindView(R.id.rl_internal_registration_control)
    RelativeLayout rlInternalRegistrationControl;

    @BindView(R.id.btn_internal_mark_session_show)
    Button btnInternalMarkSessionShow;


}
