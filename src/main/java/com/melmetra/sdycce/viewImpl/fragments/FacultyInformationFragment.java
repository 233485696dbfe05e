/*
 * Shows the signed-in user's profile screen, with name, college, a designation or student details,
 * and a cached profile photo. It also offers tiles that open detail screens, share the app or open
 * the store listing. onCreateView reads the stored UserInfo and builds a StudentPresenter. It then
 * calls populateUserInfo, which either draws the photo cached in the "SP_USER_PHOTO" preferences
 * under the user's UA number or asks the presenter to load it; showPhoto later caches and draws
 * what arrives. The sharedPreferences field is assigned in populateUserInfo and reused by
 * showPhoto, so the photo load only starts after that assignment.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.data.StudentInfoCallback;
import com.melmetra.sdycce.dialog.LogoutDialog;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.contract.StudentProfileView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.model.vo.UserPhoto;
import com.melmetra.sdycce.presenter3.StudentPresenter;
import com.melmetra.sdycce.viewImpl.activities.FacultyInformationActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements StudentProfileView so StudentPresenter can call back into the screen. Of those
 * callbacks only showPhoto does anything here; progress, session, status and student-info
 * callbacks are empty.
 */
public class FacultyInformationFragment extends Fragment implements StudentProfileView {

    @BindView(R.id.ll_student_information)
    LinearLayout llStudentInformation;

    @BindView(R.id.tl_student_information)
    TabLayout tlStudentInformation;

    @BindView(R.id.vp_student_information)
    ViewPager vpStudentInformation;

    @BindView(R.id.tv_home_college_name)
    TextView tvHomeCollegeName;

    @BindView(R.id.iv_home_profile)
    CircleImageView ivHomeProfile;

    @BindView(R.id.tv_home_name)
    TextView tvHomeName;

    @BindView(R.id.tv_home_designation)
    TextView tvHomeDesignation;

    @BindView(R.id.ll_user_info_view)
    LinearLayout llUserInfoView;

    @BindView(R.id.iv_personal_info_lock)
    ImageView ivPersonalInfoLock;

    @BindView(R.id.iv_contact_info_lock)
    ImageView ivContactInfoLock;

    @BindView(R.id.iv_postal_info_lock)
    ImageView ivPostalInfoLock;

    @BindView(R.id.ll_personal_details)
    LinearLayout llPersonalDetails;

    @BindView(R.id.ll_contact_details)
    LinearLayout llContactDetails;

    @BindView(R.id.ll_postal_details)
    LinearLayout llPostalDetails;

    /**
     * Read once in onCreateView from UserInformationDao; populateUserInfo does nothing when it is
     * null.
     */
    UserInfo userInfo;
    /**
     * Held as the StudentInfoCallback interface; populateUserInfo uses it only to call loadPhoto.
     */
    StudentInfoCallback presenter;
    /**
     * Handle to the "SP_USER_PHOTO" preferences, which map a UA number to a base64 photo string.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Serves as the key in the photo preferences and is sent as the "UA_No" extra to
     * FacultyInformationActivity.
     */
    String uaNumber;
    /**
     * Compared with UserType.ADMIN's code both when drawing the personal-details tile and when it
     * is clicked.
     */
    int userType;

    public FacultyInformationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_faculty_information, container, false);
        // Binding has to happen before populateUserInfo and the alpha and visibility calls below
        // touch the @BindView fields. It also attaches the click handlers declared with @OnClick.
        ButterKnife.bind(this, view);

        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        UserInformationDao userInformationDao = new UserInformationDao();
        userInfo = userInformationDao.getUserInfo();

        uaNumber = userInfo.getUaNo();
        userType = userInfo.getUaType();

        // The toolbar belongs to the host activity, so it is found through getActivity rather than
        // in this fragment's layout.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_home);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setTitle("Profile");

        StudentInformation studentInformation = new StudentInformation();
        // Created before populateUserInfo because that method may call presenter.loadPhoto
        // straight away.
        presenter = new StudentPresenter(this);

        populateUserInfo();
        logScreenView();

        // All three tiles are first reset to full opacity with their locks hidden, so only the
        // admin branch below changes the personal tile.
        llPostalDetails.setAlpha(1f);
        llContactDetails.setAlpha(1f);
        llPersonalDetails.setAlpha(1f);

        ivPersonalInfoLock.setVisibility(View.GONE);
        ivPostalInfoLock.setVisibility(View.GONE);
        ivContactInfoLock.setVisibility(View.GONE);

        tvHomeName.setText(userInfo.getUserName());

        // For an ADMIN user the personal tile drops to alpha 0.5 and shows its lock;
        // clickPersonalDetails checks the same condition and shows a toast instead of opening the
        // screen.
        if (userType == UserType.ADMIN.getCode()) {
            llPersonalDetails.setAlpha(0.5f);
            ivPersonalInfoLock.setVisibility(View.VISIBLE);
        }

        ivHomeProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preferences are read again at tap time, so a photo cached by showPhoto after
                // the screen opened is still shown. An empty default means nothing is cached, and
                // showFullImageDialog ignores it.
                sharedPreferences = getActivity().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);
                showFullImageDialog(sharedPreferences.getString(uaNumber, ""));
            }
        });


        return view;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showSessionExpired() {

    }

    @Override
    public void showStatus(Status status) {

    }

    @Override
    public void showStudentInfo(StudentInformation studentInformation) {

    }

    @Override
    public void showPhoto(UserPhoto studentPhoto) {
        // A null photo leaves both the cache and the image view unchanged. Once a photo is stored,
        // later populateUserInfo calls find a non-empty value and skip the load.
        if (studentPhoto != null) {

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(uaNumber, studentPhoto.getPhoto());
            editor.apply();
            showProfilePhoto(studentPhoto.getPhoto());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Decodes the base64 text through AppUtils.decodeBitmap and does nothing for null, empty or
     * undecodable input. The dialog is set not cancelable, so it closes only through the close
     * icon's listener.
     */
    public void showFullImageDialog(String photoBase64) {
        if (photoBase64 != null && !photoBase64.equals("")) {
            Bitmap photoBitmap = AppUtils.decodeBitmap(photoBase64);
            if (photoBitmap != null) {
                Dialog builder = new Dialog(getActivity());
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.setCancelable(false);
                builder.setContentView(R.layout.dialog_image);

                ImageView mainImageView = builder.findViewById(R.id.iv_main_img);
                ImageView closeView = builder.findViewById(R.id.iv_close);
                Window window = builder.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();

                wlp.gravity = Gravity.CENTER;
                // Clears the blur flag so the screen behind the image is not blurred.
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(wlp);
                // Wrap-content sizing lets the dialog take the size of the image layout instead of
                // a fixed window size.
                builder.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                builder.show();

                mainImageView.setImageBitmap(photoBitmap);

                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
                builder.show();

            }
        }
    }

    /**
     * No ids are given here; the binding class attaches this handler to ll_personal_details. The
     * "info" extra picks the section to show and "UA_No" identifies whose data to show.
     */
    @OnClick
    void clickPersonalDetails(View v) {
        if (userType == UserType.ADMIN.getCode()) {
            Toast.makeText(getActivity(), "Service not avaialble", Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(getActivity(), FacultyInformationActivity.class);
            intent.putExtra("info", "personal_info");
            intent.putExtra("UA_No", uaNumber);
            startActivity(intent);
        }
    }


    /**
     * Same screen as the personal tile, with "contacts_info" as the section and no admin check.
     */
    @OnClick
    void clickContactDetails(View v) {
        Intent intent = new Intent(getActivity(), FacultyInformationActivity.class);
        intent.putExtra("info", "contacts_info");
        intent.putExtra("UA_No", uaNumber);
        startActivity(intent);
    }

    /**
     * Opens the same detail screen with "postal_info" as the section.
     */
    @OnClick
    void clickPostalDetails(View v) {
        Intent intent = new Intent(getActivity(), FacultyInformationActivity.class);
        intent.putExtra("info", "postal_info");
        intent.putExtra("UA_No", uaNumber);
        startActivity(intent);
    }

    @OnClick
    void clickChangePassword(View v) {
        startActivity(new Intent(getActivity(), ChangePasswordFragment.class));
    }

    @OnClick
    void clickLogout(View v) {
        LogoutDialog logoutDialog = new LogoutDialog(getActivity());
    }

    @OnClick
    void clickShareApp(View v) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The shared text is a header line, then the app name, then the store link built on
            // the next line.
            String shareBody = "\nCheck out the App :\n\n" + getResources().getString(R.string.app_name);
            String link = ":\n https://play.google.com/store/apps/details?id=com.melmetra.sdycce\n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody + link);
            // Any failure while building or starting the chooser is caught and dropped, so the tap
            // then has no effect.
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {

        }
    }

    @OnClick
    void clickRateUs(View v) {

        try {
            // The market: scheme opens an installed store app. If no activity handles it,
            // ActivityNotFoundException switches to the same listing as a web URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }

    /**
     * Fills the header from userInfo and chooses between the cached photo and a fresh load. It
     * then picks student details or designation by account type.
     */
    public void populateUserInfo() {
        if (userInfo != null) {
            tvHomeName.setText(userInfo.getUserName());
            tvHomeCollegeName.setText(userInfo.getCollegeName());

            sharedPreferences = getActivity().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);
            // An empty string marks "not cached" and triggers a load through the presenter, whose
            // result comes back in showPhoto.
            if (sharedPreferences.getString(uaNumber, "").equals("")) {
                presenter.loadPhoto(uaNumber);
            } else {
                showProfilePhoto(sharedPreferences.getString(uaNumber, ""));
            }

            // STUDENT and PARENTS accounts take the student branch, which hides the designation;
            // every other type, ADMIN included, shows its designation.
            if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode()) {
                showStudentDetails(userInfo);
                llUserInfoView.setVisibility(View.VISIBLE);
                tvHomeDesignation.setVisibility(View.GONE);
            } else {
                showDesignation(userInfo);
            }
        }
    }

    private void showDesignation(UserInfo userInfo) {
        tvHomeDesignation.setVisibility(View.VISIBLE);
        tvHomeDesignation.setText(userInfo.getUaDesignation());
        llUserInfoView.setVisibility(View.VISIBLE);
        setContentVisibility(View.GONE);
    }

    private void showStudentDetails(UserInfo userInfo) {
        setContentVisibility(View.VISIBLE);
        String regNumberText = "Reg No : " + userInfo.getRegNo();
        String branchText = userInfo.getBranchName();
        String semesterText = " Sem : " + userInfo.getSemesterName();
    }

    private void setContentVisibility(int i) {
    }

    /**
     * The image view is made visible and filled only after a successful decode; null, empty or
     * undecodable text leaves it as it was.
     */
    private void showProfilePhoto(String base64Photo) {

        if (base64Photo != null && !base64Photo.equals("")) {
            Bitmap photoBitmap = AppUtils.decodeBitmap(base64Photo);
            if (photoBitmap != null) {
                ivHomeProfile.setVisibility(View.VISIBLE);
                ivHomeProfile.setImageBitmap(photoBitmap);

            }
        }
    }

    /**
     * Reports the screen name to the app tracker and Firebase Analytics, then logs a bundle with
     * the user name, branch and this class's simple name. Any exception, including one from a null
     * UserInfo, goes to trackError with an "FCMERROR-" prefix and is printed, so analytics errors
     * never reach onCreateView.
     */
    public void logScreenView() {
        try {
            MyApplication.getInstance().trackScreenView("Student Information");
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "Student Information", null /* class override */);

            UserInformationDao userInformationDao = new UserInformationDao();
            UserInfo userInfo = userInformationDao.getUserInfo();

            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "USERINFO");
            params.putString("USERNAME", userInfo.getUserName());
            params.putString("BRANCH", userInfo.getBranchName());
            params.putString("SCREENNAME", this.getClass().getSimpleName());
            MyApplication.getInstance().logEvent(params);
        } catch (Exception e) {
            MyApplication.getInstance().trackError("FCMERROR-" + e.toString());
            e.printStackTrace();
        }
    }
}
