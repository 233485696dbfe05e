/*
 * Fills ForgotPasswordActivity's eleven view fields from the root view by resource id. Each lookup
 * is required and type-checked, so a layout missing any of these ids, or holding a different view
 * class under one, fails at binding. No listeners are set here. The activity's onCreate registers
 * itself on the buttons, date field and footer only after binding, so it relies on these fields
 * already being set.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    // Views for both the student and the parent form are bound whichever form will be shown; the
    // activity hides one of them afterwards.
    target.rlForgotPassword = Utils.findRequiredViewAsType(source, R.id.rl_forgot_password, "field 'rlForgotPassword'", RelativeLayout.class);
    target.edtForgotPassUsername = Utils.findRequiredViewAsType(source, R.id.edt_forgot_pass_username, "field 'edtForgotPassUsername'", EditText.class);
    target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
    target.edtLoginUsername = Utils.findRequiredViewAsType(source, R.id.edt_login_username, "field 'edtLoginUsername'", EditText.class);
    target.btnPasswordSubmit = Utils.findRequiredViewAsType(source, R.id.btn_password_submit, "field 'btnPasswordSubmit'", Button.class);
    target.btnPasswordSubmitParent = Utils.findRequiredViewAsType(source, R.id.btn_password_submit_parent, "field 'btnPasswordSubmitParent'", Button.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.flFooter = Utils.findRequiredViewAsType(source, R.id.fl_footer, "field 'flFooter'", FrameLayout.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.ll_student, "field 'llStudent'", LinearLayout.class);
    // The field keeps its odd capitalisation, llPArent; a rename must change it here and in the
    // activity together.
    target.llPArent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llPArent'", LinearLayout.class);
    target.toolBarForgotPassword = Utils.findRequiredViewAsType(source, R.id.tool_bar_forgot_password, "field 'toolBarForgotPassword'", Toolbar.class);
  }

  /**
   * Empty, so the fields keep their references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
