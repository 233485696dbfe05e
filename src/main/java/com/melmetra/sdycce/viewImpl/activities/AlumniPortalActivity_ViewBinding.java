/*
 * Assigns the toolbar, the web view and the not-found layout of AlumniPortalActivity by looking up
 * each required view by id in the source view and casting it to its field's type, while unbind
 * clears nothing.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class AlumniPortalActivity_ViewBinding implements Unbinder {
  public AlumniPortalActivity_ViewBinding(AlumniPortalActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvCompany = Utils.findRequiredViewAsType(source, R.id.wv_company, "field 'wvCompany'", WebView.class);
    target.llNotfoundView = Utils.findRequiredViewAsType(source, R.id.ll_notfound_view, "field 'llNotfoundView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
