/*
 * Lists exam sessions for either internal marks or results, and opens the matching detail screen
 * when one is picked. onCreate reads the SESSION extra into sessionType and asks UserInfoPresenter
 * for the signed-in user. onUserInfoLoaded then picks a path: students, parents and mothers get
 * their own sessions, while faculty and admins either load sessions for a reg_no extra or get a
 * registration-number search box. SessionPresenter reports back through showProgress, hideLoader,
 * showSessions, showError and showSessionExpired. The regNo field, set by the search or by the
 * extra, is forwarded together with the chosen session.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.snackbar.Snackbar;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.SessionCallback;
import com.melmetra.sdycce.presenter.UserInfoCallback;
import com.melmetra.sdycce.model.vo.Session;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.impl.SessionPresenter;
import com.melmetra.sdycce.presenter.impl.UserInfoPresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.interfaces.view.AssignmentView;
import com.melmetra.sdycce.callback.item.SessionClickListener;
import com.melmetra.sdycce.view.listener.SessionView;
import com.melmetra.sdycce.viewImpl.adapter.SessionAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ExternalMarksFragment;
import com.melmetra.sdycce.viewImpl.fragments.InternalMarksFragment;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.List;

public class SessionActivity extends AppCompatActivity implements SessionView, AssignmentView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_default_layout)
    RelativeLayout rlDefaultLayout;
    @BindView(R.id.rv_session_list)
    RecyclerView rvSession;
    @BindView(R.id.cl_session)
    LinearLayout clSession;
    @BindView(R.id.ll_reg_no)
    RelativeLayout llRegNo;
    @BindView(R.id.img_search_session)
    ImageView imgSearchSession;
    @BindView(R.id.edt_reg_no)
    EditText edtRegNo;
    @BindView(R.id.tv_hint_title)
    TextView tvHintTitle;
    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;
    @BindView(R.id.tv_error)
    TextView tvError;
    /**
     * A single dialog instance is reused for every load, and showProgress dismisses it before
     * showing it again.
     */
    private ProgressDialogFragment loaderDialog;
    private UserInfoCallback userInfoPresenter;
    /**
     * Set only by a search or by the reg_no extra, and passed as REGNO when a session is opened,
     * so it stays null for students, parents and mothers.
     */
    private String regNo;
    // 1 = internal marks, 2 = external marks (result)
    private int sessionType;
    private SessionCallback sessionPresenter;

    @Override
    public void showSessionExpired() {
        FragmentManager manager = getSupportFragmentManager();
        SessionExpireDialogFragment expireDialogFragment = new SessionExpireDialogFragment();
        expireDialogFragment.show(manager, "sessionExpire");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.title_select_session));
        }
        loaderDialog = new ProgressDialogFragment();
        userInfoPresenter = new UserInfoPresenter(this);
        sessionPresenter = new SessionPresenter(this);
        // getInt returns 0 when SESSION is absent, which matches neither 1 nor 2. In that case the
        // search click does nothing, onUserInfoLoaded changes nothing, and the hint shows the
        // result wording.
        sessionType = getIntent().getExtras().getInt("SESSION");
        // sessionType is read before this request because onUserInfoLoaded branches on it.
        userInfoPresenter.loadUserInfo();
        imgSearchSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or whitespace-only entry shows a snackbar instead of starting a request.
                // The trimmed text is what gets stored and sent, so " 123 " becomes "123".
                if (edtRegNo.getText().toString().trim().length() != 0) {
                    regNo = edtRegNo.getText().toString().trim();
                    // The type code is sent as a string, "1" for internal marks and "2" for
                    // results. Any other sessionType makes the click a no-op once regNo has been
                    // stored.
                    switch (sessionType) {
                        case 1:
                            sessionPresenter.loadExamSessions(regNo, "1");
                            break;
                        case 2:
                            sessionPresenter.loadExamSessions(regNo, "2");
                            break;
                    }

                } else {
                    AppUtils.showSnackbar(clSession, getString(R.string.error_blank_registration), Snackbar.LENGTH_SHORT);
                }
            }
        });
        // The not-found label is fixed here, so showError changes only the snackbar message and
        // never this text.
        tvError.setText("Session not available");
        if (sessionType == 1) {
            tvHintTitle.setText("View your students Internal mark by Reg No.");
        } else {
            tvHintTitle.setText("View your students Result by Reg No.");
        }

    }

    @Override
    public void showSessions(List<Session> sessions) {
        rvSession.setVisibility(View.VISIBLE);
        llNotfoundView.setVisibility(View.GONE);
        rlDefaultLayout.setVisibility(View.GONE);
        populateSessions(sessions);
    }

    @Override
    public void hideLoader() {
        if (loaderDialog != null) {
            loaderDialog.dismiss();
        }
    }

    /**
     * The adapter is cleared so sessions from an earlier search don't stay in the list, and the
     * status message appears in a snackbar anchored to clSession.
     */
    @Override
    public void showError(Status status) {
        rlDefaultLayout.setVisibility(View.GONE);
        llNotfoundView.setVisibility(View.VISIBLE);
        rvSession.setAdapter(null);
        rvSession.setVisibility(View.GONE);
        AppUtils.showSnackbar(clSession, status.getMessage(), Snackbar.LENGTH_SHORT);
        if (rlDefaultLayout != null)
            rlDefaultLayout.setVisibility(View.GONE);
    }

    /**
     * Any exception from the first dismiss is printed and ignored, so the show below still runs.
     */
    @Override
    public void showProgress() {
        try {
            if (loaderDialog != null) {
                loaderDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (loaderDialog != null) {
            loaderDialog.show(getSupportFragmentManager(), "internal");
        }
    }


    /**
     * A new layout manager and adapter are built on every call, so each result set fully replaces
     * the previous one.
     */
    private void populateSessions(List<Session> sessions) {
        rvSession.setLayoutManager(new LinearLayoutManager(this));
        llNotfoundView.setVisibility(View.GONE);
        rvSession.setAdapter(null);
        rvSession.setVisibility(View.VISIBLE);
        final SessionAdapter sessionAdapter = new SessionAdapter(sessions, new SessionClickListener() {
            @Override
            public void onSessionClick(Session session) {
                // The target screen is chosen from sessionType at click time: 1 opens
                // InternalMarksFragment, 2 opens ExternalMarksFragment, and any other value
                // ignores the click.
                Intent intent;
                switch (sessionType) {
                    case 1:
                        intent = new Intent(SessionActivity.this, InternalMarksFragment.class);
                        break;
                    case 2:
                        intent = new Intent(SessionActivity.this, ExternalMarksFragment.class);
                        break;
                    default:
                        return;
                }
                // putExtra accepts the Session object only because it is Serializable or
                // Parcelable. REGNO carries the searched number and may be null.
                intent.putExtra("SESSION", session);
                intent.putExtra("REGNO", regNo);
                startActivity(intent);
            }
        });
        rvSession.setAdapter(sessionAdapter);
    }

    /**
     * Routing depends on both sessionType and the user's role code. A role outside the listed
     * ones, or a sessionType other than 1 or 2, changes nothing, so the screen keeps its initial
     * layout.
     */
    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {

        if (sessionType == 1) {
            // Students, parents and mothers see their own sessions: the search box is hidden and
            // the presenter is asked for the internal list with no registration number.
            if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode() || userInfo.getUaType() == UserType.MOTHER.getCode()) {
                llNotfoundView.setVisibility(View.GONE);
                llRegNo.setVisibility(View.GONE);
                sessionPresenter.showInternalSessions();
            } else if (userInfo.getUaType() == UserType.FACULTY.getCode() || userInfo.getUaType() == UserType.ADMIN.getCode()) {
                // For faculty and admins, a reg_no extra skips the search box. Without it, the box
                // and the placeholder come back so the user can type a number. The catch covers a
                // missing extras bundle and falls back to the same search view.
                try {
                    llRegNo.setVisibility(View.GONE);
                    rlDefaultLayout.setVisibility(View.GONE);
                    String regNo = getIntent().getExtras().getString("reg_no");
                    if (regNo != null) {
                        // The number is also copied to the field because the local variable
                        // shadows it, and session clicks read the field.
                        this.regNo = regNo;
                        sessionPresenter.loadExamSessions(regNo, "1");
                    } else {
                        llRegNo.setVisibility(View.VISIBLE);
                        rlDefaultLayout.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    llRegNo.setVisibility(View.VISIBLE);
                    rlDefaultLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (sessionType == 2) {
            // Same routing as the internal branch, but for results: the type code is "2" and a
            // user's own sessions come from showExternalSessions.
            if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.MOTHER.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode()) {
                llNotfoundView.setVisibility(View.GONE);
                llRegNo.setVisibility(View.GONE);
                sessionPresenter.showExternalSessions();
            } else if (userInfo.getUaType() == UserType.FACULTY.getCode() || userInfo.getUaType() == UserType.ADMIN.getCode()) {
                try {
                    llRegNo.setVisibility(View.GONE);
                    rlDefaultLayout.setVisibility(View.GONE);
                    String regNo = getIntent().getExtras().getString("reg_no");
                    if (regNo != null) {
                        this.regNo = regNo;
                        sessionPresenter.loadExamSessions(regNo, "2");
                    } else {
                        llRegNo.setVisibility(View.VISIBLE);
                        rlDefaultLayout.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    llRegNo.setVisibility(View.VISIBLE);
                    rlDefaultLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
