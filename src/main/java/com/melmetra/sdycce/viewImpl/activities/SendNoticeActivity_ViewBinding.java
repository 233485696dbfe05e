/*
 * Connects a SendNoticeActivity to its inflated layout. The constructor looks up each required
 * view by resource id under source, checks that it has the field's declared type, and stores it on
 * the target. It then attaches debounced click listeners that forward taps on the cancel icon and
 * the image select button to the activity's onFileRemoveClick and onImageSelectClick. Every lookup
 * is a required one, so a layout that lacks one of these ids, or holds a view of another type,
 * makes construction throw instead of leaving a field null. Because the lookups search source, the
 * constructor must run after the layout has been inflated.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class SendNoticeActivity_ViewBinding implements Unbinder {
    /**
     * The string given to each lookup is used only in the exception message when the view is
     * missing or has the wrong type, so it should keep naming the field it fills.
     */
    public SendNoticeActivity_ViewBinding(final SendNoticeActivity target, View source) {
        target.swFilter = Utils.findRequiredViewAsType(source, R.id.sw_filter, "field 'swFilter'", Switch.class);
        target.llFilterHolder = Utils.findRequiredViewAsType(source, R.id.ll_filter_holder, "field 'llFilterHolder'", LinearLayout.class);
        target.spiBranch = Utils.findRequiredViewAsType(source, R.id.spi_branch, "field 'spiBranch'", Spinner.class);
        target.spiCollege = Utils.findRequiredViewAsType(source, R.id.spi_college, "field 'spiCollege'", Spinner.class);
        target.spiDegree = Utils.findRequiredViewAsType(source, R.id.spi_degree, "field 'spiDegree'", Spinner.class);
        target.spiSemester = Utils.findRequiredViewAsType(source, R.id.spi_semester, "field 'spiSemester'", Spinner.class);
        target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
        target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
        target.tvFaculty = Utils.findRequiredViewAsType(source, R.id.tv_faculty, "field 'tvFaculty'", TextView.class);
        target.tvNonTeaching = Utils.findRequiredViewAsType(source, R.id.tv_non_teaching, "field 'tvNonTeaching'", TextView.class);
        target.tvParent = Utils.findRequiredViewAsType(source, R.id.tv_parent, "field 'tvParent'", TextView.class);
        target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'etTitle'", EditText.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'etMessage'", EditText.class);
        target.btnSendNotification = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSendNotification'", Button.class);
        target.llCollegeName = Utils.findRequiredViewAsType(source, R.id.ll_college_name, "field 'llCollegeName'", LinearLayout.class);
        target.llDegree = Utils.findRequiredViewAsType(source, R.id.ll_degree, "field 'llDegree'", LinearLayout.class);
        target.llBranch = Utils.findRequiredViewAsType(source, R.id.ll_branch, "field 'llBranch'", LinearLayout.class);
        target.llSemester = Utils.findRequiredViewAsType(source, R.id.ll_semester, "field 'llSemester'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'tvTitleCount'", TextView.class);
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        target.btnImageSelect = Utils.findRequiredViewAsType(source, R.id.btn_img_select, "field 'btnImageSelect'", Button.class);
        target.ivMainImg = Utils.findRequiredViewAsType(source, R.id.iv_main_img, "field 'ivMainImg'", ImageView.class);
        target.tvFilename = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'tvFilename'", TextView.class);
        // iv_cancel backs both a field and a click handler. The view is fetched once without a
        // type, its listener is attached to that same instance, and castView checks the type
        // separately for the field.
        View view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onFileRemoveClick'");
        target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        // The debouncing listener drops clicks that arrive before the previous one has been
        // dispatched, so a quick double tap calls onFileRemoveClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFileRemoveClick(v);
            }
        });
        target.llFileView = Utils.findRequiredViewAsType(source, R.id.ll_file_view, "field 'llFileView'", LinearLayout.class);
        // The image select button (@OnClick(R.id.btn_img_select)) gets its click handler here; its
        // field was bound above.
        view = Utils.findRequiredView(source, R.id.btn_img_select, "method 'onImageSelectClick'");
        // The local view variable is reassigned above, but the cancel listener captured only
        // target and not this variable, so the cancel icon keeps its own handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImageSelectClick(v);
            }
        });
    }

    @Override
    public void unbind() {

    }

}
