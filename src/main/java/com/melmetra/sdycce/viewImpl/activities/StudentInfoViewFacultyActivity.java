/*
 * Builds a grid of dashboard tiles for the signed-in user and opens a screen when a tile is
 * tapped. onCreate binds the views. Then loadDashboardMenus reads the feature flags and the stored
 * user, and by user type calls addAdminMenus or addFacultyMenus, which both append through
 * addCommonMenus to the shared dashboardMenus list. Only after that list is filled does onCreate
 * choose between the grid and the not-found view and hand the same list to DashboardMenuAdapter.
 * Taps come back through DashboardMenuListener, whose switch maps the reported int to an Intent.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.GridSpacingDecoration;
import com.melmetra.sdycce.callback.DashboardMenuListener;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.CourseAction;
import com.melmetra.sdycce.model.Dao.FeatureDao;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.DashboardMenu;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.viewImpl.adapter.DashboardMenuAdapter;
import com.melmetra.sdycce.viewImpl.fragments.AttendanceBySubjectFragment;
import com.melmetra.sdycce.viewImpl.fragments.AttendanceFragment;
import com.melmetra.sdycce.viewImpl.fragments.ChangePasswordFragment;
import com.melmetra.sdycce.viewImpl.fragments.EmployeeLogFragment;
import com.melmetra.sdycce.viewImpl.fragments.ExternalMarksFragment;
import com.melmetra.sdycce.viewImpl.fragments.FacultyClassScheduleFragment;
import com.melmetra.sdycce.viewImpl.fragments.FeesDetailsFragment;
import com.melmetra.sdycce.viewImpl.fragments.InternalMarksFragment;
import com.melmetra.sdycce.viewImpl.fragments.StudentTimeTableFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudentInfoViewFacultyActivity extends AppCompatActivity {
    /**
     * Tiles in grid order. The add*Menus methods append to this list, and onCreate reads its size
     * and passes this same list to the adapter. It stays null until onCreate creates it.
     */
    List<DashboardMenu> dashboardMenus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Shown in place of the grid when no tile was added.
     */
    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.rv_dashboard_menu)
    RecyclerView rvDashboardMenu;


    /**
     * The steps keep a fixed order. Views are bound before any is used, the list is created before
     * it is filled, and it is filled before its size decides visibility and before the adapter
     * reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_info_view_faculty);
        // Fills the @BindView fields; until this runs, toolbar, tvError and the other view fields
        // are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the back arrow and title are set only when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Student Details");
        }
        tvError.setText("Information not Available");
        // Must exist before loadDashboardMenus, because every add*Menus method appends to it
        // without a null check.
        dashboardMenus = new ArrayList<>();
        loadDashboardMenus();
        // Four columns, so eight tiles fill two rows.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        // Visibility is chosen once, here. For example, a user of type 2 makes loadDashboardMenus
        // add nothing, the size is 0, and the grid is hidden while the not-found view shows. A
        // faculty user with only attendance enabled gets one tile and sees the grid.
        if (dashboardMenus.size() == 0) {
            rvDashboardMenu.setVisibility(View.GONE);
            llNotfoundView.setVisibility(View.VISIBLE);
        } else {
            rvDashboardMenu.setVisibility(View.VISIBLE);
            llNotfoundView.setVisibility(View.GONE);
        }
        rvDashboardMenu.setLayoutManager(mGridLayoutManager);
        rvDashboardMenu.addItemDecoration(new GridSpacingDecoration(3, 4));
        // The adapter gets the same list instance that loadDashboardMenus filled; no copy is made
        // here.
        DashboardMenuAdapter dashboardMenuAdapter = new DashboardMenuAdapter(getApplicationContext(), dashboardMenus, new DashboardMenuListener() {
            @Override
            public void onMenuItemClick(int position) {
                // Switches on the int the adapter passes to onMenuItemClick. Values with no case,
                // such as 6, 13, 15 to 21, 25, 29 or anything above 30, match no branch, and the
                // tap does nothing.
                switch (position) {
                    case 0:
                        // Starts this same activity class again. With FLAG_ACTIVITY_SINGLE_TOP, an
                        // instance already on top of the task receives the intent instead of a new
                        // one being created.
                        startActivity(new Intent(getApplicationContext(), StudentInfoViewFacultyActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 1://Attendance
                        startActivity(new Intent(getApplicationContext(), AttendanceFragment.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 2://Attendance By Subject
                        startActivity(new Intent(getApplicationContext(), AttendanceBySubjectFragment.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 3://Exam Result
                        // Exam results and internal marks follow one pattern that differs only in
                        // the SESSION extra, 2 here and 1 below. Unlike the other cases, these two
                        // intents set no SINGLE_TOP flag.
                        Intent examIntent = new Intent(getApplicationContext(), ExternalMarksFragment.class);
                        examIntent.putExtra("SESSION", 2);
                        startActivity(examIntent);
                        break;
                    case 4://Internal Marks
                        Intent internalIntent = new Intent(getApplicationContext(), InternalMarksFragment.class);
                        internalIntent.putExtra("SESSION", 1);
                        startActivity(internalIntent);
                        break;
                    case 5://student Detail
                        startActivity(new Intent(getApplicationContext(), StudentDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 7://Fees Detail
                        startActivity(new Intent(getApplicationContext(), FeesDetailsFragment.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 8://Time Table
                        startActivity(new Intent(getApplicationContext(), StudentTimeTableFragment.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 9://PaySlip
                        startActivity(new Intent(getApplicationContext(), PaySlipActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 10://Work Log
                        startActivity(new Intent(getApplicationContext(), EmployeeLogFragment.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 11://Password Reset
                        startActivity(new Intent(getApplicationContext(), ChangePasswordFragment.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 12://Class Schedule
                        startActivity(new Intent(getApplicationContext(), FacultyClassScheduleFragment.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 14://Leave
                        startActivity(new Intent(getApplicationContext(), LeaveActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 22://Mark Attendance
                        startActivity(new Intent(getApplicationContext(), MarkAttendanceActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    case 23://Syllabus
                        // Syllabus, assignment and announcement all open CourseActivity; only the
                        // VALUE extra, the id of the matching CourseAction, tells them apart.
                        Intent syllabusIntent = new Intent(getApplicationContext(), CourseActivity.class);
                        syllabusIntent.putExtra("VALUE", CourseAction.SYLLABUS.getId());
                        syllabusIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(syllabusIntent);
                        break;
                    case 24://Assignment
                        Intent assignmentIntent = new Intent(getApplicationContext(), CourseActivity.class);
                        assignmentIntent.putExtra("VALUE", CourseAction.ASSIGNMENT.getId());
                        assignmentIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(assignmentIntent);
                        break;
                    case 26://Send Notice
                        // Send notice, notification and message start their activities with no
                        // extras, only the SINGLE_TOP flag.
                        Intent sendNoticeIntent = new Intent(getApplicationContext(), SendNoticeActivity.class);
                        sendNoticeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(sendNoticeIntent);
                        break;
                    case 27://Notification
                        Intent notificationIntent = new Intent(getApplicationContext(), NotificationActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(notificationIntent);
                        break;
                    case 28://Announcement
                        Intent announcementIntent = new Intent(getApplicationContext(), CourseActivity.class);
                        announcementIntent.putExtra("VALUE", CourseAction.ANNOUNCEMENT.getId());
                        announcementIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(announcementIntent);
                        break;
                    case 30://Message
                        Intent messageIntent = new Intent(getApplicationContext(), MessageActivity.class);
                        messageIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(messageIntent);
                        break;
                }
            }
        });
        // Set after the layout manager and decoration, so the first layout already uses the
        // four-column grid.
        rvDashboardMenu.setAdapter(dashboardMenuAdapter);

    }

    /**
     * Admins get only the shared tiles.
     */
    private void addAdminMenus(Map<Integer, Boolean> featureMap) {
        addCommonMenus(featureMap);
    }

    /**
     * Adds the student detail tile first, then the shared tiles. A faculty user with every flag
     * true therefore sees eight tiles, with student detail at index 0.
     */
    private void addFacultyMenus(Map<Integer, Boolean> featureMap) {
        // Map.get returns a Boolean; for an absent id it returns null, and unboxing that in the if
        // throws NullPointerException. The map must therefore hold every id that this method and
        // addCommonMenus check.
        if (featureMap.get(CourseAction.STUDENT_DETAIL.getId())) {
            // Each tile carries its title string, its CourseAction id and its icon.
            dashboardMenus.add(new DashboardMenu(getString(R.string.title_student_details), CourseAction.STUDENT_DETAIL.getId(), R.drawable.dash_ic_user_info));
        }
        addCommonMenus(featureMap);
    }

    /**
     * Adds the attendance, attendance by subject, exam result, internal marks, class schedule,
     * leave and mark attendance tiles in that order, each only when its flag is true.
     */
    private void addCommonMenus(Map<Integer, Boolean> featureMap) {
        // Tiles are appended, so the flags decide positions. With attendance off and attendance by
        // subject on, the latter takes the slot the former would have used.
        if (featureMap.get(CourseAction.ATTENDANCE.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_attendance), CourseAction.ATTENDANCE.getId(), R.drawable.ic_attendance_menu));
        }
        if (featureMap.get(CourseAction.ATTENDANCE_BY_SUBJECT.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_attendance_by_subject), CourseAction.ATTENDANCE_BY_SUBJECT.getId(), R.drawable.ic_attendance_menu));
        }
        if (featureMap.get(CourseAction.EXTERNAL_RESULT.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_exam_result), CourseAction.EXTERNAL_RESULT.getId(), R.drawable.ic_result_menu));
        }
        if (featureMap.get(CourseAction.INTERNAL_RESULT.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_internal_mark), CourseAction.INTERNAL_RESULT.getId(), R.drawable.ic_internal_mark_menu));
        }
        if (featureMap.get(CourseAction.CLASS_SCHEDULE.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_class_schedule), CourseAction.CLASS_SCHEDULE.getId(), R.drawable.ic_class_schedule_menu));
        }
        if (featureMap.get(CourseAction.LEAVE.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_leave), CourseAction.LEAVE.getId(), R.drawable.ic_in_out_time));
        }
        if (featureMap.get(CourseAction.MARK_ATTENDANCE.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_mark_attendance), CourseAction.MARK_ATTENDANCE.getId(), R.drawable.ic_correct));
        }

    }

    /**
     * User type 1 gets admin menus and type 3 gets faculty menus. Any other type adds nothing,
     * which leaves the grid empty.
     */
    public void loadDashboardMenus() {
        FeatureDao featureDao = new FeatureDao();
        // Feature flags keyed by CourseAction id, read by every add*Menus call below.
        Map<Integer, Boolean> featureMap = featureDao.getFeatures();

        UserInformationDao userInformationDao = new UserInformationDao();
        // The result is used without a null check, so a stored user record must exist before this
        // screen opens.
        UserInfo userInfo = userInformationDao.getUserInfo();

        int uaType = userInfo.getUaType();
        switch (uaType) {
            case 1://Admin
                addAdminMenus(featureMap);
                break;
            case 3://Faculty
                addFacultyMenus(featureMap);
                break;
        }
    }

}
