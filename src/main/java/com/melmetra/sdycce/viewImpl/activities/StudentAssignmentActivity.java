/*
 * Shows one course's assignments for the stored user. onCreate asks AssignmentPresenter2 for them
 * with the user's UaNo and the COURSENO extra, or shows the session-expired dialog when no user is
 * stored. The presenter answers through the AssignmentView3 callbacks. A non-empty result fills
 * the list, while an empty result, a status or an error swaps in the not-found view. A row's
 * assignment number goes back to the presenter, whose answer opens a dialog listing the
 * attachments.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.app.Dialog;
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

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.interfaces.AssignmentClickListener;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Assignment;
import com.melmetra.sdycce.model.vo.AssignmentAttachment;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.AssignmentCallback;
import com.melmetra.sdycce.presenter.impl.AssignmentPresenter2;
import com.melmetra.sdycce.ui.view.AssignmentView3;
import com.melmetra.sdycce.viewImpl.adapter.AssignmentAdapter;
import com.melmetra.sdycce.viewImpl.adapter.AttchmentViewAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.List;

/**
 * Lists the stored student's assignments for the course in the COURSENO extra. The attachment icon
 * of a row opens that assignment's attachments.
 */
public class StudentAssignmentActivity extends AppCompatActivity implements AssignmentView3 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_assignment_detail)
    RecyclerView rvAssignmentDetail;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;

    /**
     * One instance shared by every request; showProgress dismisses it before showing it again.
     */
    private ProgressDialogFragment progressFragment;
    /**
     * Created with this activity, and reports back through the AssignmentView3 methods.
     */
    AssignmentCallback assignmentPresenter;
    /**
     * Null when the intent has no COURSENO; it is passed to the presenter unchanged.
     */
    String courseNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_assignment);
        ButterKnife.bind(this);
        progressFragment = new ProgressDialogFragment();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Assignment");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Default not-found text, kept until a status with its own message replaces it.
        tvError.setText("Assignment not available");
        rvAssignmentDetail.setLayoutManager(new LinearLayoutManager(this));

        courseNo = getIntent().getStringExtra("COURSENO");
        assignmentPresenter = new AssignmentPresenter2(this);
        UserInfo userInfo = new UserInformationDao().getUserInfo();
        // With no stored user there is no UaNo to send, so no request is made and the
        // session-expired dialog is shown instead.
        if (userInfo == null) {
            onSessionExpired();
        } else {
            assignmentPresenter.loadAssignments(userInfo.getUaNo(), courseNo);
        }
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
    public void showProgress() {
        // Dismissing first stops overlapping requests from stacking a second dialog. Exceptions
        // from either call are printed, not thrown, for example when show runs after the activity
        // has saved its state.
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
            } catch (Exception e) {
                e.printStackTrace();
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
    public void showError(Status status) {
        // Switches to the not-found view with the status text, then also shows that text as a
        // toast.
        showNotFound(status);
        Toast.makeText(getApplicationContext(), status.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSessionExpired() {
        // Shown under the tag sessionExpire; what happens next is up to
        // SessionExpireDialogFragment.
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "sessionExpire");
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showAttachmentDialog(List<AssignmentAttachment> attachmentArrayList) {
        // Built fresh on each call, so every attachment answer opens its own dialog; the back key
        // can cancel it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_attchament);
        // Full width and content height, centred on the screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // rv_attachment is looked up in the dialog's own layout, not in the activity's.
        RecyclerView rvAttchment = (RecyclerView) dialog.findViewById(R.id.rv_attachment);
        rvAttchment.setLayoutManager(new LinearLayoutManager(this));
        rvAttchment.setAdapter(new AttchmentViewAdapter(attachmentArrayList));
        dialog.show();
    }

    @Override
    public void onAssignmentReceived(Assignment assignments) {
        // A null or empty detail list counts as nothing found; for example, zero assignments shows
        // the default not-found text.
        if (assignments.getAssignmentDetails() != null && assignments.getAssignmentDetails().size() > 0) {
            llNotfoundView.setVisibility(View.GONE);
            // Both views are toggled because an earlier empty result may have hidden the list.
            rvAssignmentDetail.setVisibility(View.VISIBLE);
            rvAssignmentDetail.setAdapter(new AssignmentAdapter(this, assignments.getAssignmentDetails(), new AssignmentClickListener() {
                @Override
                public void onAssignmentClick(String assignmentNo) {
                    // The row reports its assignment number, whose attachments are then loaded.
                    assignmentPresenter.loadAttachments(assignmentNo);
                }
            }));
        } else {
            showNotFound(null);
        }
    }

    @Override
    public void onAssignmentStatusReceived(Status status) {
        // A status in place of assignments shows its message in the not-found view, without a
        // toast.
        showNotFound(status);
    }

    /**
     * Replaces the list with the not-found view; a status with a message replaces its text.
     */
    private void showNotFound(Status status) {
        // A null status, or one without a message, keeps the text already shown.
        if (status != null && status.getMessage() != null) {
            tvError.setText(status.getMessage());
        }
        rvAssignmentDetail.setVisibility(View.GONE);
        llNotfoundView.setVisibility(View.VISIBLE);
    }
}
