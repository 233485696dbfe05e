/*
 * Looks up each required view of the contact screen under the given source view and stores it in
 * the matching ContactActivity field, failing with the quoted field description when a view is
 * missing or has the wrong type. The next button also gets a click listener that forwards to the
 * activity's onNextButtonClick, so the activity must expose that method and every field named
 * here.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class ContactActivity_ViewBinding implements Unbinder {
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvContactInfo = Utils.findRequiredViewAsType(source, R.id.rv_contact_info, "field 'rvContactInfo'", RecyclerView.class);
    View view;
    // The button is fetched once as a plain View so that one reference can both be cast into
    // btnNext and receive the click listener below.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextButtonClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so quick double taps call onNextButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextButtonClick(v);
      }
    });
    target.spiCourse = Utils.findRequiredViewAsType(source, R.id.spi_course, "field 'spiCourse'", Spinner.class);
    target.llSelectAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_all_layout, "field 'llSelectAllLayout'", LinearLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.spiUserType = Utils.findRequiredViewAsType(source, R.id.spi_user_type, "field 'spiUserType'", Spinner.class);
  }

  /**
   * Nothing is released here, so the activity fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
