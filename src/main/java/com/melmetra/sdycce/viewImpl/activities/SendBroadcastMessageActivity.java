/*
 * Form for sending a titled message to a set of recipient ids passed in the intent extra "idno". A
 * tap on Send checks that the title and details are non-empty. It then hands the sender's uaNo and
 * user name, the two texts and the trimmed id string to MessagePresenter.sendBroadcast. The
 * presenter reports back through showStatus, which toasts its message and, on success, closes the
 * screen with RESULT_OK. showLoading and hideLoading drive a progress dialog.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.MessageCallback;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.FacultyCoursesList;
import com.melmetra.sdycce.model.vo.MessageUserInfo;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.model.vo.UserMessages;
import com.melmetra.sdycce.presenter.impl.MessagePresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.view.contract.MessageView;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import java.util.List;

public class SendBroadcastMessageActivity extends AppCompatActivity implements MessageView{
    @BindView(R.id.et_title) EditText etTitle;

    @BindView(R.id.et_details) EditText etDetails;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btn_send) Button btn_send;
    private ProgressDialogFragment progressDialog;
    /**
     * Recipient id string from the intent; onCreate strips its first and last character, so a
     * value like "[3,7]" becomes "3,7".
     */
    String idNo;
    private MessageCallback messagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_broadcast_message);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("Send Messages");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        messagePresenter = new MessagePresenter(this);
        // The launching intent must carry extras; without an "idno" entry idNo stays null and is
        // passed to the presenter as null.
        idNo = getIntent().getExtras().getString("idno");
        progressDialog = new ProgressDialogFragment();
        // drop the first and last character of the received id list
        if(idNo!=null && idNo.length()>1)
        idNo = idNo.substring(1, idNo.length()-1);
        AppUtils.logScreen(this, "SendBroadcastMessageActivity");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            // Returning true marks the Up tap as handled, so super is skipped.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRecipientsLoaded(List<MessageUserInfo> recipients) {
    }

    @Override
    public void onMessagesLoaded(List<UserMessages> messages) {
    }

    @OnClick(R.id.btn_send)
    public void btnSendClick(View v){
        UserInformationDao userInformationDao = new UserInformationDao();
        UserInfo userInfo = userInformationDao.getUserInfo();

        // Title is checked first, so when both fields are empty only the title error shows; the
        // text is not trimmed, so a title of only spaces passes.
        if(etTitle.getText().toString().length() == 0) {
            Toast.makeText(getApplicationContext(), "Please enter title", Toast.LENGTH_LONG).show();
            etTitle.setError("enter title");
        }else if(etDetails.getText().toString().length() == 0){
            Toast.makeText(getApplicationContext(), "Please enter descriptions", Toast.LENGTH_LONG).show();
            etDetails.setError("enter descriptions");
        }else
            messagePresenter.sendBroadcast(userInfo.getUaNo(), etTitle.getText().toString(),etDetails.getText().toString(), idNo, userInfo.getUserName());
    }

    @Override
    public void showStatus(short status, Status sStatus) {
        // On success the fields are cleared and RESULT_OK is set before finishing; the toast below
        // runs in both cases.
        if(!sStatus.isErrorInService()) {
            etTitle.setText("");
            etDetails.setText("");
            setResult(RESULT_OK, new Intent());
            finish();
        }
        // The application context keeps the toast visible after the activity has finished.
        Toast.makeText(getApplicationContext(), sStatus.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMessageSent(Status sStatus) {
    }

    @Override
    public void onEmptyResult() {
    }

    @Override
    public void onCoursesLoaded(List<FacultyCoursesList> courses) {
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier display before showing again; a failed show is tracked rather than
        // thrown.
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

        if (progressDialog != null) {
            try {
                progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", " Progress");
            }
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
