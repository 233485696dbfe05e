/*
 * Connects FacultyAddLectureNotesActivity's fields to views in source by resource id and routes
 * four click handlers to the activity's methods. Each lookup uses ButterKnife's required-view
 * helpers, which throw when the id is missing from the layout or the view has another type; the
 * quoted description names the field in that error. The click listeners are
 * DebouncingOnClickListener, which ignores a further click that arrives before the main thread has
 * run the re-enable step posted by the first click. This ignoring applies across all such
 * listeners, not just per button.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class FacultyAddLectureNotesActivity_ViewBinding implements Unbinder {

    /**
     * Fields are assigned directly on target, so the activity's bound fields must not be private.
     * Every view the activity binds must exist in the layout passed as source.
     */
    public FacultyAddLectureNotesActivity_ViewBinding(final FacultyAddLectureNotesActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.spiTopic = Utils.findRequiredViewAsType(source, R.id.spi_topic, "field 'spiTopic'", Spinner.class);
        target.edtSubtopic = Utils.findRequiredViewAsType(source, R.id.edt_subtopic, "field 'edtSubtopic'", EditText.class);
        target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
        View view;
        // The view is looked up once and then cast, so the same instance receives both the field
        // assignment and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_attach_file, "field 'btnAttachFile' and method 'onBtnAttachFileClick'");
        target.btnAttachFile = Utils.castView(view, R.id.btn_attach_file, "field 'btnAttachFile'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                // Clicks reach the activity's handler only through doClick, after the debounce
                // check.
                target.onBtnAttachFileClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onBtnSubmitClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelBtnClick'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onCancelBtnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onFileDeleteClick'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onFileDeleteClick(clicked);
            }
        });
        // These two views are fields only; their visibility is switched by the activity when a
        // file is attached or removed.
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'tvFileName'", TextView.class);
        target.llFileView = Utils.findRequiredViewAsType(source, R.id.ll_file_view, "field 'llFileView'", LinearLayout.class);
    }

    /**
     * Nothing is cleared here, so the activity keeps its view references and listeners after
     * unbind.
     */
    public void unbind() {

    }
}
