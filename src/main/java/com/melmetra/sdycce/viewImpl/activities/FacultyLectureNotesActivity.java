/*
 * Lists the lecture notes of one course and opens a note's file on tap. onCreate reads the
 * COURSENO, SESSIONO and COURSENAME extras, loads the stored user, and shows the add button only
 * to faculty. onResume asks LectureNotesPresenter for the notes. showLectureNotes builds an
 * adapter whose click listener asks the presenter for that note's file. openNotePdf then starts
 * the PDF viewer on the first file returned. Faculty send their session number and students send
 * "0"; for other user types, or no stored user, nothing is requested.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.view.academic.LectureNoteListener;
import com.melmetra.sdycce.view.academic.LectureNotesView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.LectureNotesResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.LectureNotesCallback;
import com.melmetra.sdycce.presenter.impl.LectureNotesPresenter;
import com.melmetra.sdycce.viewImpl.adapter.LectureNotesAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

public class FacultyLectureNotesActivity extends AppCompatActivity implements LectureNotesView {
    @BindView(R.id.btn_add)
    FloatingActionButton btnAdd;
    /**
     * Course and session values from the intent extras. They are passed to the presenter and
     * forwarded unchanged to the add-note screen.
     */
    String courseName;
    String courseNo;
    @BindView(R.id.rv_notes)
    RecyclerView rvNotes;
    String sessionNo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ProgressDialogFragment progressFragment;
    /**
     * Set in onCreate; onResume and note clicks call it afterwards.
     */
    private LectureNotesCallback presenter;
    /**
     * Stored user read once in onCreate; its type decides the add button's visibility and which
     * session number is sent.
     */
    private UserInfo userInfo;

    /**
     * These three callbacks do nothing on this screen.
     */
    @Override
    public void populateTopics(LectureNotesResponse lectureNotesResponse) {
    }

    @Override
    public void onSessionExpired() {
    }

    @Override
    public void onNoteSubmitted(LectureNotesResponse lectureNotesResponse) {
    }

    @Override
    public void showProgress() {
        // Dismissing first closes a dialog left from an earlier call; an exception from dismiss is
        // printed so show is still tried.
        try {
            if (this.progressFragment != null) {
                this.progressFragment.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.progressFragment != null) {
            // show can throw IllegalStateException, for example once the activity state is saved.
            // That is tracked through MyApplication instead of crashing.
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
    public void showLectureNotes(LectureNotesResponse lectureNotesResponse) {
        // A null response, a null list or an empty list returns early, leaving whatever the
        // RecyclerView already showed.
        if (lectureNotesResponse == null || lectureNotesResponse.getLectureNotesList() == null || lectureNotesResponse.getLectureNotesList().size() <= 0) {
            return;
        }
        LectureNotesAdapter lectureNotesAdapter = new LectureNotesAdapter(lectureNotesResponse.getLectureNotesList(), this, new LectureNoteListener() {
            @Override
            public void onNoteClicked(String noteNo) {
                Log.v("noteNo", noteNo);
                // Only faculty and student users request a file; a click from any other user type
                // does nothing.
                if (FacultyLectureNotesActivity.this.userInfo.getUaType() == UserType.FACULTY.getCode()) {
                    FacultyLectureNotesActivity.this.presenter.loadNoteFile(noteNo, FacultyLectureNotesActivity.this.sessionNo, FacultyLectureNotesActivity.this.courseNo, FacultyLectureNotesActivity.this.userInfo.getUaNo());
                } else if (FacultyLectureNotesActivity.this.userInfo.getUaType() == UserType.STUDENT.getCode()) {
                    // students send "0" instead of a session number
                    FacultyLectureNotesActivity.this.presenter.loadNoteFile(noteNo, "0", FacultyLectureNotesActivity.this.courseNo, FacultyLectureNotesActivity.this.userInfo.getUaNo());
                }
            }
        });
        this.rvNotes.setLayoutManager(new LinearLayoutManager(this));
        this.rvNotes.setAdapter(lectureNotesAdapter);
    }

    @Override
    public void openNotePdf(LectureNotesResponse lectureNotesResponse) {
        // Without at least one note file a long toast is shown. Otherwise only the first file's
        // path is passed, under the "pdfpath" extra.
        if (lectureNotesResponse == null || lectureNotesResponse.getNoteFiles() == null || lectureNotesResponse.getNoteFiles().size() <= 0) {
            Toast.makeText(getApplicationContext(), "Notes Not available", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(getApplicationContext(), LectureNotePdfViewActivity.class);
        intent.putExtra("pdfpath", lectureNotesResponse.getNoteFiles().get(0).getFilePath());
        // Intent.FLAG_ACTIVITY_CLEAR_TOP is FLAG_ACTIVITY_CLEAR_TOP and Intent.FLAG_ACTIVITY_SINGLE_TOP is FLAG_ACTIVITY_SINGLE_TOP; each
        // setFlags call replaces the whole flag set.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // addFlags keeps the CLEAR_TOP set above. If a viewer is already in the task, the
        // activities above it are closed and that instance receives this intent instead of a new
        // one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showStatusMessage(Status status) {
        Toast.makeText(getApplicationContext(), status.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_faculty_lecture_notes);
        MyApplication.getInstance().trackScreenView("Faculty Lecture Note");
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Lecture Note");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.progressFragment = new ProgressDialogFragment();
        this.userInfo = new UserInformationDao().getUserInfo();
        // The launching intent must carry extras. A missing key yields null, which is only
        // forwarded to the presenter and the add screen.
        this.courseNo = getIntent().getExtras().getString("COURSENO");
        this.sessionNo = getIntent().getExtras().getString("SESSIONO");
        this.courseName = getIntent().getExtras().getString("COURSENAME");
        this.presenter = new LectureNotesPresenter(this);
        // Faculty see the add button and students do not; for other types or no stored user it
        // keeps the layout's visibility.
        if (userInfo != null) {
            if (userInfo.getUaType() == UserType.FACULTY.getCode()) {
                this.btnAdd.setVisibility(View.VISIBLE);
            } else if (this.userInfo.getUaType() == UserType.STUDENT.getCode()) {
                this.btnAdd.setVisibility(View.GONE);
            }
        }
        AppUtils.logScreen(this, "FacultyLectureNotesActivity");
    }

    /**
     * Invoked through the debounced listener in the generated binding. It forwards the same three
     * extras so the add screen targets this course and session.
     */
    @OnClick(R.id.btn_add)
    public void onAddClick(View view) {
        Intent intent = new Intent(getApplicationContext(), FacultyAddLectureNotesActivity.class);
        intent.putExtra("COURSENO", this.courseNo);
        intent.putExtra("SESSIONO", this.sessionNo);
        intent.putExtra("COURSENAME", this.courseName);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the screen and reports the item as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate refetches the list each time the screen becomes
        // visible, so a note added on the add screen appears on return.
        super.onResume();
        if (userInfo != null) {
            if (userInfo.getUaType() == UserType.FACULTY.getCode()) {
                this.presenter.loadLectureNotes(this.sessionNo, this.courseNo, this.userInfo.getUaNo());
            } else if (this.userInfo.getUaType() == UserType.STUDENT.getCode()) {
                this.presenter.loadLectureNotes("0", this.courseNo, this.userInfo.getUaNo());
            }
        }
    }
}
