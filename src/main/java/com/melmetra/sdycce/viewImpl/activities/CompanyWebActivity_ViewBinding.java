package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

/**
 * Fills the activity fields from source by layout id; each id must exist in activity_company_web.
 */
public class CompanyWebActivity_ViewBinding implements Unbinder {
  public CompanyWebActivity_ViewBinding(CompanyWebActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvCompany = Utils.findRequiredViewAsType(source, R.id.wv_company, "field 'wvCompany'", WebView.class);
  }

  @Override
  public void unbind() {
  }
}
