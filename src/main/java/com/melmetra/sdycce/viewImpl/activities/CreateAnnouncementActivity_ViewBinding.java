/*
 * Finds each required view of the announcement form under the given root and stores it in the
 * matching CreateAnnouncementActivity field. A missing view, or one of the wrong type, fails with
 * the quoted field description. No click listeners are attached here; the activity registers its
 * own in onCreate, so these lookups must run first.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class CreateAnnouncementActivity_ViewBinding implements Unbinder {
  public CreateAnnouncementActivity_ViewBinding(CreateAnnouncementActivity target, View view) {
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAnnouncementDate = Utils.findRequiredViewAsType(view, R.id.tv_announcement_date, "field 'tvAnnouncementDate'", TextView.class);
    target.tvExpDate = Utils.findRequiredViewAsType(view, R.id.tv_exp_date, "field 'tvExpDate'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(view, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtMessage = Utils.findRequiredViewAsType(view, R.id.edt_message, "field 'edtMessage'", EditText.class);
    // The send button is bound as a plain field; its click handling comes from the activity
    // itself.
    target.btnSend = Utils.findRequiredViewAsType(view, R.id.btn_send, "field 'btnSend'", Button.class);
    target.spiBranch = Utils.findRequiredViewAsType(view, R.id.spi_branch, "field 'spiBranch'", Spinner.class);
    target.spiSemester = Utils.findRequiredViewAsType(view, R.id.spi_semester, "field 'spiSemester'", Spinner.class);
    target.spiSection = Utils.findRequiredViewAsType(view, R.id.spi_section, "field 'spiSection'", Spinner.class);
  }

  /**
   * Releases nothing, so the form fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
