/*
 * ButterKnife.bind in the activity's onCreate uses this binding to assign its toolbar and
 * pdfViewPager fields. Each view is looked up by id in the inflated layout and cast to the field's
 * type; if a view is missing, the quoted field name appears in the resulting error.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

public class LectureNotePdfViewActivity_ViewBinding implements Unbinder {
    /**
     * The toolbar must be assigned here, before onCreate passes it to setSupportActionBar.
     */
    public LectureNotePdfViewActivity_ViewBinding(LectureNotePdfViewActivity lectureNotePdfViewActivity, View view) {
        lectureNotePdfViewActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        lectureNotePdfViewActivity.pdfViewPager = Utils.findRequiredViewAsType(view, R.id.pdfViewPager, "field 'pdfViewPager'", RemotePDFViewPager.class);
    }

    // This binding keeps no references of its own to release.
    @Override
    public void unbind() {
    }
}
