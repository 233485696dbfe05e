package com.melmetra.sdycce.viewImpl;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.melmetra.sdycce.R;

public class SessionDialog_ViewBinding implements Unbinder {
  public SessionDialog_ViewBinding(SessionDialog target, View source) {
    // Fills the dialog fields from source by layout id; each id must exist in dialog_all_session.
    target.spiSession = c.c(source, R.id.sp_session, "field 'spiSession'", Spinner.class);
    target.btnProceed = c.c(source, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    target.tvSessionName = c.c(source, R.id.tv_session_name, "field 'tvSessionName'", TextView.class);
  }

  /**
   * Does nothing, so the fields keep pointing at the bound views.
   */
  @Override
  public void unbind() {
  }
}
