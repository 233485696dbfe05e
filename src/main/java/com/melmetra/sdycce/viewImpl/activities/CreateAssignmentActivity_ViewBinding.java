/*
 * Binds CreateAssignmentActivity's view fields to the views in its layout and routes the filter
 * icon and submit button clicks to its handlers. The constructor does all the work in one pass
 * over the source view. unbind does nothing, so the fields and listeners stay in place.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class CreateAssignmentActivity_ViewBinding implements Unbinder {
    /**
     * Each findRequiredViewAsType looks up the id under source and casts it to the given class.
     * The quoted text names the field in the error raised when the view is missing or of another
     * type.
     */
    public CreateAssignmentActivity_ViewBinding(final CreateAssignmentActivity target, View source) {

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvAppDate = Utils.findRequiredViewAsType(source, R.id.tv_app_date, "field 'tvAppDate'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
        target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
        target.edtAssignmemtMarks = Utils.findRequiredViewAsType(source, R.id.edt_assignmemt_marks, "field 'edtAssignmemtMarks'", EditText.class);
        target.tvSubDate = Utils.findRequiredViewAsType(source, R.id.tv_sub_date, "field 'tvSubDate'", TextView.class);
        target.tvLastSubTime = Utils.findRequiredViewAsType(source, R.id.tv_last_sub_time, "field 'tvLastSubTime'", TextView.class);
        target.btnAttachFile = Utils.findRequiredViewAsType(source, R.id.btn_attach_file, "field 'btnAttachFile'", Button.class);
        target.llSelectStudents = Utils.findRequiredViewAsType(source, R.id.ll_select_students, "field 'llSelectStudents'", LinearLayout.class);
        target.fileList = Utils.findRequiredViewAsType(source, R.id.file_list, "field 'fileList'", LinearLayout.class);
        target.rvStudentView = Utils.findRequiredViewAsType(source, R.id.rv_student_view, "field 'rvStudentView'", RecyclerView.class);
        target.cbSelectAllStudent = Utils.findRequiredViewAsType(source, R.id.cb_selectAllStudent, "field 'cbSelectAllStudent'", CheckBox.class);
        View view;
        // The filter icon is looked up once and serves as both the ivFilter field and the click
        // target for onFilterClick.
        view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onFilterClick'");
        target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        // DebouncingOnClickListener ignores a click that arrives right after one it just handled,
        // so a quick double tap sends one filter request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClick(clicked);
            }
        });
        // The submit button has no field, only a debounced click handler that calls
        // onSubmitButtonClick.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitButtonClick(clicked);
            }
        });


    }

    @Override
    public void unbind() {
    }
}
