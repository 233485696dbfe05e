/*
 * Builds the home dashboard screen. It fills a header from the stored user record, shows a grid of
 * menu tiles filtered by the user's type and the stored feature flags, and runs an auto-cycling
 * image slider. onCreateView drives it in a fixed order: bind views, log analytics, fill the
 * header, build dashboardMenus, attach the grid adapter, show a local fallback banner, then ask
 * BannerPresenter for banners. The presenter holds this fragment as its BannerView, so
 * onBannerResponse rebuilds the slider and onSessionExpired opens a session-expired dialog. A tile
 * tap reaches the adapter listener as an int, which a switch maps to the activity to start, and
 * onStart and onStop resume and pause the slider's cycling.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.GridSpacingDecoration;
import com.melmetra.sdycce.callback.DashboardMenuListener;
import com.melmetra.sdycce.view.main.BannerView;
import com.melmetra.sdycce.model.Dao.FeatureDao;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.BannerResponse;
import com.melmetra.sdycce.model.vo.DashboardMenu;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.impl.BannerPresenter;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.CourseAction;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.viewImpl.activities.AlumniPortalActivity;
import com.melmetra.sdycce.viewImpl.activities.CourseActivity;
import com.melmetra.sdycce.viewImpl.activities.FacultyContactDetailsActivity;
import com.melmetra.sdycce.viewImpl.activities.FeedbackSystemActivity;
import com.melmetra.sdycce.viewImpl.activities.NotificationActivity;
import com.melmetra.sdycce.viewImpl.activities.PaySlipActivity;
import com.melmetra.sdycce.viewImpl.activities.SendNoticeActivity;
import com.melmetra.sdycce.viewImpl.activities.StudentInfoViewFacultyActivity;
import com.melmetra.sdycce.viewImpl.activities.UserFeedbackViewActivity;
import com.melmetra.sdycce.viewImpl.adapter.DashboardMenuAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own banner view, slider click listener and page change listener, so the presenter
 * and the slider call back into this instance. The three ViewPagerEx callbacks and onSliderClick
 * have empty bodies.
 */
public class HomeFragment extends Fragment implements BannerView,
        BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_home_college_name)
    TextView tvHomeCollegeName;
    @BindView(R.id.tv_home_registration_no)
    TextView tvHomeRegNo;
    @BindView(R.id.tv_label_home_registration_no)
    TextView tvLblHomeRegistrationNo;
    @BindView(R.id.tv_home_semester_name)
    TextView tvHomeSemesterName;
    @BindView(R.id.tv_label_home_semester_name)
    TextView tvLblHomeSemester;
    @BindView(R.id.tv_home_branch_name)
    TextView tvHomeBranchName;
    @BindView(R.id.rv_dashboard_menu)
    RecyclerView rvDashboardMenu;
    @BindView(R.id.ll_user_info_view)
    LinearLayout llUserInfoView;
    @BindView(R.id.tv_home_designation_name)
    TextView tvHomeDesignation;
    @BindView(R.id.iv_home_profile)
    CircleImageView ivHomeProfile;

    public
    @BindView(R.id.tv_clg_name)
    TextView tvClgName;

    /**
     * Tiles for the grid. The list is recreated on each onCreateView and filled by the add*Menus
     * builders, and the order in which they check features is the order the tiles appear. The
     * adapter is given this list.
     */
    List<DashboardMenu> dashboardMenus;
    /**
     * Private preferences file holding an encoded photo string per user, keyed by the user's uaNo.
     * It is assigned in onCreateView before the header reads it.
     */
    private SharedPreferences userPhotoPrefs;

    public
    @BindView(R.id.slider)
    SliderLayout slider;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager, not the inflater, adds the returned
        // view to the container.
        View view = inflater.inflate(R.layout.fragment_home_info, container, false);

        // Binding has to come before any bound field is used below, or those fields are still
        // null.
        ButterKnife.bind(this, view);

        // Null when no user record is stored, in which case the header views keep their layout
        // defaults.
        UserInfo userInfo = new UserInformationDao().getUserInfo();

        // The cast requires the host activity to be an AppCompatActivity. The action bar itself
        // may still be null, which the title step checks.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // logScreenView catches its own exceptions, so an analytics failure does not stop the view
        // from being built.
        logScreenView();
        // A TextView ellipsized as a marquee only scrolls while it is selected, which is why the
        // college name is selected here.
        tvClgName.setSelected(true);
        // Finds the toolbar in the host activity's layout, not in this fragment's view, and makes
        // it visible, so the host must contain toolbar_home.
        Toolbar toolbar = super.getActivity().findViewById(R.id.toolbar_home);
        toolbar.setVisibility(View.VISIBLE);
        userPhotoPrefs = getActivity().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);
        if (actionBar != null)
            actionBar.setTitle("Dashboard");
        if (userInfo != null) {
            tvHomeName.setText(userInfo.getUserName());
            tvHomeCollegeName.setText(userInfo.getCollegeName());
            // A missing or empty cached entry for this uaNo means no photo is stored yet, so one
            // is requested. Otherwise the cached string is decoded and shown.
            if (userPhotoPrefs.getString(userInfo.getUaNo(), "").equals("")) {
                requestUserPhoto(userInfo.getUaNo());
            } else {
                loadProfilePhoto(userPhotoPrefs.getString(userInfo.getUaNo(), ""));
            }


            // Students and parents see registration number, semester and branch. Every other user
            // type sees the designation instead, with the student fields hidden.
            if ((userInfo.getUaType() == UserType.STUDENT.getCode() ||
                    userInfo.getUaType() == UserType.PARENTS.getCode())) {
                showStudentInfo(userInfo);
                llUserInfoView.setVisibility(View.VISIBLE);
                tvHomeDesignation.setVisibility(View.GONE);
            } else {
                /*
                 * For users other than students and parents
                 */
                showDesignation(userInfo);
            }
        }


        /*
         * Create List for the menu
         */
        dashboardMenus = new ArrayList<>();
        /*
         * Add the menus permitted for the user type
         */
        buildDashboardMenus();

        /*
         * Dashboard Menu List Display
         */
        GridLayoutManager attendanceViewLayoutManager =
                new GridLayoutManager(getActivity(), 4);
        // The grid shows four tiles per row; a fifth tile starts the second row.
        rvDashboardMenu.setLayoutManager(attendanceViewLayoutManager);
        // spanCount repeats the 4 columns of the layout manager above and is handed to
        // GridSpacingDecoration together with a spacing of 3.
        int spanCount = 4;
        int spacing = 3;
        rvDashboardMenu.addItemDecoration(new GridSpacingDecoration(spacing, spanCount));
        /*
         * Set Adapter of the dashboard menu
         */
        rvDashboardMenu.setAdapter(new DashboardMenuAdapter(getActivity(), dashboardMenus, new DashboardMenuListener() {
            // The switch compares the int passed by the adapter with fixed case values, and a
            // value with no case starts nothing. Most cases set FLAG_ACTIVITY_SINGLE_TOP, so an
            // activity already at the top of the task is reused instead of being started again on
            // top of itself.
            @Override
            public void onMenuItemClick(int position) {
                Intent intent;
                switch (position) {

                    case 0:
                        intent = new Intent(getActivity(), StudentInfoViewFacultyActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(getActivity(), AttendanceFragment.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), AttendanceBySubjectFragment.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    // The two marks tiles differ from the rest. They pass a SESSION extra, 2 here
                    // and 1 for internal marks, and set no SINGLE_TOP flag, so tapping again while
                    // one is on top starts another instance.
                    case 3:
                        intent = new Intent(getActivity(), ExternalMarksFragment.class);
                        intent.putExtra("SESSION", 2);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(getActivity(), InternalMarksFragment.class);
                        intent.putExtra("SESSION", 1);
                        startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(getActivity(), FeesDetailsFragment.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 8:
                        intent = new Intent(getActivity(), StudentTimeTableFragment.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 23:
                    case 24:
                    case 25:
                    case 28:
                        // Syllabus, assignment, lecture notes and announcement open the course
                        // list, which takes the action from the VALUE extra.
                        intent = new Intent(getActivity(), CourseActivity.class);
                        // The extra carries the tapped value itself, such as 25, so CourseActivity
                        // can tell which of the four cases sent it.
                        intent.putExtra("VALUE", position);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 26:
                        intent = new Intent(getActivity(), SendNoticeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 27:
                        intent =
                                new Intent(
                                        getActivity(), NotificationActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 52:
                        intent =
                                new Intent(
                                        getActivity(), AlumniPortalActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 53:
                        intent =
                                new Intent(
                                        getActivity(), FacultyContactDetailsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 39:
                        //Admins view the submitted feedback, other users open the feedback form
                        if (new UserInformationDao().getUserInfo().getUaType() == UserType.ADMIN.getCode()) {
                            intent =
                                    new Intent(
                                            getActivity(), UserFeedbackViewActivity.class);
                        } else {
                            intent =
                                    new Intent(
                                            getActivity(), FeedbackSystemActivity.class);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 9:
                        intent =
                                new Intent(
                                        getActivity(), PaySlipActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 10:
                        intent =
                                new Intent(
                                        getActivity(), EmployeeLogFragment.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 12:
                        intent =
                                new Intent(
                                        getActivity(), FacultyClassScheduleFragment.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                }
            }
        }));
        // A bundled fallback slide is shown at once so the slider is not empty while banners load.
        // When onBannerResponse later calls setupBanner, the slider is cleared and refilled.
        setupBanner(null);
        // The presenter is given this fragment as its BannerView, and those callbacks are
        // implemented further down. The "2" argument is passed through unchanged.
        BannerPresenter bannerPresenter = new BannerPresenter(this);
        bannerPresenter.loadBanners("2");


        return view;
    }


    public void requestUserPhoto(String uano) {
    }

    /**
     * display designation of the user
     *
     * @param userInfo object
     */
    private void showDesignation(UserInfo userInfo) {
        // The designation text is set even when it is empty, because the visibility check that
        // follows decides whether the block shows.
        tvHomeDesignation.setVisibility(View.VISIBLE);
        tvHomeDesignation.setText(userInfo.getUaDesignation());

        // The info block is made visible and then hidden again when the designation is empty, so
        // an empty designation leaves no header block at all. The student fields inside the block
        // are hidden in every case.
        llUserInfoView.setVisibility(View.VISIBLE);
        if (userInfo.getUaDesignation().equals("")) {
            llUserInfoView.setVisibility(View.GONE);
        }

        setInfoVisibility(View.GONE);
    }

    /*
     * Display Student's info
     * Registration no, semester and branch name.
     */
    private void showStudentInfo(UserInfo userInfo) {
        // Makes the student labels and values visible before filling them, undoing any earlier
        // GONE set by showDesignation.
        setInfoVisibility(View.VISIBLE);
        String regNo = userInfo.getRegNo();
        String branchName = userInfo.getBranchName();
        String semesterName = userInfo.getSemesterName();

        tvHomeRegNo.setText(regNo);
        tvHomeBranchName.setText(branchName);
        tvHomeSemesterName.setText(semesterName);
    }

    /**
     * Decode the stored photo and show it as the profile image.
     *
     * @param photo encoded user photo
     */
    private void loadProfilePhoto(String photo) {
        // Null or empty input is ignored. A decode that returns null also leaves the image view
        // untouched, so it keeps whatever visibility and image the layout gave it.
        if (photo != null && !photo.equals("")) {
            Bitmap bitmap = AppUtils.decodeBitmap(photo);
            if (bitmap != null) {
                ivHomeProfile.setVisibility(View.VISIBLE);
                ivHomeProfile.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Show or hide the registration no, semester and branch views.
     *
     * @param visibility view visibility
     */
    private void setInfoVisibility(int visibility) {
        // Only the registration and semester rows have label views here; the branch value is
        // toggled without a label.
        tvLblHomeRegistrationNo.setVisibility(visibility);
        tvLblHomeSemester.setVisibility(visibility);
        tvHomeRegNo.setVisibility(visibility);
        tvHomeSemesterName.setVisibility(visibility);
        tvHomeBranchName.setVisibility(visibility);
    }

    /**
     * add menus for each user types.
     */
    public void buildDashboardMenus() {
        // Feature flags are read from local storage on each build. Their map is keyed by
        // CourseAction id and holds whether that feature is enabled.
        FeatureDao featureDao = new FeatureDao();
        Map<Integer, Boolean> features = featureDao.getFeatures();
        // A null feature map is treated as an expired session. The dialog is shown and no tiles
        // are added, so the grid stays empty.
        if (features == null) {
            try {
                SessionExpireDialogFragment sessionExpireDialogFragment = new SessionExpireDialogFragment();
                // show can throw, for example IllegalStateException once the fragment manager has
                // saved its state. Such failures are reported to the application's error tracking
                // instead of crashing the screen.
                sessionExpireDialogFragment.show(getFragmentManager(), "Menu");
            } catch (Exception ise) {
                MyApplication.getInstance().trackError(ise.toString());
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Configure Drawer");
            }
        } else {
            // Codes 1; 2 and 9; 3; 4 and 5; 17 and 18 each pick a builder. For example, a uaType
            // of 9 takes the student builder, and any code not listed gets no tiles.
            int uaType = new UserInformationDao().getUserInfo().getUaType();
            switch (uaType) {
                case 1:
                    addAdminMenus(features);
                    break;
                case 2:
                case 9:
                    addStudentMenus(features);
                    break;
                case 3:
                    addFacultyMenus(features);
                    break;
                case 4:
                case 5:
                    addEmployeeMenus(features);
                    break;
                case 17:
                case 18:
                    addRegisteredStudentMenus(features);
                    break;

            }
        }

    }

    /**
     * Add menus for Admin
     *
     * @param features permitted feature
     */
    private void addAdminMenus(Map<Integer, Boolean> features) {
        // Admin tiles come in this order: send notice, notification, banner upload, then feedback,
        // and each is added only when its flag is true.
        CourseAction action = CourseAction.SEND_NOTIFICATION;
        // Each Boolean is unboxed directly, so the features map must hold an entry for every
        // CourseAction id checked in these builders. The same applies to the bare lookup in
        // addStudentMenus.
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.title_notice), action.getId(),
                    R.drawable.ic_send_notifcation));
        }
        action = CourseAction.NOTIFICATION;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.title_notification), action.getId(),
                    R.drawable.ic_notice));
        }
        action = CourseAction.ADMIN_BANNER;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_banner_upload), action.getId(),
                    R.drawable.ic_banner_menu));
        }
        action = CourseAction.FEATURE_FEEDBACK;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu("Feedback", action.getId(),
                    R.drawable.ic_feedback));
        }
        addPlaceholderMenus(features);
    }

    private void addPlaceholderMenus(Map<Integer, Boolean> features) {
    }

    /**
     * Add menus for Faculties
     *
     * @param features permitted feature.
     */
    private void addFacultyMenus(Map<Integer, Boolean> features) {
        // Faculty tiles come in this order: payslip, class schedule, syllabus, announcement,
        // assignment, employee log, lecture notes, student details, feedback.
        CourseAction action = CourseAction.PAYSLIP;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.title_payslip), action.getId(),
                    R.drawable.ic_fees_paid_menu));
        }
        action = CourseAction.FACULTY_CLASS_SCHEDULE;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_faculty_class_schedule), action.getId(),
                    R.drawable.ic_class_schedule_menu));
        }
        action = CourseAction.SYLLABUS;
        if (features.get(action.getId())) {
            // Reads the label through the activity, while the other builders call the fragment's
            // getString. Both use the same resources.
            dashboardMenus.add(new DashboardMenu(getActivity().getString(R.string.title_syllabus), action.getId(),
                    R.drawable.ic_syllabus));
        }
        action = CourseAction.ANNOUNCEMENT;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_announcement), action.getId(),
                    R.drawable.ic_announcement));
        }
        action = CourseAction.ASSIGNMENT;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_assignment), action.getId(),
                    R.drawable.ic_assignment));
        }
        action = CourseAction.EMPLOYEE_LOG;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.title_employee_log), action.getId(),
                    R.drawable.ic_in_out_time));
        }
        action = CourseAction.LECTURE_NOTE;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.title_lecture_notes), action.getId(),
                    R.drawable.ic_lecture_menu));
        }
        // This tile is added with no feature check, so every faculty dashboard carries the student
        // details entry.
        action = CourseAction.STUDNET_MENU;
        dashboardMenus.add(new DashboardMenu(getString(R.string.title_student_details), action.getId(),
                R.drawable.ic_student_module_menu));
        action = CourseAction.FEATURE_FEEDBACK;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu("Feedback", action.getId(),
                    R.drawable.ic_feedback));
        }
    }

    /**
     * Add menus for employees
     *
     * @param features permitted feature by feature id.
     */
    private void addEmployeeMenus(Map<Integer, Boolean> features) {
        // Employees, codes 4 and 5, get at most three tiles: payslip, employee log and feedback.
        CourseAction action = CourseAction.PAYSLIP;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.title_payslip), action.getId(),
                    R.drawable.ic_fees_paid_menu));
        }
        action = CourseAction.EMPLOYEE_LOG;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.title_employee_log), action.getId(),
                    R.drawable.ic_in_out_time));
        }
        CourseAction featureFeedback = CourseAction.FEATURE_FEEDBACK;
        if (features.get(featureFeedback.getId())) {
            dashboardMenus.add(new DashboardMenu("Feedback", featureFeedback.getId(),
                    R.drawable.ic_feedback));
        }
    }

    /**
     * Add academic, fee and course registration menus
     *
     * @param features permitted feature
     */
    private void addRegisteredStudentMenus(Map<Integer, Boolean> features) {
        // Registered students, codes 17 and 18, get the academic tiles first, then fees paid and
        // course registration only.
        addAcademicMenus(features);

        CourseAction action = CourseAction.FEES_PAID;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_fees_paid), action.getId(), R.drawable.ic_fees_paid_menu));
        }
        action = CourseAction.REGISTER_COURSE;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_register_course), action.getId(),
                    R.drawable.ic_registered_course_menu));
        }
    }

    /**
     * Add academic menus together with the general menus
     *
     * @param features permitted feature
     */
    private void addStudentMenus(Map<Integer, Boolean> features) {
        // Academic menus, including Feedback, are placed ahead of the general student entries.
        addAcademicMenus(features);

        // With every flag true, a student sees 13 tiles. The 5 academic tiles come first
        // (attendance, class schedule, exam result, internal marks, feedback), then assignment,
        // fees paid, syllabus, announcement, lecture notes, faculty contacts, alumni portal and
        // register course.
        CourseAction action = CourseAction.ASSIGNMENT;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_assignment), action.getId(), R.drawable.ic_assignment));
        }
        action = CourseAction.FEES_PAID;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_fees_paid), action.getId(), R.drawable.ic_fees_paid_menu));
        }
        action = CourseAction.STUDENT_DETAIL;
        // student details are looked up but get no menu entry
        features.get(action.getId()).booleanValue();
        action = CourseAction.SYLLABUS;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_syllabus), action.getId(), R.drawable.ic_syllabus));
        }
        action = CourseAction.ANNOUNCEMENT;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_announcement), action.getId(),
                    R.drawable.ic_announcement));
        }
        action = CourseAction.LECTURE_NOTE;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.title_lecture_notes), action.getId(), R.drawable.ic_lecture_menu));
        }
        action = CourseAction.FACULTY_CONTACT_DETAILS;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu("Faculty Contact Details", action.getId(), R.drawable.ic_contact_details));
        }
        action = CourseAction.ALUMNI_PORTAL;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu("Sample College Alumni Portal", action.getId(), R.drawable.ic_alumni_portal));
        }
        action = CourseAction.REGISTER_COURSE;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_register_course), action.getId(),
                    R.drawable.ic_registered_course_menu));
        }
    }

    /**
     * add academic options
     *
     * @param features permitted feature
     */

    private void addAcademicMenus(Map<Integer, Boolean> features) {
        // Shared by both student builders. Feedback is added here as the last academic tile, so
        // neither caller checks FEATURE_FEEDBACK itself.
        CourseAction action = CourseAction.ATTENDANCE;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_attendance), action.getId(),
                    R.drawable.ic_attendance_menu));
        }
        action = CourseAction.CLASS_SCHEDULE;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_class_schedule), action.getId(),
                    R.drawable.ic_class_schedule_menu));
        }
        action = CourseAction.EXTERNAL_RESULT;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_exam_result), action.getId(), R.drawable.ic_result_menu));
        }
        action = CourseAction.INTERNAL_RESULT;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu(getString(R.string.nav_internal_mark), action.getId(),
                    R.drawable.ic_internal_mark_menu));
        }
        action = CourseAction.FEATURE_FEEDBACK;
        if (features.get(action.getId())) {
            dashboardMenus.add(new DashboardMenu("Feedback", action.getId(),
                    R.drawable.ic_feedback));
        }


    }

    @Override
    public void onSessionExpired() {
        // Reached through the BannerView interface. Unlike the dialog in buildDashboardMenus, this
        // show call is made without a surrounding try.
        SessionExpireDialogFragment sessionExpireDialogFragment = new SessionExpireDialogFragment();
        sessionExpireDialogFragment.show(getFragmentManager(), "UserPhoto");
    }

    @Override
    public void onBannerStatus(Status status) {

    }

    @Override
    public void onBannerResponse(BannerResponse bannerResponse) {
        // Every response rebuilds all the slides, which replaces the fallback image shown at
        // start.
        setupBanner(bannerResponse);
    }

    public void setupBanner(BannerResponse bannerResponse) {
        // Clearing first stops repeated calls from leaving slides from earlier calls in place.
        slider.removeAllSliders();
        if (bannerResponse == null) {
            // Fallback path: a single slide from a bundled drawable, so the iteration order of
            // this HashMap makes no difference.
            HashMap<String, Integer> file_maps = new HashMap<String, Integer>();
            file_maps.put("1", R.drawable.ic_banner_four);

            for (String name : file_maps.keySet()) {
                BaseSliderView sliderView = new DefaultSliderView(getActivity());
                sliderView.image(file_maps.get(name));
                sliderView.setScaleType(BaseSliderView.ScaleType.Fit);
                sliderView.setOnSliderClickListener(this);
                sliderView.bundle(new Bundle());
                slider.addSlider(sliderView);
            }

        } else {
            // Keys are list indices as strings, for example "0", "1" and "2" for three banners,
            // each mapped to that banner's image name. An empty list adds no slides, and the
            // slider is then left empty.
            HashMap<String, String> file_maps = new LinkedHashMap<String, String>();
            for (int i = 0; i < bannerResponse.getBannerDataList().size(); i++) {
                file_maps.put(i + "", bannerResponse.getBannerDataList().get(i).getImageName());
            }
            // Slides are added in insertion order, keyed by index strings. That order matches the
            // order of the banner list.
            for (String name : file_maps.keySet()) {
                BaseSliderView sliderView = new DefaultSliderView(getActivity());
                sliderView.image(file_maps.get(name));
                sliderView.setScaleType(BaseSliderView.ScaleType.Fit);
                sliderView.setOnSliderClickListener(this);
                sliderView.bundle(new Bundle());
                slider.addSlider(sliderView);
            }
        }
        // Transition, indicator position and description animation are applied after the slides
        // are added, on both paths.
        slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setCustomAnimation(new DescriptionAnimation());
        // 4000L sets four seconds between automatic slide changes.
        slider.setDuration(4000L);
        slider.startAutoCycle();
        // Auto cycling starts here and is restarted in onStart. The fragment is registered as page
        // change listener again on each call.
        slider.addOnPageChangeListener(this);
    }


    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes cycling whenever the fragment becomes visible again after onStop paused it.
        slider.startAutoCycle();
    }

    @Override
    public void onStop() {
        // Cycling is stopped before super.onStop so the slider stops advancing while the fragment
        // is not visible.
        slider.stopAutoCycle();
        super.onStop();
    }

    /**
     * Log the current screen view and user properties for analytics
     */
    public void logScreenView() {
        // Any exception, including one caused by a missing user record, is caught and reported
        // with an FCMERROR- prefix, so the home screen still opens.
        try {
            MyApplication.getInstance().trackScreenView("Home");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            firebaseAnalytics.setCurrentScreen(getActivity(), "Home", null);

            UserInfo userInfo = new UserInformationDao().getUserInfo();
            Bundle bundle = new Bundle();
            // The event bundle tags itself as user info and carries the user's name and branch
            // read from the stored record.
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "USERINFO");
            bundle.putString("USERNAME", userInfo.getUserName());
            bundle.putString("BRANCH", userInfo.getBranchName());
            // The simple runtime class name is used, which is HomeFragment for this class itself.
            bundle.putString("SCREENNAME", this.getClass().getSimpleName());
            MyApplication.getInstance().logEvent(bundle);
        } catch (Exception e) {
            MyApplication.getInstance().trackError("FCMERROR-" + e.toString());
            e.printStackTrace();
        }
    }
}
