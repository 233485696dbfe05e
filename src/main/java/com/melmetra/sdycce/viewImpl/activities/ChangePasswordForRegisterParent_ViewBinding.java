/*
 * Binds the six views of the change-password screen into fields of
 * ChangePasswordForRegisterParent. The constructor looks each id up in source, checks the view's
 * class and assigns it, so the activity can use the fields once binding returns. A missing id or a
 * view of the wrong class stops binding with an error that names the field. unbind releases
 * nothing, so the fields keep their views.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

/**
 * Fills the activity fields from source by layout id; the ids are those of fragment_change_password.
 */
public class ChangePasswordForRegisterParent_ViewBinding implements Unbinder {
  public ChangePasswordForRegisterParent_ViewBinding(ChangePasswordForRegisterParent target, View source) {
    target.rlChangePassword = Utils.findRequiredViewAsType(source, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    target.edtCurrentPassword = Utils.findRequiredViewAsType(source, R.id.edt_current_password, "field 'edtCurrentPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
