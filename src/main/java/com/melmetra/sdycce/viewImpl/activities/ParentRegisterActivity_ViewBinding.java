/*
 * Binds a ParentRegisterActivity to its layout. The constructor looks up the toolbar, the mobile
 * number and date-of-birth fields, the register button and the outer layout by id, casting each to
 * its field's type; unbind sets them all to null. A layout lacking any of these five ids, or
 * holding a view of another type there, makes the constructor throw.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class ParentRegisterActivity_ViewBinding implements Unbinder {
  private ParentRegisterActivity target;

  public ParentRegisterActivity_ViewBinding(ParentRegisterActivity target, View source) {
    this.target = target;
    target.toolBarForgotPassword = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBarForgotPassword'", Toolbar.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'edtMobileNo'", EditText.class);
    target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParentRegisterActivity target = this.target;
    if (target == null) {
      return;
    }
    // Nulling target first makes a repeated unbind call return at once.
    this.target = null;
    target.toolBarForgotPassword = null;
    target.edtMobileNo = null;
    target.edtDob = null;
    target.btnRegister = null;
    target.llRegister = null;
  }
}
