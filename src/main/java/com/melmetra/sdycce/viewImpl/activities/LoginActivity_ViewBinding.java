/*
 * ButterKnife.bind in LoginActivity's onCreate uses this binding to fill the activity's annotated
 * view fields from the inflated login layout. Each lookup finds a view by id and casts it to the
 * field's type; if a view is missing or has another type, the error names the quoted field. All
 * fields are assigned in the constructor, before onCreate attaches click listeners and reads saved
 * credentials into the edit texts.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdycce.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The field order here does not matter, but every id listed must exist in activity_login. The
     * toolbar, footer, text links and edit texts are used right after binding, so a missing view
     * fails at bind time instead of later on first use.
     */
    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        loginActivity.edtLoginUsername = Utils.findRequiredViewAsType(view, R.id.edt_login_username, "field 'edtLoginUsername'", EditText.class);
        loginActivity.edtLoginPassword = Utils.findRequiredViewAsType(view, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
        loginActivity.chkRememberCredentials = Utils.findRequiredViewAsType(view, R.id.chk_remember_credentials, "field 'chkRememberCredentials'", CheckBox.class);
        loginActivity.btnLoginSubmit = Utils.findRequiredViewAsType(view, R.id.btn_login_submit, "field 'btnLoginSubmit'", Button.class);
        loginActivity.tvForgotPassword = Utils.findRequiredViewAsType(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
        loginActivity.relativeLayout = Utils.findRequiredViewAsType(view, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);
        loginActivity.toolBarLogin = Utils.findRequiredViewAsType(view, R.id.tool_bar_login, "field 'toolBarLogin'", Toolbar.class);
        loginActivity.llCompanyName = Utils.findRequiredViewAsType(view, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
        loginActivity.flFooter = Utils.findRequiredViewAsType(view, R.id.fl_footer, "field 'flFooter'", FrameLayout.class);
        loginActivity.tvParentRegister = Utils.findRequiredViewAsType(view, R.id.tv_parent_register, "field 'tvParentRegister'", TextView.class);
        loginActivity.tvForgotPassParent = Utils.findRequiredViewAsType(view, R.id.tv_forgot_pass_parent, "field 'tvForgotPassParent'", TextView.class);
        loginActivity.ivFingerPrint = Utils.findRequiredViewAsType(view, R.id.iv_finger_print, "field 'ivFingerPrint'", ImageView.class);
    }

    // This binding keeps no references of its own to release.
    @Override
    public void unbind() {
    }
}
