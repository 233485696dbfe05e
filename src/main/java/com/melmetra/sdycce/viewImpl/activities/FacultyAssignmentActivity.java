/*
 * Lists a faculty member's assignments for one course session and shows each assignment's
 * attachments in a dialog. Course and session come from the intent. On each onResume the screen
 * requests user info, and onUserInfoLoaded then asks a new AssignmentPresenter for the list, which
 * arrives in showAssignmentList. Tapping a list item passes its assignment number to
 * AssignmentPresenter2, whose result comes back in showAttachmentDialog. The floating button opens
 * CreateAssignmentActivity, and because the load runs in onResume, returning from that screen
 * triggers a reload.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.AssignmentCallback;
import com.melmetra.sdycce.presenter.AssignmentUploadCallback;
import com.melmetra.sdycce.interfaces.AssignmentClickListener;
import com.melmetra.sdycce.interfaces.view.AssignmentView;
import com.melmetra.sdycce.interfaces.view.AssignmentView2;
import com.melmetra.sdycce.ui.view.AssignmentView3;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentAttachment;
import com.melmetra.sdycce.model.vo.AssignmentDetailsFaculty;
import com.melmetra.sdycce.model.vo.AssignmentResponse;
import com.melmetra.sdycce.model.vo.FilterData;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.impl.AssignmentPresenter;
import com.melmetra.sdycce.presenter.impl.AssignmentPresenter2;
import com.melmetra.sdycce.presenter.impl.UserInfoPresenter;
import com.melmetra.sdycce.viewImpl.adapter.AttchmentViewAdapter;
import com.melmetra.sdycce.viewImpl.adapter.FacultyAssignmentAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.List;

public class FacultyAssignmentActivity extends AppCompatActivity
        implements AssignmentView, AssignmentView2, AssignmentView3 {
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.rv_assignment_detail)
    RecyclerView rvAssignmentDetail;

    @BindView(R.id.fab_add_assignment)
    FloatingActionButton fabAddAssignment;

    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Read from the intent in onCreate and used only to start CreateAssignmentActivity; the list
     * load in onUserInfoLoaded reads the extras again.
     */
    String sessionNo, courseNo, courseName;

    private ProgressDialogFragment progressFragment;
    /**
     * Replaced by a new presenter on every onUserInfoLoaded call.
     */
    private AssignmentUploadCallback assignmentListPresenter;
    /**
     * Created once in onCreate and shared by every adapter built in showAssignmentList, so it must
     * exist before the list arrives.
     */
    AssignmentCallback attachmentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_assignment);
        ButterKnife.bind(this);
        progressFragment = new ProgressDialogFragment();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Assignment");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The toolbar's navigation icon goes through onBackPressed, while the home menu item in
        // onOptionsItemSelected calls finish directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // getStringExtra returns null for a missing key instead of throwing.
        courseNo = getIntent().getStringExtra("COURSENO");
        courseName = getIntent().getStringExtra("COURSENAME");
        sessionNo = getIntent().getStringExtra("SESSIONO");

        logScreenAnalytics();

        fabAddAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen receives the session under the key SESSIONNO, not the SESSIONO
                // key this screen reads.
                Intent intent1 = new Intent(FacultyAssignmentActivity.this, CreateAssignmentActivity.class);
                intent1.putExtra("COURSENO", courseNo);
                intent1.putExtra("COURSENAME", courseName);
                intent1.putExtra("SESSIONNO", sessionNo);
                startActivity(intent1);

            }
        });

        // Default hint for tvError, which showError overwrites.
        tvError.setText("Give assignment to your class on click of plus button");

        // Handles clicks on list items. The list itself is requested in onUserInfoLoaded.
        attachmentPresenter = new AssignmentPresenter2(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSessionExpired() {
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "sessionExpire");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is fetched after onCreate as well
        // as after returning from another screen.
        new UserInfoPresenter(this).loadUserInfo();
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        // These locals shadow the fields of the same name. getExtras() is dereferenced directly,
        // so the activity must have been started with extras.
        String courseNo = getIntent().getExtras().getString("COURSENO");
        String sessionNo = getIntent().getExtras().getString("SESSIONO");

        assignmentListPresenter = new AssignmentPresenter(this);
        // The list query is scoped by the user's account number together with course and session.
        assignmentListPresenter.loadAssignmentList(userInfo.getUaNo(), courseNo, sessionNo);
    }

    @Override
    public void onFilterDataReceived(FilterData filterData) {

    }

    @Override
    public void onAssignmentReceived(Assignment assignments) {

    }

    @Override
    public void onAssignmentStatusReceived(Status status) {

    }

    @Override
    public void showAttachmentDialog(List<AssignmentAttachment> attachmentArrayList) {

        // A new dialog is built on each call, so showing attachments twice opens two separate
        // dialogs.
        final Dialog dialog = new Dialog(this);
        // FEATURE_NO_TITLE has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_attchament);
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();

        lp.gravity = Gravity.CENTER;
        // Clears only the blur flag and keeps every other window flag.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        w.setAttributes(lp);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and is only
        // as tall as its content.
        dialog.getWindow().setLayout(-1, -2);

        RecyclerView rvAttchment = (RecyclerView) dialog.findViewById(R.id.rv_attachment);
        AttchmentViewAdapter attchmentViewAdapter=new AttchmentViewAdapter(attachmentArrayList);
        rvAttchment.setLayoutManager(new LinearLayoutManager(this));
        rvAttchment.setAdapter(attchmentViewAdapter);

        dialog.show();


    }

    @Override
    public void showAssignmentList(List<AssignmentDetailsFaculty> detailslist) {

        // The error and not-found views are hidden before the check, so a result that arrives
        // after showError replaces the error state.
        tvError.setVisibility(View.GONE);
        llNotfoundView.setVisibility(View.GONE);
        rvAssignmentDetail.setVisibility(View.VISIBLE);

        // A new layout manager and adapter are set on each call, replacing the previous list
        // completely.
        if (detailslist != null && detailslist.size() > 0) {
            rvAssignmentDetail.setLayoutManager(new LinearLayoutManager(this));
            FacultyAssignmentAdapter assignmentAdapter = new FacultyAssignmentAdapter(this,
                    detailslist,  new AssignmentClickListener() {
                @Override
                public void onAssignmentClick(String assignmentNo) {
                    // The adapter hands back the assignment number, whose attachments are loaded.
                    attachmentPresenter.loadAttachments(assignmentNo);
                }
            });

            rvAssignmentDetail.setAdapter(assignmentAdapter);

        } else {
            // A null or empty list shows the hint text from onCreate in place of the list;
            // llNotfoundView stays hidden in this case.
            tvError.setVisibility(View.VISIBLE);
            rvAssignmentDetail.setVisibility(View.GONE);

        }

    }

    @Override
    public void onAssignmentResponseReceived(AssignmentResponse response) {

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

    }

    @Override
    public void showError(Status status) {
        // Overwrites the default hint, so a later empty list shows this error message instead of
        // the hint. tvError's own visibility is not changed here.
        tvError.setText(status.getMessage());
        llNotfoundView.setVisibility(View.VISIBLE);
        Toast.makeText(getApplicationContext(), status.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Dismisses any earlier showing first, so repeated showProgress calls do not stack dialogs; an
     * exception from that dismiss is printed and ignored.
     */
    private void showProgressDialog() {
        try {
            if (progressFragment != null) {

                progressFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressFragment != null) {

            try {
                // show can throw once the activity has saved its state; the exception is reported
                // to analytics rather than crashing.
                progressFragment.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Announcement Progress");
            }
        }
    }

    private void hideProgressDialog() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * Records the screen view and a user-info event. Any exception, including one raised while
     * reading the stored user info, is reported with an "FCMERROR-" prefix and does not stop
     * onCreate.
     */
    public void logScreenAnalytics() {
        try {
            MyApplication.getInstance().trackScreenView("Faculty Assignment");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.setCurrentScreen(this, "Faculty Assignment", null);
            UserInfo userInfo = new UserInformationDao().getUserInfo();
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "USERINFO");
            // The user name, branch name and the activity's simple class name are sent as custom
            // event parameters.
            params.putString("USERNAME", userInfo.getUserName());
            params.putString("BRANCH", userInfo.getBranchName());
            params.putString("SCREENNAME", getClass().getSimpleName());
            MyApplication.getInstance().logEvent(params);
        } catch (Exception exp) {
            MyApplication.getInstance().trackError("FCMERROR-" + exp.toString());
            exp.printStackTrace();
        }
    }

}
