package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

/**
 * ButterKnife.bind locates this class by the activity's name, so the name and the (activity, View)
 * constructor must stay as they are.
 */
public class FacultyInformationActivity_ViewBinding implements Unbinder {
    public FacultyInformationActivity_ViewBinding(FacultyInformationActivity facultyInformationActivity, View view) {
        facultyInformationActivity.llFacultyInformation = Utils.findRequiredViewAsType(view, R.id.ll_faculty_information, "field 'llFacultyInformation'", LinearLayout.class);
        facultyInformationActivity.rvFacultyInformation = Utils.findRequiredViewAsType(view, R.id.rv_faculty_information, "field 'rvFacultyInformation'", RecyclerView.class);
        facultyInformationActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // llNotfoundView and tvError need ids in activity_faculty_information, since the activity
        // toggles and fills them.
        facultyInformationActivity.llNotfoundView = Utils.findRequiredViewAsType(view, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
        facultyInformationActivity.tvError = Utils.findRequiredViewAsType(view, R.id.tv_error, "field 'tvError'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
