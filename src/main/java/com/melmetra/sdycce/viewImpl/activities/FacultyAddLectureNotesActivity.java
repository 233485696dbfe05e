/*
 * Lets a faculty member post a lecture note for one course session. onCreate reads the session
 * number, course number and course name from the launching intent and asks the presenter for the
 * syllabus topics. The presenter answers through populateTopics, which fills the topic spinner;
 * choosing a topic sets selectedSubNo. One PDF can be attached through a file picker and removed
 * again with the delete icon. Submit checks the topic, subtopic and description in that order,
 * then passes everything to saveLectureNote; onNoteSubmitted clears the form, and the presenter
 * drives the progress dialog and toasts through the view callbacks.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.LectureNotesCallback;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.view.academic.LectureNotesView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.LectureNotesResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.SyllabusTopic;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.impl.LectureNotesPresenter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

public class FacultyAddLectureNotesActivity extends AppCompatActivity implements LectureNotesView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;

    @BindView(R.id.tv_course_name)
    TextView tvCourseName;

    @BindView(R.id.spi_topic)
    Spinner spiTopic;

    @BindView(R.id.edt_subtopic)
    EditText edtSubtopic;

    @BindView(R.id.edt_message)
    EditText edtMessage;

    @BindView(R.id.btn_attach_file)
    Button btnAttachFile;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.tv_filename)
    TextView tvFileName;

    @BindView(R.id.ll_file_view)
    LinearLayout llFileView;

    /**
     * The three keys are filled from the intent extras in onCreate. selectedSubNo is set only by
     * the topic spinner's listener and stays null until a topic is selected, and submit is refused
     * while it is null.
     */
    String courseNo, sessionNo, courseName, selectedSubNo;

    LectureNotesCallback presenter;

    /**
     * Maps each topic name shown in the spinner back to its topic so that a selection can be
     * turned into a sub number. It is replaced with a new map on every populateTopics call.
     */
    private LinkedHashMap<String, SyllabusTopic> topicMap;

    private UserInfo userInfo;
    /**
     * One dialog fragment is reused for every show and hide the presenter requests.
     */
    private ProgressDialogFragment progressFragment;
    /**
     * Null means no attachment, and it is passed to saveLectureNote as it is.
     */
    File attachedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_add_lecture_notes);
        ButterKnife.bind(this);
        MyApplication.getInstance().trackScreenView("Add Lecture Note");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Add Lecture Note");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The presenter must exist before loadTopics is called; the topics arrive later through
        // populateTopics.
        presenter = new LectureNotesPresenter(this);
        progressFragment = new ProgressDialogFragment();
        userInfo = new UserInformationDao().getUserInfo();
        // getExtras() is dereferenced directly, so the screen must be started with extras. The
        // keys read are COURSENO, SESSIONO and COURSENAME.
        courseNo = getIntent().getExtras().getString("COURSENO");
        sessionNo = getIntent().getExtras().getString("SESSIONO");
        courseName = getIntent().getExtras().getString("COURSENAME");

        presenter.loadTopics(sessionNo, courseNo);


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, which is why one is added below: March is returned as 2
        // and displayed as 3.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String presentDate = year + "-" + (month + 1) + "-" + day;
        // Parts are not zero-padded, so the fifth of March shows as "5/3/" followed by the year.
        String selectDate= day + "/" + (month+1)+ "/" + year ;
        tvCurrentDate.setText(selectDate);  //For First Time Display Date

        tvCourseName.setText(courseName);

        AppUtils.logScreen(this,"FacultyAddLectureNotesActivity");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Dismisses any earlier showing first, so repeated showProgress calls do not stack dialogs. An
     * exception from that dismiss is printed and ignored, so the show still runs.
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
                // show can throw, for example after the activity has saved its state; the
                // exception is reported to analytics instead of crashing the screen.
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

    @Override
    public void onSessionExpired() {

    }

    @Override
    public void showStatusMessage(Status status) {
        Toast.makeText(getApplicationContext(), status.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLectureNotes(LectureNotesResponse notesResponse) {

    }

    @Override
    public void onNoteSubmitted(LectureNotesResponse notesResponse) {

        llFileView.setVisibility(View.GONE);
        attachedFile = null;
        tvFileName.setText("");
        edtSubtopic.setText("");
        edtMessage.setText("");

        Toast.makeText(getApplicationContext(), notesResponse.getMessage(), Toast.LENGTH_LONG).show();

    }

    @Override
    public void openNotePdf(LectureNotesResponse notesResponse) {

    }

    @Override
    public void populateTopics(LectureNotesResponse response) {
        // A new map is built on each call, so topics from an earlier response never remain. A null
        // response or an empty topic list leaves the spinner with no entries.
        topicMap = new LinkedHashMap<String, SyllabusTopic>();
        if (response != null) {
            if (response.getTopicList() != null && response.getTopicList().size() > 0) {
                for (SyllabusTopic syllabusTopic : response.getTopicList()) {
                    // Topics are keyed by name. A later topic with the same name replaces the
                    // earlier one's value but keeps the earlier one's position, because
                    // LinkedHashMap keeps first-insertion order on re-put.
                    topicMap.put(syllabusTopic.getTopicName(), syllabusTopic);
                }
            }
        }
        // The spinner lists the map keys in insertion order, which matches the order of the
        // response's topic list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.style_listview, new ArrayList<String>(topicMap.keySet()));

        spiTopic.setAdapter(dataAdapter);


        // Android usually reports the spinner's initial selection too, so the first topic's sub
        // number can be set without the user touching the spinner.
        spiTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The spinner's text is used as the key into topicMap. This works because the
                // adapter was built from that same key set.
                SyllabusTopic topic = topicMap.get(spiTopic.getSelectedItem().toString());
                selectedSubNo = topic.getSubNo();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @OnClick(R.id.btn_attach_file)
    public void onBtnAttachFileClick(View v) {
        // only PDF files can be picked
        DialogProperties properties = new DialogProperties();
        properties.selection_mode = 0;
        properties.selection_type = 0;
        properties.root = new File(String.valueOf(Environment.getExternalStorageDirectory()));
        properties.error_dir = new File("/mnt");
        properties.offset = new File("/mnt");
        properties.extensions = new String[]{"pdf"};
        FilePickerDialog dialog = new FilePickerDialog(this, properties);
        dialog.setTitle("Select a File");
        dialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                llFileView.setVisibility(View.VISIBLE);
                // Only the first returned path is used, and it replaces any earlier attachment.
                attachedFile = new File(files[0]);
                // The display name is the text after the last slash: "/storage/docs/unit1.pdf"
                // shows as "unit1.pdf". A path with no slash gives lastIndexOf -1, so the whole
                // string is shown.
                String name = files[0].substring(files[0].lastIndexOf("/") + 1);
                tvFileName.setText(name);
            }
        });
        dialog.show();

    }

    @OnClick(R.id.btn_submit)
    public void onBtnSubmitClick(View v) {
        // The checks stop at the first failure. A sub number of "0" counts as no topic. A subtopic
        // or description made only of spaces has a nonzero length and passes.
        if (selectedSubNo == null || selectedSubNo.equals("0")) {
            Toast.makeText(getApplicationContext(), "Please select topic.", Toast.LENGTH_LONG).show();
            return;
        } else if (edtSubtopic.getText().toString().length() == 0) {
            edtSubtopic.setError("Please enter sub topic.");
            return;
        } else if (edtMessage.getText().toString().length() == 0) {
            edtMessage.setError("Please enter descriptions.");
            return;
        } else {
            // attachedFile may be null, which means the note is sent without an attachment.
            presenter.saveLectureNote(selectedSubNo, sessionNo, courseNo, userInfo.getUaNo(), edtSubtopic.getText().toString(),
                    edtMessage.getText().toString(), "", "50", attachedFile);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelBtnClick(View v) {
        // Leaves the screen without saving; any text and attachment that were entered are
        // discarded.
        finish();
    }

    @OnClick(R.id.iv_delete)
    public void onFileDeleteClick(View v) {
        // Clears the attachment in the same way onNoteSubmitted does, so the next submit sends a
        // null file.
        llFileView.setVisibility(View.GONE);
        attachedFile = null;
        tvFileName.setText("");
    }

}
