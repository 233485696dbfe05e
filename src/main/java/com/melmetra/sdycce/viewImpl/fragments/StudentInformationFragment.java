/*
 * Shows a profile screen for the signed-in user and the student details loaded for them.
 * onCreateView binds the views, reads the stored UserInfo and asks a StudentPresenter to load
 * data. The presenter answers through the StudentProfileView callbacks: showStudentInfo,
 * showPhoto, showStatus, showProgress, hideProgress and showSessionExpired. Student, parent and
 * mother accounts see their own record and photo. Admin accounts load the student named in the
 * fragment arguments, and other accounts get the search layout from resetProfileView. Photos are
 * cached as strings in the SP_USER_PHOTO preferences, keyed by UaNo or by registration number, so
 * photoPreferences must be assigned before showPhoto runs.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.contract.StudentProfileView;
import com.melmetra.sdycce.data.StudentInfoCallback;
import com.melmetra.sdycce.dialog.LogoutDialog;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.BundleKey;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.model.vo.UserPhoto;
import com.melmetra.sdycce.presenter3.StudentPresenter;
import com.melmetra.sdycce.viewImpl.adapter.TabFragmentAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentInformationFragment extends Fragment implements StudentProfileView, TabLayout.OnTabSelectedListener, View.OnClickListener {
    @BindView(R.id.iv_search)
    ImageView btnSearch;
    @BindView(R.id.tab_layout_student_information)
    TabLayout tlStudentInformation;
    @BindView(R.id.viewpager_student_information)
    ViewPager vpStudentInformation;
    @BindView(R.id.tv_student_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_lbl_student_home_reg_no)
    TextView tvLblHomeRegistrationNo;
    @BindView(R.id.tv_lbl_student_home_semester_name)
    TextView tvLblHomeSemester;
    @BindView(R.id.tv_student_home_designation)
    TextView tvHomeDesignation;
    @BindView(R.id.tv_student_home_college_name)
    TextView tvHomeCollegeName;
    @BindView(R.id.tv_student_home_reg_no)
    TextView tvHomeRegNo;
    @BindView(R.id.tv_student_home_branch_name)
    TextView tvHomeBranchName;
    @BindView(R.id.tv_student_home_semester_name)
    TextView tvHomeSemesterName;
    @BindView(R.id.ll_student_information)
    LinearLayout llStudentInformation;
    @BindView(R.id.ll_background_user_info)
    LinearLayout llUserInfoView;
    @BindView(R.id.ll_notfound_view)
    LinearLayout llNotfoundView;
    @BindView(R.id.rl_default_layout)
    RelativeLayout rlDefaultLayout;
    @BindView(R.id.rl_student_profile)
    RelativeLayout rlStudentProfile;
    @BindView(R.id.ll_student_personal_info_bottom)
    LinearLayout llPersonalDetails;
    @BindView(R.id.ll_student_postal_info_bottom)
    LinearLayout llPostalDetails;
    @BindView(R.id.ll_student_contact_info_bottom)
    LinearLayout llContactDetails;
    @BindView(R.id.ll_course)
    LinearLayout ll_course;
    @BindView(R.id.tv_personal_details_view_label)
    TextView tvPersonalDetailViewLabel;
    @BindView(R.id.tv_postal_details_view_label)
    TextView tvPostalDetailViewLabel;
    @BindView(R.id.tv_contact_details_view_label)
    TextView tvContactDetailViewLabel;
    @BindView(R.id.edt_student_profile_regno)
    EditText edtStudentProfileRegNo;
    @BindView(R.id.tv_student_home_registration_name)
    TextView tvStudName;
    @BindView(R.id.civ_brochure_emp_profile)
    CircleImageView ivHomeProfile;
    @BindView(R.id.iv_contact_info_lock)
    ImageView ivContactInfoLock;
    @BindView(R.id.iv_personal_info_lock)
    ImageView ivPersonalInfoLock;
    @BindView(R.id.iv_postal_info_lock)
    ImageView ivPostalInfoLock;
    /**
     * Signed-in user, read once in onCreateView. Its UaType decides which layout branch and which
     * photo cache key the later methods use.
     */
    UserInfo userInfo;
    UserInformationDao userInformationDao;
    Toolbar toolbar;
    /**
     * Read by the three detail click handlers. It starts as a new StudentInformation and is
     * replaced by populatePager once the presenter delivers data.
     */
    StudentInformation studentInformation;
    /**
     * Declared as StudentInfoCallback but created as a StudentPresenter bound to this view.
     */
    StudentInfoCallback presenter;
    /**
     * Assigned just before each read or write. showPhoto writes through it without assigning it,
     * so it relies on populateUserView having set it before fetchProfilePhoto.
     */
    private SharedPreferences photoPreferences;
    private ProgressDialogFragment progressDialog;
    /**
     * Registration number of the last student shown to a user who is not a student, parent or
     * mother; the photo click handler reads the cache with it.
     */
    String regNo;

    /**
     * Fills the header with the user's own data. The three locals hold registration number, branch
     * name and semester name, in that order, whatever their names say.
     */
    private void showUserInfo(UserInfo userInfo) {
        setHomeInfoVisibility(View.VISIBLE);
        String strUniqueId = userInfo.getRegNo();
        String strUserName = userInfo.getBranchName();
        String strUserEmailId = userInfo.getSemesterName();
        tvHomeRegNo.setText(strUniqueId);
        tvHomeBranchName.setText(strUserName);
        tvHomeSemesterName.setText(strUserEmailId);
    }

    /**
     * Decodes the stored string with AppUtils.decodeBitmap and shows the image only when a bitmap
     * comes back. A null, empty or undecodable string leaves the current image as it was.
     */
    private void showProfilePhoto(String photo) {
        if (photo != null && !photo.equals("")) {
            Bitmap bitmap = AppUtils.decodeBitmap(photo);
            if (bitmap != null) {
                ivHomeProfile.setVisibility(View.VISIBLE);
                ivHomeProfile.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Switches the five header labels and values together, so a label is never shown without its
     * value.
     */
    private void setHomeInfoVisibility(int visibility) {
        tvLblHomeRegistrationNo.setVisibility(visibility);
        tvLblHomeSemester.setVisibility(visibility);
        tvHomeRegNo.setVisibility(visibility);
        tvHomeSemesterName.setVisibility(visibility);
        tvHomeBranchName.setVisibility(visibility);
    }

    /**
     * Stores the data, builds three tabs that share one Bundle and dims each detail row whose list
     * is null or empty. Example: a contact list with 2 entries keeps alpha 1 and hides its lock,
     * while an empty postal list gets alpha 0.5 and shows its lock. Any exception, such as a null
     * argument, dims all three rows, hides every lock and reports to analytics instead of
     * crashing.
     */
    private void populatePager(final ViewPager viewPager, StudentInformation studentInformation) {
        try {
            this.studentInformation = studentInformation;
            // Uses the child fragment manager because the pages are nested inside this fragment.
            TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
            Bundle bundle = new Bundle();
            // The same bundle instance is handed to all three pages.
            bundle.putSerializable(BundleKey.STUDENT_INFO.getKey(), studentInformation);
            adapter.addFragment(new PersonalInfoFragment(), bundle, "Personal Detail");
            adapter.addFragment(new ContactInfoFragment(), bundle, "Contact Detail");
            adapter.addFragment(new PostalInfoFragment(), bundle, "Postal Detail");
            if (studentInformation.getStudentInfo() != null && studentInformation.getStudentInfo().size() > 0) {
                llPersonalDetails.setAlpha(1f);
                ivPersonalInfoLock.setVisibility(View.GONE);
            } else {
                llPersonalDetails.setAlpha(.5f);
                ivPersonalInfoLock.setVisibility(View.VISIBLE);
            }
            if (studentInformation.getContactInfo() != null && studentInformation.getContactInfo().size() > 0) {
                llContactDetails.setAlpha(1f);
                ivContactInfoLock.setVisibility(View.GONE);
            } else {
                llContactDetails.setAlpha(.5f);
                ivContactInfoLock.setVisibility(View.VISIBLE);
            }
            if (studentInformation.getPostalInfo() != null && studentInformation.getPostalInfo().size() > 0) {
                llPostalDetails.setAlpha(1f);
                ivPostalInfoLock.setVisibility(View.GONE);
            } else {
                llPostalDetails.setAlpha(.5f);
                ivPostalInfoLock.setVisibility(View.VISIBLE);
            }
            // The adapter is attached only after all pages are added; setupWithViewPager then
            // builds the tabs from the adapter.
            viewPager.setAdapter(adapter);
            tlStudentInformation.setupWithViewPager(viewPager);
        } catch (Exception e) {
            llPostalDetails.setAlpha(.5f);
            llContactDetails.setAlpha(.5f);
            llPersonalDetails.setAlpha(.5f);
            ivPostalInfoLock.setVisibility(View.GONE);
            ivPersonalInfoLock.setVisibility(View.GONE);
            ivContactInfoLock.setVisibility(View.GONE);
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Main Student Information");
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Keeps the pager in step with a tapped tab; the other two tab callbacks do nothing.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        vpStudentInformation.setCurrentItem(tab.getPosition());
    }

    /**
     * Order matters here. Views must be bound before populateUserView touches them, and the
     * presenter and toolbar must exist before any load. Student, parent and mother users load
     * their own record by their registration number. Other types load nothing here, though the
     * admin branch of populateUserView may.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_information, container, false);
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialogFragment();
        presenter = new StudentPresenter(this);
        // The toolbar belongs to the host activity, so this needs an attached activity whose
        // layout has toolbar_home.
        toolbar = super.getActivity().findViewById(R.id.toolbar_home);
        toolbar.setVisibility(View.VISIBLE);
        studentInformation = new StudentInformation();
        userInformationDao = new UserInformationDao();
        userInfo = userInformationDao.getUserInfo();
        if (userInfo.getUaType() != UserType.STUDENT.getCode()) {
            if (userInfo.getUaType() == UserType.PARENTS.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode() || userInfo.getUaType() == UserType.MOTHER.getCode()) {
                presenter.loadStudentInfo(userInfo.getRegNo());
            }
        } else {
            presenter.loadStudentInfo(userInfo.getRegNo());
        }
        btnSearch.setOnClickListener(this);
        // Sets up the layout for the user type. In the admin branch it also requests a load.
        populateUserView();
        trackScreenView();

        ivHomeProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Student, parent and mother users see their own photo, cached under their UaNo.
                // Other users see the last looked-up student, cached under regNo. An empty regNo
                // finds no entry, and showPhotoDialog then does nothing.
                if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode() || userInfo.getUaType() == UserType.MOTHER.getCode()) {
                    photoPreferences = getActivity().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);
                    showPhotoDialog(photoPreferences.getString(userInfo.getUaNo(), ""));
                } else {
                    photoPreferences = getActivity().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);
                    showPhotoDialog(photoPreferences.getString(regNo, ""));
                }

            }
        });

        return view;
    }

    /**
     * Caches the fetched photo under the UaNo it carries, then displays it. A null result is
     * ignored.
     */
    @Override
    public void showPhoto(UserPhoto userPhoto) {
        if (userPhoto != null) {
            SharedPreferences.Editor editor = photoPreferences.edit();
            editor.putString(userPhoto.getUaNo(), userPhoto.getPhoto());
            editor.apply();
            showProfilePhoto(userPhoto.getPhoto());

        }
    }

    /**
     * The home arrow finishes the whole host activity, and the call still falls through to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                getActivity().finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A non-null status means no record was found. The not-found view replaces both the search
     * layout and the details, and the message appears in a snackbar anchored on the details layout
     * that was just hidden.
     */
    @Override
    public void showStatus(Status status) {
        if (status != null) {
            llNotfoundView.setVisibility(View.VISIBLE);
            rlDefaultLayout.setVisibility(View.GONE);
            llStudentInformation.setVisibility(View.GONE);
            AppUtils.showSnackbar(llStudentInformation, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Asks the presenter for a photo; the answer comes back through showPhoto.
     */
    public void fetchProfilePhoto(String uaNo) {
        presenter.loadPhoto(uaNo);
    }

    /**
     * Shows the decoded photo in a centered dialog with no title, sized to its content and closed
     * by its close icon. Null, empty or undecodable strings show nothing.
     */
    public void showPhotoDialog(String photoString) {
        if (photoString != null && !photoString.equals("")) {
            final Bitmap bitmap = AppUtils.decodeBitmap(photoString);
            if (bitmap != null) {
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_image);

                ImageView ivMainImage = (ImageView) dialog.findViewById(R.id.iv_main_img);
                ImageView ivCloseImage = (ImageView) dialog.findViewById(R.id.iv_close);

                Window window = dialog.getWindow();
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.CENTER;
                // Clears only the blur-behind flag and leaves the other window flags as they were.
                windowParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(windowParams);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.show();

                ivMainImage.setImageBitmap(bitmap);

                ivCloseImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }

    }


    @OnClick(R.id.btn_changepassword_student_home)
    void clickChangePassword(View view) {
        startActivity(new Intent(getActivity(), ChangePasswordFragment.class));
    }

    /**
     * Opens the contact screen with the whole StudentInformation only when the contact list has at
     * least one entry; otherwise it shows a toast. The personal and postal handlers below follow
     * the same rule for their own lists.
     */
    @OnClick(R.id.ll_contact_details)
    void clickContactDetails(View view) {

        if (studentInformation.getContactInfo() != null && studentInformation.getContactInfo().size() > 0) {
            Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(BundleKey.STUDENT_INFO.getKey(), studentInformation);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "Service not available", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.btn_student_logout)
    void clickLogout(View view) {
        // The only action is to construct a LogoutDialog with the activity; the instance is not
        // kept.
        LogoutDialog logoutDialogFragment = new LogoutDialog(getActivity());
    }

    @OnClick(R.id.ll_personal_details)
    void clickPersonalDetails(View view) {
        if (studentInformation.getStudentInfo() != null && studentInformation.getStudentInfo().size() > 0) {
            Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(BundleKey.STUDENT_INFO.getKey(), studentInformation);
            intent.putExtras(bundle);
            startActivity(intent);

        } else {
            Toast.makeText(getActivity(), "Service not available", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.ll_postal_details)
    void clickPostalDetails(View view) {
        if (studentInformation.getPostalInfo() != null && studentInformation.getPostalInfo().size() > 0) {
            Intent intent = new Intent(getActivity(), PostalInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(BundleKey.STUDENT_INFO.getKey(), studentInformation);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "Service not available", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it, the
     * ActivityNotFoundException branch opens the web store page instead.
     */
    @OnClick(R.id.btn_rate_us)
    void clickRateUs(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }

    /**
     * Builds a plain-text message from the app name and its store page, then lets the user pick a
     * share target. Any failure is swallowed.
     */
    @OnClick(R.id.btn_share_app)
    void clickShareApp(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareMessage = "\nCheck out the App :\n\n";
            shareMessage = shareMessage + getResources().getString(R.string.app_name);
            shareMessage = shareMessage + ":\n https://play.google.com/store/apps/details?id=com.melmetra.sdycce\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "choose one"));

        } catch (Exception e) {

        }
    }

    /**
     * Shows the session-expired dialog as a child fragment. Showing can throw once the fragment
     * state is saved, and that case is reported to analytics.
     */
    @Override
    public void showSessionExpired() {
        try {
            SessionExpireDialogFragment fragment = new SessionExpireDialogFragment();
            fragment.show(getChildFragmentManager(), "student");
        } catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Student Information");
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Default look for users who have no record of their own. It shows the search layout, hides
     * the details and rewords the detail labels for viewing a student.
     */
    void resetProfileView() {
        toolbar.setTitle("Student Information");
        rlStudentProfile.setVisibility(View.VISIBLE);
        llStudentInformation.setVisibility(View.GONE);
        tvPostalDetailViewLabel.setText("View Student Postal Detail");
        tvContactDetailViewLabel.setText("View Student Contact Detail");
        tvPersonalDetailViewLabel.setText("View Student Personal Detail");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Picks the layout by UaType. Student, parent and mother users see their own header. Their
     * photo comes from the cache when a non-empty string is stored under their UaNo; otherwise it
     * is fetched. A null userInfo changes nothing.
     */
    public void populateUserView() {
        if (userInfo != null) {
            if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode() || userInfo.getUaType() == UserType.MOTHER.getCode()) {
                showUserInfo(userInfo);
                toolbar.setTitle("Profile");
                rlDefaultLayout.setVisibility(View.GONE);
                llUserInfoView.setVisibility(View.VISIBLE);
                llStudentInformation.setVisibility(View.VISIBLE);
                tvHomeDesignation.setVisibility(View.GONE);
                rlStudentProfile.setVisibility(View.GONE);
                tvHomeName.setText(userInfo.getUserName());
                tvHomeCollegeName.setText(userInfo.getCollegeName());
                photoPreferences = getActivity().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);
                if (photoPreferences.getString(userInfo.getUaNo(), "").equals("")) {
                    fetchProfilePhoto(userInfo.getUaNo());
                } else {
                    showProfilePhoto(photoPreferences.getString(userInfo.getUaNo(), ""));
                }
            } else if (userInfo.getUaType() == UserType.ADMIN.getCode()) {
                // For admins, reads regno and searchtype from the arguments the fragment was
                // created with.
                Bundle bundle = this.getArguments();
                String strResult = bundle.getString("regno");
                String searchType = bundle.getString("searchtype");
                // Only a searchtype equal to "1" shows the profile layout and loads that regno;
                // any other value falls back to resetProfileView, as does any other user type.
                if (searchType != null && searchType.length() > 0 && searchType.equals("1")) {
                    toolbar.setTitle("Profile");
                    llStudentInformation.setVisibility(View.GONE);
                    rlDefaultLayout.setVisibility(View.GONE);
                    llUserInfoView.setVisibility(View.VISIBLE);
                    llStudentInformation.setVisibility(View.VISIBLE);
                    tvHomeDesignation.setVisibility(View.GONE);
                    rlStudentProfile.setVisibility(View.GONE);
                    presenter.loadStudentInfo(strResult);
                } else {
                    resetProfileView();
                }
            } else {
                resetProfileView();
            }
        }
    }


    /**
     * Reports the screen to the app tracker and to Firebase, then logs an event with the user
     * name, the branch and this class name, read through a new UserInformationDao. Any failure is
     * recorded as an error string rather than thrown.
     */
    public void trackScreenView() {
        try {
            MyApplication.getInstance().trackScreenView("Student Information");
            FirebaseAnalytics mFirebaseAnalytics;
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "Student Information", null);
            UserInformationDao userInformationDao1 = new UserInformationDao();
            UserInfo userInfo1 = userInformationDao1.getUserInfo();
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "USERINFO");
            bundle.putString("USERNAME", userInfo1.getUserName());
            bundle.putString("BRANCH", userInfo1.getBranchName());
            bundle.putString("SCREENNAME", getClass().getSimpleName());
            MyApplication.getInstance().logEvent(bundle);

        } catch (Exception ex) {
            MyApplication.getInstance().trackError("FCMERROR-" + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Only the search icon is handled here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                String regNo = edtStudentProfileRegNo.getText().toString().trim();
                // A blank or whitespace-only entry shows a snackbar and loads nothing.
                if (regNo.length() < 1) {
                    AppUtils.showSnackbar(llStudentInformation, getActivity().getString(R.string.error_blank_registration), Snackbar.LENGTH_SHORT);
                } else {
                    // Resets the image to the placeholder and clears the regNo field, then passes
                    // the typed number, held in a local of the same name, to the presenter. The
                    // field gets its new value in showStudentInfo.
                    ivHomeProfile.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_info));
                    this.regNo = "";
                    presenter.loadStudentInfo(regNo);
                }
                return;
        }

    }

    /**
     * Hides the search and not-found views, shows the details and fills the tabs. For users other
     * than students, parents and mothers, the header is then refilled from the loaded student,
     * replacing the signed-in user's values.
     */
    @Override
    public void showStudentInfo(StudentInformation studentInformation) {
        rlDefaultLayout.setVisibility(View.GONE);
        llNotfoundView.setVisibility(View.GONE);
        llStudentInformation.setVisibility(View.VISIBLE);
        populatePager(vpStudentInformation, studentInformation);
        if (userInfo.getUaType() != UserType.STUDENT.getCode() && userInfo.getUaType() != UserType.PARENTS.getCode() && userInfo.getUaType() != UserType.MOTHER.getCode()) {
            String strStudentName = studentInformation.getStudentName();
            tvStudName.setVisibility(View.VISIBLE);
            // Stored so that a later tap on the profile image finds the photo cached below.
            regNo = studentInformation.getRegNo();
            if (strStudentName != null) {
                tvStudName.setText(strStudentName);
            }
            String photo = studentInformation.getPhoto();
            if (photo != null) {
                try {
                    // Cache the student's photo under the registration number
                    photoPreferences = getActivity().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = photoPreferences.edit();
                    // The photo is cached under the registration number. For users who are not
                    // students, parents or mothers, the photo click handler reads this key back through
                    // the regNo field.
                    editor.putString(studentInformation.getRegNo(), photo);
                    editor.apply();
                    showProfilePhoto(photo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Course and semester fill the branch and semester fields that showUserInfo uses for
            // the signed-in user.
            tvHomeRegNo.setText(studentInformation.getRegNo());
            tvHomeBranchName.setText(studentInformation.getCourse());
            tvHomeSemesterName.setText(studentInformation.getSemester());
            tvHomeName.setText(studentInformation.getStudentName());
            tvHomeDesignation.setVisibility(View.GONE);
            tvStudName.setVisibility(View.GONE);
            setHomeInfoVisibility(View.VISIBLE);
        }
    }

    /**
     * Dismisses the dialog, then shows it again as a child fragment. A failure in either step is
     * caught, but only a show failure is reported to analytics.
     */
    @Override
    public void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (progressDialog != null)
                progressDialog.show(getChildFragmentManager(), "Student");
        } catch (Exception e) {
            MyApplication.getInstance().trackException(e);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Student Information");
        }
    }
}
