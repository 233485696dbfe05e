/*
 * Lets a parent register with a mobile number and date of birth. A tap on the register button
 * checks the input; if the network is up, it passes the trimmed values to RegisterPresenter. The
 * presenter reports back through showProgress, hideProgress, showError and onRegisterSuccess. A
 * successful response either opens the change-password screen with the account's UaId or reports
 * that the number is already registered.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.NetworkChecker;
import com.melmetra.sdycce.view.contract.RegisterView;
import com.melmetra.sdycce.model.vo.RegisterResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.RegisterCallback;
import com.melmetra.sdycce.presenter.impl.RegisterPresenter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

public class ParentRegisterActivity extends AppCompatActivity implements
        RegisterView, View.OnClickListener {

	@BindView(R.id.tool_bar)
	Toolbar toolBarForgotPassword;

	@BindView(R.id.edt_mobile_no)
	EditText edtMobileNo;

	@BindView(R.id.edt_dob)
	EditText edtDob;

	@BindView(R.id.btn_register)
	Button btnRegister;

	@BindView(R.id.ll_register)
	LinearLayout llRegister;

	private RegisterCallback registerPresenter;
	private ProgressDialogFragment progressDialog;
	/**
	 * Created in onCreate and checked at each tap, so connectivity is read at the moment of
	 * sending.
	 */
	private NetworkChecker networkChecker;

	@Override
	public void showError(Status status) {
		AppUtils.showSnackbar(llRegister,status.getMessage(), Snackbar.LENGTH_SHORT);
	}


	@Override
	public void showProgress() {
		try {
			if(progressDialog!=null)
				progressDialog.dismiss();
		}catch (Exception e){
			e.printStackTrace();
		}
		if(progressDialog!=null) {
			try{
				// A failing show is reported to the app's tracking with the same event labels the
				// notification list screen uses.
				progressDialog.show(getSupportFragmentManager(), "progress");
			}catch (Exception e){
				MyApplication.getInstance().trackException(e);
				MyApplication.getInstance().trackEvent("Exception","Illegal State","Announcement Progress");
			}
		}
	}

	@Override
	public void hideProgress() {
		if(progressDialog!=null)
			progressDialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_register) {
			// Only a trimmed length of exactly 10 passes: "98765 43210" has 11 characters and is
			// rejected, while any 10 characters are accepted. Checks stop at the first failure, so
			// only one field shows an error at a time.
			if (edtMobileNo.getText().toString().trim().length() < 10 || edtMobileNo.getText().toString().trim().length() > 10) {
				edtMobileNo.setError("Please enter 10 digit mobile no");
			}else if (edtDob.getText().toString().trim().equals("")) {
				edtDob.setError("Please enter date of birth");
			}else if(!isDobValid()){
				edtDob.setError("Invalid date format");
			} else {
				if (networkChecker.isConnected())
					registerPresenter.register(edtMobileNo.getText().toString().trim(),edtDob.getText().toString().trim());
				else
					AppUtils.showSnackbar(llRegister, getString(R.string.error_internet_status),
							Snackbar.LENGTH_SHORT);
			}
		}
	}

	// The date of birth is accepted as entered
	private boolean isDobValid() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parent_register);
		ButterKnife.bind(this);
		setSupportActionBar(toolBarForgotPassword);
		ActionBar actionBar = getSupportActionBar();
		if(actionBar!=null){
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setTitle("Register");
		}
		progressDialog = new ProgressDialogFragment();
		networkChecker = new NetworkChecker(this);
		registerPresenter = new RegisterPresenter(this);
		// The activity itself is the click listener, and onClick filters on the register button's
		// id.
		btnRegister.setOnClickListener(this);

		MyApplication.getInstance().trackScreenView("Parent Register ");
		AppUtils.logScreen(this,"ParentRegisterActivity");
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
			case android.R.id.home:
				finish();
				// Unlike the other screens, home falls through to the default handling after
				// finish is called.
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRegisterSuccess(RegisterResponse response) {
		// When isFirstLog is false, the account id travels under the UAID key to
		// ChangePasswordForRegisterParent. This activity stays on the back stack, since finish is
		// not called.
		if (!response.isFirstLog()){
			Intent intent = new Intent(ParentRegisterActivity.this, ChangePasswordForRegisterParent.class);
			intent.putExtra("UAID",response.getUaId());
			startActivity(intent);
		}else {
			AppUtils.showSnackbar(llRegister,"Entered mobile no is already register",Snackbar.LENGTH_SHORT);
		}
	}
}
