package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmetra.sdycce.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Throws if either view is missing or has another type, so both fields are set after
     * ButterKnife.bind().
     */
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        mainActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_home, "field 'toolbar'", Toolbar.class);
        mainActivity.navigation = Utils.findRequiredViewAsType(view, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
    }
}
