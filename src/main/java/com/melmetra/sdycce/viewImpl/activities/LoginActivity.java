/*
 * Login screen that checks the typed credentials and connectivity, then hands them to an
 * InitialDataPresenter, which answers through the InitialDataView callbacks implemented here. A
 * non-null login response stores the feature list, may offer an app update, and then goes to
 * MainActivity, or for parent and mother accounts without exactly one child, to a child picker.
 * Picking a child asks the presenter for session info, and the answer arrives in
 * onChildSelectionResponse. Credentials kept in a private SharedPreferences file prefill the form
 * in onCreate and are rewritten or cleared after each non-null response. The footer and text links
 * open the company site, password recovery and parent registration.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.snackbar.Snackbar;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.InitialDataCallback;
import com.melmetra.sdycce.presenter.impl.InitialDataPresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.utils.PrefKey;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.view.callback.ChildSelectListener;
import com.melmetra.sdycce.view.callback.InitialDataView;
import com.melmetra.sdycce.model.Dao.FeatureDao;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.AppUpdate;
import com.melmetra.sdycce.model.vo.InitialResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UpdateStatus;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.viewImpl.adapter.UserInfoAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.UpdateDialogFragment;

public class LoginActivity extends AppCompatActivity implements InitialDataView, View.OnClickListener {
    @BindView(R.id.edt_login_username)
    EditText edtLoginUsername;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.chk_remember_credentials)
    CheckBox chkRememberCredentials;
    @BindView(R.id.btn_login_submit)
    Button btnLoginSubmit;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.tool_bar_login)
    Toolbar toolBarLogin;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.fl_footer)
    FrameLayout flFooter;
    @BindView(R.id.tv_parent_register)
    TextView tvParentRegister;
    @BindView(R.id.tv_forgot_pass_parent)
    TextView tvForgotPassParent;
    @BindView(R.id.iv_finger_print)
    ImageView ivFingerPrint;

    /**
     * Opened in onCreate on the credentials file and reused by onInitialResponse to save or clear
     * the remembered login.
     */
    private SharedPreferences prefs;
    String savedUsername;
    String savedPassword;
    private NetworkChecker internetChecker;
    private InitialDataCallback loginPresenter;
    private ProgressDialogFragment progressFragment;
    /**
     * Created only in showChildListDialog; onChildSelectionResponse dismisses it, so it relies on
     * the picker having been shown first.
     */
    private Dialog childListDialog;
    /**
     * Set when a child is tapped in the picker and stored as user information only if the session
     * request succeeds.
     */
    private UserInfo selectedChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        setSupportActionBar(toolBarLogin);

        MyApplication.getInstance().trackScreenView("Login");


        Animation animation = AppUtils.loadAnimation(this);
        llCompanyName.setAnimation(animation);

        flFooter.setOnClickListener(this);
        tvParentRegister.setOnClickListener(this);
        tvForgotPassParent.setOnClickListener(this);


        progressFragment = new ProgressDialogFragment();
        btnLoginSubmit.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);

        loginPresenter = new InitialDataPresenter(this);
        internetChecker = new NetworkChecker(getApplicationContext());
        prefs = getSharedPreferences(PrefKey.SP_USER_CREDENTIALS.getKey(), Context.MODE_PRIVATE);
        savedUsername = prefs.getString(PrefKey.KEY_USER_USERNAME.getKey(), null);
        savedPassword = prefs.getString(PrefKey.KEY_USER_PASSWORD.getKey(), null);

        // The form is prefilled only when both values were saved; the cursor goes to the end of
        // each field.
        if (savedUsername != null && savedPassword != null) {
            edtLoginUsername.setText(savedUsername);
            edtLoginUsername.setSelection(savedUsername.length());
            edtLoginUsername.requestFocus();
            edtLoginPassword.setText(savedPassword);
            edtLoginPassword.setSelection(savedPassword.length());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant for request code 0x64 is handled, and it is passed to the network checker.
        if (requestCode == 0x64 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            internetChecker.handlePermissionGranted();
        }
    }



    @Override
    public void showProgress() {
        // Same dismiss-then-show order as elsewhere: a failed dismiss is ignored, and a failed
        // show is reported to tracking instead of crashing.
        try {
            if (progressFragment != null) {
                progressFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressFragment != null) {
            try {
                progressFragment.show(getSupportFragmentManager(), "progress");
            } catch (Exception ise) {
                MyApplication.getInstance().trackException(ise);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Announcement Progress");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void onInitialResponse(InitialResponse response) {

        if (response != null) {
            // The feature list is stored before any update check, so it is saved even if the user
            // later closes the app from the update dialog.
            new FeatureDao().storeFeatureList(response.getFeatures());
            //To store login credentials
            SharedPreferences.Editor editor = prefs.edit();

            // A null update, or a version code of 36 or less, goes straight to navigateAfterLogin.
            // For example, 37 opens the dialog and 36 does not.
            AppUpdate update = response.getAppUpdate();
            if (response.getAppUpdate() != null) {
                if (36 < update.getVersionCode()) {
                    try {
                        UpdateDialogFragment dialog= new UpdateDialogFragment();
                        dialog.showUpdate(getSupportFragmentManager(), response.getAppUpdate(), new UpdateDialogFragment.StatusListener() {
                            @Override
                            public void onStatusSelected(UpdateStatus status) {

                                // UPDATE only opens the store and does not navigate. CANCEL
                                // continues the login. CLOSE finishes this screen.
                                switch (status) {

                                    case UPDATE:
                                      openPlayStore();
                                      break;
                                    case CANCEL:
                                        navigateAfterLogin(response);
                                        break;
                                    case CLOSE:
                                        finish();
                                        break;

                                }

                            }
                        });
                    } catch (Exception ise) {
                        MyApplication.getInstance().trackException(ise);
                        MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Login Activity");
                        // If the dialog could not be shown, a forced update keeps the user on the
                        // login screen; a normal update is skipped and login continues.
                        if (!update.isForceUpdate()) {
                            navigateAfterLogin(response);
                        }
                    }
                } else {
                    navigateAfterLogin(response);
                }
            } else {
                navigateAfterLogin(response);
            }

            // The update dialog does not block this code, so credentials are saved or cleared
            // right after it is shown, whatever the user picks later. clear() empties the whole
            // credentials file, not just these two keys.
            if (chkRememberCredentials.isChecked()) {
                editor.putString(PrefKey.KEY_USER_USERNAME.getKey(), edtLoginUsername.getText().toString().trim());
                editor.putString(PrefKey.KEY_USER_PASSWORD.getKey(), edtLoginPassword.getText().toString().trim());
            } else {
                editor.clear();
            }
            editor.apply();
        }

    }

    @Override
    public void onChildSelectionResponse(InitialResponse response) {
        // The picker is closed before the result is checked, so on an error the user sees only the
        // snackbar and must log in again to pick a child.
        childListDialog.dismiss();
        if (!response.isErrorInService()) {
            new UserInformationDao().storeUserInformation(selectedChild);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        } else {
            AppUtils.showSnackbar(relativeLayout, "Something went wrong", Snackbar.LENGTH_SHORT);
        }
    }

    private void navigateAfterLogin(InitialResponse response) {
        Intent intent;
        // Only parent and mother account types can choose between children; every other type opens
        // MainActivity directly.
        if (response.getUserInfo().getUaType() == UserType.PARENTS.getCode() || response.getUserInfo().getUaType() == UserType.MOTHER.getCode()) {
            // A child list of exactly one skips the picker. A null or empty list, or one with
            // several children, opens the picker.
            if (response.getUserInfo().getChildList() != null && response.getUserInfo().getChildList().size() == 1) {
                UserInfo onlyChild = response.getUserInfo().getChildList().get(0);
                intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                showChildListDialog(response);
            }
        } else {
            intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void showChildListDialog(InitialResponse response) {
        childListDialog = new Dialog(this);
        childListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The picker cannot be dismissed by back or outside taps, so the user must choose a child.
        childListDialog.setCancelable(false);
        childListDialog.setContentView(R.layout.dialog_child_list_layout);
        RecyclerView rvChild = (RecyclerView) childListDialog.findViewById(R.id.rv_child);
        // Each tap records the child and requests session info with its getRegNo() value. The
        // result comes back in onChildSelectionResponse.
        UserInfoAdapter adapter = new UserInfoAdapter(response.getUserInfo().getChildList(), new ChildSelectListener() {
            @Override
            public void onChildSelected(UserInfo userInfo) {
                selectedChild = userInfo;
                loginPresenter.loadSessionInfo(userInfo.getRegNo());
            }
        });
        rvChild.setLayoutManager(new LinearLayoutManager(this));
        rvChild.setAdapter(adapter);
        childListDialog.show();

    }

    private void openPlayStore() {
        final String app_package = getPackageName(); //getPackageName() from Context or Activity object
        try {
            // The market: URI opens the store app. If no activity handles it, the web page for the
            // same package is opened.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_package)));
        }
    }

    @Override
    public void showMessage(Status status) {
        AppUtils.showSnackbar(relativeLayout, status.getMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.btn_login_submit:
                String userName = edtLoginUsername.getText().toString().trim();
                String userPassword = edtLoginPassword.getText().toString().trim();

                // Both fields are trimmed, so whitespace-only input counts as empty. The username
                // is checked first, so only one error shows at a time.
                if (userName.length() < 1) {
                    edtLoginUsername.setError(getString(R.string.error_user_name));
                    edtLoginUsername.requestFocus();
                } else if (userPassword.length() < 1) {
                    edtLoginPassword.setError(getString(R.string.error_password));
                    edtLoginPassword.requestFocus();
                } else {
                    // The presenter is called only when connected; otherwise a snackbar is shown
                    // and no request is made.
                    if (internetChecker.isConnected()) {
                        loginPresenter.login(userName, userPassword);
                    } else {
                        AppUtils.showSnackbar(relativeLayout, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
                    }
                }
                break;

            case R.id.fl_footer:

                intent = new Intent(LoginActivity.this, CompanyWebActivity.class);
                startActivity(intent);
                break;


            case R.id.tv_forgot_pass_parent:
                intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                // The "FROM" extra tells ForgotPasswordActivity which kind of account is
                // resetting: PARENT here, STUDENT for the other link.
                intent.putExtra("FROM", "PARENT");
                startActivity(intent);

                break;

            case R.id.tv_forgot_password:
                intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                intent.putExtra("FROM", "STUDENT");
                startActivity(intent);

                break;

            case R.id.tv_parent_register:

                intent = new Intent(LoginActivity.this, ParentRegisterActivity.class);
                startActivity(intent);

                break;
        }
    }
}
