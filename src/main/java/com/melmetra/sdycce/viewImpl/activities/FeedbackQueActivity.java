/*
 * Steps a student through feedback questions one at a time, showing each question's text and its
 * list of teachers. onCreate binds the views, reads the feedback-type extras and asks
 * FeedbackPresenter2 for questions matching the stored user's id. showFeedbackQuestions fills the
 * student header and installs the Previous, Next and Submit listeners. All three share
 * currentIndex and the captured response. Each navigation click redraws the question, the adapter
 * and the "n/total" counter. The progress, toast and session-expiry methods are the remaining
 * FeedbackView callbacks.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.view.academic.FeedbackView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.FeedbackQuations;
import com.melmetra.sdycce.model.FeedbackResponse;
import com.melmetra.sdycce.model.vo.FeedbackTeacher;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.FeedbackListCallback;
import com.melmetra.sdycce.presenter.impl.FeedbackPresenter2;
import com.melmetra.sdycce.viewImpl.FeedbackTeacherListAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

public class FeedbackQueActivity extends AppCompatActivity implements FeedbackView {
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_previous)
    Button btnPrevious;
    @BindView(R.id.btn_submit_feedback)
    Button btnSubmitFeedback;
    /**
     * Zero-based position in the question list. showFeedbackQuestions resets it to 0, and only the
     * Previous and Next listeners change it, keeping it between 0 and size - 1.
     */
    int currentIndex = 0;
    /**
     * Both come from the intent extras: the number is sent to the presenter, while the name is
     * only shown in tvFeedbackType.
     */
    String feedbackTypeName;
    String feedbackTypeNo;
    FeedbackListCallback presenter;
    @BindView(R.id.rv_teacher_feedback)
    RecyclerView rvTeacherFeedback;
    private ProgressDialogFragment progressFragment;
    @BindView(R.id.tbl_tool)
    Toolbar toolbar;
    @BindView(R.id.tv_branch)
    TextView tvBranch;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_feedback_type)
    TextView tvFeedbackType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_que_name)
    TextView tvQueName;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.tv_semester)
    TextView tvSemester;
    @BindView(R.id.tv_total_Count)
    TextView tvTotalCount;

    @Override
    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showExpiredDialog() {
        // show can throw IllegalStateException once the activity state is saved; it is tracked
        // instead of crashing.
        try {
            new SessionExpireDialogFragment().show(getSupportFragmentManager(), "Expire");
        } catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Attendance Detail");
        }
    }

    /**
     * Feedback types are not listed on this screen, so this callback does nothing.
     */
    @Override
    public void showFeedbackTypes(FeedbackResponse feedbackResponse) {
    }

    @Override
    public void showProgress() {
        // Dismiss first so an earlier dialog is closed. A failure in dismiss is printed, and a
        // failure in show is tracked.
        try {
            if (this.progressFragment != null) {
                this.progressFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.progressFragment != null) {
            try {
                this.progressFragment.show(getSupportFragmentManager(), "progress");
            } catch (Exception e2) {
                MyApplication.getInstance().trackException(e2);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Announcement Progress");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (this.progressFragment != null) {
            this.progressFragment.dismiss();
        }
    }

    @Override
    public void showFeedbackQuestions(final FeedbackResponse feedbackResponse) {
        // Requires studentInfo and a non-empty question list, since item 0 is read directly.
        this.tvName.setText(feedbackResponse.getStudentInfo().getStudName());
        this.tvDegree.setText(feedbackResponse.getStudentInfo().getDegreeName());
        this.tvBranch.setText(feedbackResponse.getStudentInfo().getLongName());
        this.tvSemester.setText(feedbackResponse.getStudentInfo().getSemesterName());
        this.tvSection.setText(feedbackResponse.getStudentInfo().getSectionName());
        // Reset on every response so the index matches the freshly installed listeners.
        this.currentIndex = 0;
        this.tvQueName.setText(feedbackResponse.getFeedbackQueList().get(this.currentIndex).getQuestionName());
        this.rvTeacherFeedback.setAdapter(new FeedbackTeacherListAdapter(feedbackResponse.getFeedbackQueList().get(this.currentIndex).getFeedbackTeachersList()));
        // The counter is 1-based: with 5 questions it starts as "1/5".
        this.tvTotalCount.setText((this.currentIndex + 1) + "/" + feedbackResponse.getFeedbackQueList().size());
        // Each listener captures feedbackResponse, so a later call replaces them with listeners
        // bound to the new response.
        this.btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = FeedbackQueActivity.this.currentIndex;
                // At index 0 the click moves nothing but still refreshes Submit's visibility and
                // the counter.
                if (index > 0) {
                    index--;
                    FeedbackQueActivity.this.currentIndex = index;
                    FeedbackQueActivity.this.tvQueName.setText(feedbackResponse.getFeedbackQueList().get(FeedbackQueActivity.this.currentIndex).getQuestionName());
                    FeedbackQueActivity.this.rvTeacherFeedback.setAdapter(new FeedbackTeacherListAdapter(feedbackResponse.getFeedbackQueList().get(FeedbackQueActivity.this.currentIndex).getFeedbackTeachersList()));
                }
                // submit is only shown on the last question
                FeedbackQueActivity.this.btnSubmitFeedback.setVisibility(feedbackResponse.getFeedbackQueList().size() == FeedbackQueActivity.this.currentIndex + 1 ? View.VISIBLE : View.GONE);
                FeedbackQueActivity.this.tvTotalCount.setText((FeedbackQueActivity.this.currentIndex + 1) + "/" + feedbackResponse.getFeedbackQueList().size());
            }
        });
        this.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances only while another question follows. With 5 questions, index 3 moves to
                // 4 and Submit appears; at 4 the test size != index + 1 fails and the index stays.
                if (feedbackResponse.getFeedbackQueList().size() > FeedbackQueActivity.this.currentIndex && feedbackResponse.getFeedbackQueList().size() != FeedbackQueActivity.this.currentIndex + 1) {
                    int index = FeedbackQueActivity.this.currentIndex;
                    FeedbackQueActivity.this.currentIndex = index + 1;
                    FeedbackQueActivity.this.tvQueName.setText(feedbackResponse.getFeedbackQueList().get(FeedbackQueActivity.this.currentIndex).getQuestionName());
                    FeedbackQueActivity.this.rvTeacherFeedback.setAdapter(new FeedbackTeacherListAdapter(feedbackResponse.getFeedbackQueList().get(FeedbackQueActivity.this.currentIndex).getFeedbackTeachersList()));
                }
                FeedbackQueActivity.this.btnSubmitFeedback.setVisibility(feedbackResponse.getFeedbackQueList().size() == FeedbackQueActivity.this.currentIndex + 1 ? View.VISIBLE : View.GONE);
                FeedbackQueActivity.this.tvTotalCount.setText((FeedbackQueActivity.this.currentIndex + 1) + "/" + feedbackResponse.getFeedbackQueList().size());
            }
        });
        this.btnSubmitFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // walks every question's teachers; nothing is sent yet
                for (FeedbackQuations feedbackQuations : feedbackResponse.getFeedbackQueList()) {
                    for (FeedbackTeacher feedbackTeacher : feedbackQuations.getFeedbackTeachersList()) {
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback_que);
        ButterKnife.bind(this);
        MyApplication.getInstance().trackScreenView("Feedback Ques");
        // The layout manager is set once here; later code only swaps adapters.
        this.rvTeacherFeedback.setLayoutManager(new LinearLayoutManager(this));
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Student Feedback");
        }
        this.presenter = new FeedbackPresenter2(this);
        // Created before the request below, so showProgress and hideProgress find a dialog if they
        // are called during loading.
        this.progressFragment = new ProgressDialogFragment();
        this.feedbackTypeNo = getIntent().getExtras().getString("feedback_type_no");
        this.feedbackTypeName = getIntent().getExtras().getString("feedback_type_name");
        // A stored user is required, since getIdNo is called on it directly. Its id and the
        // feedback type number select the questions.
        UserInfo userInfo = new UserInformationDao().getUserInfo();
        this.tvFeedbackType.setText(this.feedbackTypeName);
        this.presenter.loadFeedbackQuestions(userInfo.getIdNo(), this.feedbackTypeNo);
        AppUtils.logScreen(this, "FeedbackQueActivity");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the screen; super's result is still returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
