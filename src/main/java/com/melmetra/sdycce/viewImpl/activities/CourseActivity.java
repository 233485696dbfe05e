/*
 * Shows the courses of the current user and opens a syllabus, assignment, announcement or lecture
 * note screen for the course and action picked in the list. Creation binds the views and asks
 * UserInfoPresenter for the user, and onUserInfoLoaded then chooses one of two paths. Users who
 * are not faculty get courses from the local CourseDao, shown through CourseListAdapter2. Faculty
 * users get courses for a session from FacultyCoursesPresenter, and the result comes back through
 * showCourses. The session comes from shared preferences when one was saved and otherwise from the
 * user info. The options menu lets faculty pick another session, which is saved and reloads the
 * list.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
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
import com.melmetra.sdycce.callback.CourseSelectListener;
import com.melmetra.sdycce.callback.StudentCourseSelectListener;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.CourseAction;
import com.melmetra.sdycce.utils.PrefKey;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.interfaces.view.AssignmentView;
import com.melmetra.sdycce.ui.view.FacultyCoursesView;
import com.melmetra.sdycce.model.Dao.CourseDao;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Course;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentCourse;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.FacultyCoursesCallback;
import com.melmetra.sdycce.presenter.impl.FacultyCoursesPresenter;
import com.melmetra.sdycce.presenter.impl.UserInfoPresenter;
import com.melmetra.sdycce.viewImpl.SessionDialog;
import com.melmetra.sdycce.viewImpl.adapter.CourseListAdapter;
import com.melmetra.sdycce.viewImpl.adapter.CourseListAdapter2;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.List;

/**
 * Acts as the view for both presenters, so progress, error and session expiry callbacks from
 * either one land in the same methods.
 */
public class CourseActivity extends AppCompatActivity implements AssignmentView, FacultyCoursesView {
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;
    @BindView(R.id.tv_error)
    TextView tvError;

    /**
     * Holds the list read from CourseDao on the non-faculty path; showCourses works only on its
     * own parameter of the same name.
     */
    List<StudentCourse> courseList;
    private MenuItem selectSessionItem;
    /**
     * Set only on the faculty path, so it stays null for other users and the lecture note intent
     * built in loadCourses carries a null SESSIONO.
     */
    private String sessionNo;
    /**
     * Preference file that keeps the session picked through the menu under KEY_USER_SESSION, so
     * the choice survives later visits.
     */
    private SharedPreferences preferences;

    /**
     * uaNo and userType are filled only for faculty in onUserInfoLoaded and are reused when a new
     * session is picked from the menu.
     */
    private String uaNo;
    private String userType;
    private FacultyCoursesCallback presenter;

    private ProgressDialogFragment progressFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        MyApplication.getInstance().trackScreenView("Course details");
        ButterKnife.bind(this);

        // One dialog instance is reused by every showProgress and hideProgress call.
        progressFragment = new ProgressDialogFragment();

        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Select Course");
        }
        preferences=  getSharedPreferences(PrefKey.KEY_USER_ATTENDANCE.getKey(), MODE_PRIVATE);
        presenter=new FacultyCoursesPresenter(this);
        // All course loading starts from the callback of this request, onUserInfoLoaded, so
        // nothing is listed until it answers.
        new UserInfoPresenter(this).loadUserInfo();
        // The same not-found view serves an empty faculty list as well as both error callbacks, so
        // it gets one fixed text.
        tvError.setText("Courses not found.");
        AppUtils.logScreen(this,"CourseActivity");
    }

    /**
     * Reads courses from the local DAO, with no presenter call, and replaces the list adapter.
     */
    private void loadCourses() {
        llNotfoundView.setVisibility(View.GONE);
        CourseDao courseDao=new CourseDao();
        courseList=courseDao.getCourseList();
        // getExtras() must not be null here; a missing "VALUE" extra reads as 0 and is handed to
        // the adapter.
        CourseListAdapter2 adapter = new CourseListAdapter2(courseList, getIntent().getExtras().getInt("VALUE"),CourseActivity.this, new StudentCourseSelectListener() {
            @Override
            public void selectStudentCourse(StudentCourse studentCourse, int action) {
                // The action id is matched against CourseAction ids, and an unknown id returns
                // before startActivity, so startActivity never gets a null intent.
                Intent intent=null;
                if (action==CourseAction.SYLLABUS.getId()){
                    intent=new Intent(CourseActivity.this,SyllabusActivity.class);
                    intent.putExtra("COURSENO",studentCourse.getCourseNo());
                }else if (action==CourseAction.ASSIGNMENT.getId()) {
                    intent = new Intent(CourseActivity.this, StudentAssignmentActivity.class);
                    intent.putExtra("COURSENO", studentCourse.getCourseNo());
                } else if (action == CourseAction.ANNOUNCEMENT.getId()) {
                    intent = new Intent(CourseActivity.this, StudentAnnouncementActivity.class);
                    intent.putExtra("COURSENO", studentCourse.getCourseNo());
                }else if (action== CourseAction.LECTURE_NOTE.getId()){
                    intent=new Intent(CourseActivity.this, FacultyLectureNotesActivity.class);
                    intent.putExtra("COURSENO", studentCourse.getCourseNo());
                    intent.putExtra("COURSENAME", studentCourse.getCourseName());
                    intent.putExtra("SESSIONO", sessionNo);
                }else {
                    return;
                }

                startActivity(intent);
            }
        });

        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.setAdapter(adapter);

    }

    /**
     * Called by the faculty presenter. A null or empty list shows the not-found view and leaves
     * the old adapter in place; otherwise a fresh CourseListAdapter replaces the old one.
     */
    @Override
    public void showCourses(List<Course> courseList) {
        llNotfoundView.setVisibility(View.GONE);
        rvCourse.setVisibility(View.VISIBLE);
        if (courseList!=null&& courseList.size()>0){
            CourseListAdapter adapter = new CourseListAdapter(courseList, getIntent().getExtras().getInt("VALUE"),CourseActivity.this, new CourseSelectListener() {
                @Override
                public void selectCourse(Course course, int action) {
                    Intent intent=null;
                    // Same action ids as the student path, but assignment and announcement go to
                    // faculty screens and also carry SESSIONO.
                    if (action==CourseAction.SYLLABUS.getId()){
                        intent=new Intent(CourseActivity.this,SyllabusActivity.class);
                        intent.putExtra("COURSENO",course.getCourseNo());
                    }else if (action==CourseAction.ASSIGNMENT.getId()){
                        intent=new Intent(CourseActivity.this,FacultyAssignmentActivity.class);
                        intent.putExtra("COURSENO",course.getCourseNo());
                        intent.putExtra("COURSENAME",course.getCourseName());
                        intent.putExtra("SESSIONO",sessionNo);
                    }else if (action== CourseAction.ANNOUNCEMENT.getId()){
                        intent=new Intent(CourseActivity.this,AnnouncementActivity.class);
                        intent.putExtra("COURSENO",course.getCourseNo());
                        intent.putExtra("SESSIONO",sessionNo);
                    }else if (action== CourseAction.LECTURE_NOTE.getId()){
                        intent=new Intent(CourseActivity.this, FacultyLectureNotesActivity.class);
                        intent.putExtra("COURSENO",course.getCourseNo());
                        intent.putExtra("COURSENAME",course.getCourseName());
                        intent.putExtra("SESSIONO",sessionNo);
                    }else {
                        return;
                    }
                    startActivity(intent);
                }
            });
            // The layout manager and adapter are set again on each result, for example after a new
            // session is picked.
            rvCourse.setLayoutManager(new LinearLayoutManager(this));
            rvCourse.setAdapter(adapter);
        }else {
            llNotfoundView.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Reads the user straight from UserInformationDao, so the menu does not wait for the presenter
     * callback.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_session_dialog, menu);
        selectSessionItem=menu.findItem(R.id.select_session);
        // Hidden by default, so only the faculty branch turns it on; a null user, a student or any
        // other type keeps it hidden.
        selectSessionItem.setVisible(false);
        UserInformationDao informationDao=new UserInformationDao();
        UserInfo userInfo=informationDao.getUserInfo();
        if (userInfo == null || userInfo.getUaType()==UserType.STUDENT.getCode()) {
            selectSessionItem.setVisible(false);
        }else if (userInfo.getUaType()==UserType.FACULTY.getCode()){
            selectSessionItem.setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            case R.id.select_session:
                // A picked session is saved with apply, which writes in the background, and is
                // then used at once to reload the faculty courses.
                new SessionDialog(CourseActivity.this, new SessionDialog.SessionSelectListener() {
                    @Override
                    public void onSessionSelected(String sessionId) {
                        SharedPreferences.Editor editor=preferences.edit();
                        editor.putString(PrefKey.KEY_USER_SESSION.getKey(),sessionId);
                        editor.apply();
                        sessionNo=sessionId;
                        // Relies on uaNo and userType set in onUserInfoLoaded; the menu item is
                        // visible only for faculty, whose path sets them.
                        presenter.loadTeacherCourses(sessionNo,uaNo,userType);
                    }
                }).show();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any earlier dialog is dismissed first so repeated calls do not stack dialogs; a failed
     * dismiss is only printed.
     */
    @Override
    public void showProgress() {
        try {
            if (progressFragment!=null){
                progressFragment.dismiss();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (progressFragment!=null) {
            try {
                // show can throw once the activity state is saved, so the failure is reported to
                // analytics rather than crashing the screen.
                progressFragment.show(getSupportFragmentManager(),"progress");
            }catch (Exception e){
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception","Illegal State","Announcement Progress");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressFragment!=null){
            progressFragment.dismiss();
        }
    }

    /**
     * Course errors and general errors are handled the same way: the not-found view plus a short
     * snackbar with the status message.
     */
    @Override
    public void showCourseError(Status status) {
        llNotfoundView.setVisibility(View.VISIBLE);
        AppUtils.showSnackbar(rvCourse,status.getMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showError(Status status) {
        llNotfoundView.setVisibility(View.VISIBLE);
        AppUtils.showSnackbar(rvCourse,status.getMessage(), Snackbar.LENGTH_SHORT);
    }

    /**
     * Failures while showing the expiry dialog are sent to analytics, as in showProgress.
     */
    @Override
    public void showExpiredDialog() {
        try {
            SessionExpireDialogFragment dialogFragment=new SessionExpireDialogFragment();
            dialogFragment.show(getSupportFragmentManager(),"Expire");
        }catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Attendance Detail");
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        // Any user type other than faculty, students included, takes the local list path.
        if (userInfo.getUaType()!=UserType.FACULTY.getCode()){
            loadCourses();
        }else {
            uaNo=userInfo.getUaNo();
            userType=String.valueOf(userInfo.getUaType());
            // a session chosen earlier by the user wins over the default one
            sessionNo=preferences.getString(PrefKey.KEY_USER_SESSION.getKey(), "");
            // An empty string is the default for a missing key, so it means no session was saved;
            // for example, a saved value of "12" is kept, and nothing saved falls back to the
            // session in the user info.
            if (sessionNo.equalsIgnoreCase("")){
                sessionNo=userInfo.getSessionNo();
            }
            // Passes the same account number and type just stored in uaNo and userType.
            presenter.loadTeacherCourses(sessionNo,userInfo.getUaNo(),String.valueOf(userInfo.getUaType()));
        }

    }
}
