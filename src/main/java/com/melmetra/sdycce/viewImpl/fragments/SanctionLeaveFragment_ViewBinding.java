/*
 * Assigns SanctionLeaveFragment's rlSanctionLeave and lvSanctionStatus from the views with ids
 * rl_sanction_leave and lv_sanction_status under source. A missing id or a view of another type
 * makes binding fail, and unbind() leaves the fields alone.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.melmetra.sdycce.R;

public class SanctionLeaveFragment_ViewBinding implements Unbinder {
  public SanctionLeaveFragment_ViewBinding(SanctionLeaveFragment target, View source) {
    target.rlSanctionLeave = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_sanction_leave, "field 'rlSanctionLeave'", RelativeLayout.class);
    target.lvSanctionStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lv_sanction_status, "field 'lvSanctionStatus'", ListView.class);
  }

  @Override
  public void unbind() {
  }
}
