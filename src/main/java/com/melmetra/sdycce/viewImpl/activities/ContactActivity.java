/*
 * Lists message contacts and hands the chosen ones to the send screens. onCreate reads the mode
 * from the intent and builds the Student/Faculty spinner. Each spinner selection runs
 * onUserTypeSelected, which asks the presenter either for the faculty member's courses or directly
 * for the contacts. The presenter answers through the MessageView callbacks. onRecipientsLoaded
 * rebuilds the adapter and resets the selection, and the adapter's listener keeps selectedIds in
 * step with the checked rows. showLoading and hideLoading wrap each request with one shared
 * progress dialog.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.interfaces.adapter.MessageClickListener;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.FacultyCoursesList;
import com.melmetra.sdycce.model.vo.MessageUserInfo;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.model.vo.UserMessages;
import com.melmetra.sdycce.presenter.MessageCallback;
import com.melmetra.sdycce.presenter.impl.MessagePresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.view.contract.MessageView;
import com.melmetra.sdycce.viewImpl.adapter.MessageUserAdapter;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Contact picker of the message screens. With MESSAGE_TYPE 1 a tap on a contact opens the chat
 * with them; with MESSAGE_TYPE 2 contacts are checked and Next opens the broadcast form for the
 * checked ids. Contacts are listed by user type; a faculty listing students picks one of their
 * courses first.
 */
public class ContactActivity extends AppCompatActivity implements MessageView {

    /**
     * Request code for the broadcast form; onActivityResult matches it before closing this screen.
     */
    private static final int REQUEST_BROADCAST = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_contact_info)
    RecyclerView rvContactInfo;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.spi_course)
    Spinner spiCourse;
    @BindView(R.id.ll_select_all_layout)
    LinearLayout llSelectAllLayout;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.spi_user_type)
    Spinner spiUserType;

    /**
     * Runs the course and contact requests and reports back to this activity through the
     * MessageView methods.
     */
    private MessageCallback messagePresenter;
    /**
     * One instance reused for every request; showLoading dismisses it before showing it again, so
     * a second request does not show it twice.
     */
    private ProgressDialogFragment progressDialog;
    /**
     * Signed-in user, read once in onCreate; if it is null, onUserTypeSelected sends no request.
     */
    private UserInfo userInfo;
    /**
     * Defaults to 1 when the intent has no MESSAGE_TYPE; it is also sent to the server and passed
     * to the adapter.
     */
    private int messageType;
    /**
     * Maps each spinner label to a user-type code. Insertion order is kept, so Student is listed
     * before Faculty, and selectedUserType maps labels back to codes.
     */
    private LinkedHashMap<String, Integer> userTypeMap;
    /**
     * Null until onCoursesLoaded runs; onUserTypeSelected uses the null to decide whether to fetch
     * the courses or reuse them.
     */
    private List<FacultyCoursesList> courses;
    /**
     * Rows currently shown; null after an error, so selectAll then does nothing.
     */
    private List<MessageUserInfo> contacts;
    private MessageUserAdapter contactAdapter;
    /**
     * Ids of the checked contacts, in check order; replaced with a new list whenever the list
     * reloads, fails or select-all is toggled.
     */
    private List<String> selectedIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Contacts");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        messageType = getIntent().getIntExtra("MESSAGE_TYPE", 1);
        messagePresenter = new MessagePresenter(this);
        progressDialog = new ProgressDialogFragment();
        // onUserTypeSelected reads this field, so it must be set before the user-type spinner can
        // report a selection.
        userInfo = new UserInformationDao().getUserInfo();

        // Only a broadcast selects several contacts.
        if (messageType == 2) {
            btnNext.setVisibility(View.VISIBLE);
            llSelectAllLayout.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.GONE);
            llSelectAllLayout.setVisibility(View.GONE);
        }
        spiCourse.setVisibility(View.GONE);
        rvContactInfo.setLayoutManager(new LinearLayoutManager(this));

        // Checking select-all marks every loaded contact; unchecking it clears them all. In both
        // cases selectedIds is rebuilt to match.
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectAll(isChecked);
            }
        });

        userTypeMap = new LinkedHashMap<>();
        userTypeMap.put("Student", UserType.STUDENT.getCode());
        userTypeMap.put("Faculty", UserType.FACULTY.getCode());
        // The spinner's items are the map's keys, so each label shown here resolves back to a code
        // through selectedUserType.
        spiUserType.setAdapter(new ArrayAdapter<>(this, R.layout.style_listview, new ArrayList<>(userTypeMap.keySet())));
        spiUserType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onUserTypeSelected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        AppUtils.logScreen(this, "ContactActivity");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks the selected label up in userTypeMap; for example, "Student" returns
     * UserType.STUDENT.getCode(). The label must be one of the map's keys.
     */
    private int selectedUserType() {
        return userTypeMap.get(spiUserType.getSelectedItem().toString());
    }

    /**
     * A faculty member listing students chooses the course first; the course list is fetched once.
     * Everyone else gets the contacts of their own semester, section and branch.
     */
    private void onUserTypeSelected() {
        // With no stored user there is nothing to request, so the list stays as it is.
        if (userInfo == null) {
            return;
        }
        if (userInfo.getUaType() == UserType.FACULTY.getCode() && selectedUserType() == UserType.STUDENT.getCode()) {
            spiCourse.setVisibility(View.VISIBLE);
            // First time only: fetch the courses. onCoursesLoaded then fills the course spinner,
            // and that spinner's own listener loads the contacts.
            if (courses == null) {
                messagePresenter.loadFacultyCourses(userInfo.getUaNo());
            } else if (spiCourse.getSelectedItemPosition() >= 0) {
                loadContacts(courses.get(spiCourse.getSelectedItemPosition()));
            }
        } else {
            spiCourse.setVisibility(View.GONE);
            loadContacts(null);
        }
    }

    /**
     * The request carries the user's UaNo, semester, section and branch, the message type and the
     * wanted user type. For a faculty course the course code goes in the section's place.
     */
    private void loadContacts(FacultyCoursesList course) {
        String semesterNo = userInfo.getSemesterNo();
        String sectionNo = userInfo.getSectionNo();
        String branchNo = userInfo.getBranchNo();
        // Example: a course whose cCode is "C101" sends semester "0", section "C101" and branch
        // "0" instead of the user's own values.
        if (course != null) {
            semesterNo = "0";
            sectionNo = course.getcCode();
            branchNo = "0";
        }
        // The fourth argument is always "0". The message type and the user-type code go as
        // strings; for example, a broadcast to students sends "2" and the student code.
        messagePresenter.loadMessageUsers(userInfo.getUaNo(), semesterNo, sectionNo, "0", branchNo,
                String.valueOf(messageType), String.valueOf(selectedUserType()));
    }

    /**
     * Starts a fresh list so no ids from an earlier selection are kept; when checked is false, the
     * list ends empty.
     */
    private void selectAll(boolean checked) {
        selectedIds = new ArrayList<>();
        if (contacts == null) {
            return;
        }
        for (MessageUserInfo contact : contacts) {
            contact.setCheck(checked);
            if (checked) {
                selectedIds.add(contact.getIdno());
            }
        }
        if (contactAdapter != null) {
            contactAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_next)
    public void onNextButtonClick(View view) {
        // Reachable only in broadcast mode, where Next is visible; an empty selection shows a
        // toast instead of opening the form.
        if (selectedIds.size() == 0) {
            Toast.makeText(getApplicationContext(), "Please select contact", Toast.LENGTH_LONG).show();
            return;
        }
        // The ids travel in List.toString form, e.g. "[12, 15]"; the broadcast form drops the
        // brackets.
        Intent intent = new Intent(this, SendBroadcastMessageActivity.class);
        intent.putExtra("idno", String.valueOf(selectedIds));
        startActivityForResult(intent, REQUEST_BROADCAST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sent broadcast closes the picker too.
        if (requestCode == REQUEST_BROADCAST && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onRecipientsLoaded(List<MessageUserInfo> recipients) {
        contacts = recipients;
        // Each load replaces the rows and forgets earlier checks, because the new rows may differ
        // from the old ones.
        selectedIds = new ArrayList<>();
        // If select-all was checked, this fires its listener, which runs selectAll(false) on the
        // new rows; if it was already unchecked, nothing fires.
        cbSelectAll.setChecked(false);
        // messageType is passed on to the adapter. The listener below turns a tap into the chat
        // screen, and a check or uncheck into an add to or remove from selectedIds.
        contactAdapter = new MessageUserAdapter(contacts, messageType, new MessageClickListener() {
            @Override
            public void onUserClicked(MessageUserInfo user) {
                Intent intent = new Intent(ContactActivity.this, SendMessageActivity.class);
                intent.putExtra("INFO", user);
                startActivity(intent);
            }

            @Override
            public void onUserChecked(MessageUserInfo user) {
                user.setCheck(true);
                selectedIds.add(user.getIdno());
            }

            @Override
            public void onUserUnchecked(MessageUserInfo user) {
                user.setCheck(false);
                selectedIds.remove(user.getIdno());
            }
        });
        rvContactInfo.setAdapter(contactAdapter);
    }

    @Override
    public void onCoursesLoaded(List<FacultyCoursesList> courseList) {
        courses = courseList;
        List<String> names = new ArrayList<>();
        // Labels follow the order of the course list, so a spinner position is also an index into
        // courses.
        for (FacultyCoursesList course : courses) {
            names.add(course.getCourseName());
        }
        spiCourse.setAdapter(new ArrayAdapter<>(this, R.layout.style_listview, names));
        // The spinner reports its first course once it is laid out, so that course's contacts load
        // without a tap; each later pick reloads the list.
        spiCourse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadContacts(courses.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Errors of the list requests, e.g. "User not found": the list is emptied.
     */
    @Override
    public void showStatus(short status, Status sStatus) {
        // Clearing contacts makes a later select-all do nothing, and a null adapter empties the
        // RecyclerView; a null status empties the list without a toast.
        contacts = null;
        selectedIds = new ArrayList<>();
        rvContactInfo.setAdapter(null);
        if (sStatus != null) {
            Toast.makeText(getApplicationContext(), sStatus.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onMessageSent(Status sStatus) {
        if (sStatus != null) {
            Toast.makeText(getApplicationContext(), sStatus.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onMessagesLoaded(List<UserMessages> messages) {
    }

    @Override
    public void onEmptyResult() {
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps a single dialog when requests overlap; a failure here is only
        // printed.
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressDialog != null) {
            // show can throw, for example after the activity has saved its state; the exception is
            // reported through MyApplication's tracking instead of crashing the screen.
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
