/*
 * Assigns the dialog's spinner, proceed button and session label by finding each required view by
 * id in the source view and casting it to its field's type, while unbind clears nothing.
 */
package com.melmetra.sdycce.viewImpl;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class SessionDialog_ViewBinding implements Unbinder {
  public SessionDialog_ViewBinding(SessionDialog target, View source) {
    target.spiSession = Utils.findRequiredViewAsType(source, R.id.sp_session, "field 'spiSession'", Spinner.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    target.tvSessionName = Utils.findRequiredViewAsType(source, R.id.tv_session_name, "field 'tvSessionName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
