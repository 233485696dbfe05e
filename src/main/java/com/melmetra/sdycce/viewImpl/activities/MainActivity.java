package com.melmetra.sdycce.viewImpl.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.NavigationHelper;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.dialog.LogoutDialog;
import com.melmetra.sdycce.presenter.impl.MisNotificationPresenter;
import com.melmetra.sdycce.presenter.impl.NoticePresenter;
import com.melmetra.sdycce.model.Dao.FeatureDao;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.MisNotification;
import com.melmetra.sdycce.model.vo.MisNotificationResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter.MisNotificationCallback;
import com.melmetra.sdycce.util.BadgeDrawable;
import com.melmetra.sdycce.utils.CourseAction;
import com.melmetra.sdycce.utils.PrefKey;
import com.melmetra.sdycce.utils.UserType;
import com.melmetra.sdycce.view.contract.MisNotificationView;
import com.melmetra.sdycce.viewImpl.fragments.FacultyInformationFragment;
import com.melmetra.sdycce.viewImpl.fragments.HomeFragment;
import com.melmetra.sdycce.viewImpl.fragments.SessionExpireDialogFragment;
import com.melmetra.sdycce.viewImpl.fragments.StudentInformationFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, MisNotificationView {
    @BindView(R.id.toolbar_home)
    Toolbar toolbar;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    UserInfo userInfo;
    String voiceQuery;
    List<String> matchedCommands;
    MisNotificationCallback notificationPresenter;
    CountDownTimer pollTimer;
    UserInformationDao userInformationDao;
    Menu optionsMenu;
    private Fragment currentFragment = null;
    int currentTab = 0;

    private void handleVoiceQuery() {
        List<String> commandsList = new ArrayList<>();
        commandsList.add("attendance");
        commandsList.add("attendance by subject");
        commandsList.add("internal mark");
        commandsList.add("result");
        commandsList.add("fees paid");
        commandsList.add("my information");
        commandsList.add("home");
        commandsList.add("change password");
        commandsList.add("payslip");
        commandsList.add("in out time");
        matchedCommands = filterCommands(voiceQuery, commandsList);
        // Only the first matched command is navigated to; the loop always breaks after one pass.
        if (matchedCommands != null && matchedCommands.size() > 0) {
            for (String pageName : matchedCommands) {
                navigateTo(pageName);
                break;
            }
        } else {
            Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean matchesCommand(String query, String target, List<String> commandsList) {
        // Exact phrases from the list, and any one-word query, are matched as substrings of the
        // target. A query of "fees" matches "fees paid", and "attendance" matches both
        // "attendance" and "attendance by subject".
        if (query.contains(" ") && !commandsList.contains(query)) {
            // Try the query with each of its words removed
            String[] words = query.split(" ");
            // Example: "show attendance" with "show" removed leaves " attendance". After trimming,
            // that is contained in the target "attendance", so the query matches. replace()
            // removes every occurrence of the word, including inside other words.
            for (String word : words) {
                String patternWithoutWord = query.replace(word, "");
                // This check ignores the target, so when it hits, every command in the list passes
                // the filter. Unlike the target check, it is case-sensitive and untrimmed.
                if (commandsList.contains(patternWithoutWord))
                    return true;
                if (target.toLowerCase().contains(patternWithoutWord.toLowerCase().trim())) {
                    System.out.println("pattern= " + patternWithoutWord + "\n");
                    return true;
                }
            }
            return false;
        } else {
            // Throws if query is null; voiceQuery comes from the first recognition result.
            return target.toLowerCase().contains(query.toLowerCase());
        }
    }

    private void startPolling() {
        // With 10500 ms total and a 10000 ms interval, each cycle polls on start() and then
        // finishes about 500 ms after the interval. The restart in onFinish then begins the next
        // cycle, so a poll runs roughly every 10.5 s.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        pollTimer = new CountDownTimer(10500, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
                notificationPresenter.loadUnreadCount(userInfo.getUaNo());
            }

            @Override
            public void onFinish() {
                // Restart so polling keeps going until cancelled
                this.start();
            }
        };
        pollTimer.start();
    }

    private void stopPolling() {
        // Cancelling also stops onFinish from restarting the timer.
        pollTimer.cancel();
    }

    /**
     * Keeps the order of commandsList. handleVoiceQuery acts only on the first match, so list
     * order is the priority when several commands match.
     */
    static List<String> filterCommands(String query, List<String> commandsList) {
        List<String> filterList = new ArrayList<>();
        for (String command : commandsList) {
            if (matchesCommand(query, String.valueOf(command), commandsList))
                filterList.add(String.valueOf(command));
        }
        return filterList;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_home:
                // currentTab lets onResume re-check the matching bottom item.
                currentTab = 0;
                HomeFragment fragment = new HomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.swipe_right_enter, R.anim.swipe_right_exit);
                fragmentTransaction.replace(R.id.navigation_frame, fragment, HomeFragment.class.getSimpleName());
                fragmentTransaction.commit();
                return true;
            case R.id.menu_profile:
                currentTab = 1;
                // Types 1, 3 and 5 get the faculty screen; 2, 9, 17 and 18 fall through to the
                // student screen. Any other type leaves the frame unchanged, but the tab still
                // reports as selected.
                switch (userInformationDao.getUserInfo().getUaType()) {

                    case 1:
                        FacultyInformationFragment facultyfragment = new FacultyInformationFragment();
                        FragmentTransaction facultyfragmentTransaction = getSupportFragmentManager().beginTransaction();
                        facultyfragmentTransaction.setCustomAnimations(R.anim.swipe_right_enter, R.anim.swipe_right_exit);
                        facultyfragmentTransaction.replace(R.id.navigation_frame, facultyfragment, FacultyInformationFragment.class.getSimpleName());
                        facultyfragmentTransaction.commit();
                        break;
                    case 2:

                    case 9:

                    case 17:

                    case 18:
                        StudentInformationFragment studentfragment = new StudentInformationFragment();
                        final FragmentTransaction StudentfragmentTransaction = getSupportFragmentManager().beginTransaction();
                        StudentfragmentTransaction.setCustomAnimations(R.anim.swipe_right_enter, R.anim.swipe_right_exit);
                        StudentfragmentTransaction.replace(R.id.navigation_frame, studentfragment, StudentInformationFragment.class.getSimpleName());
                        StudentfragmentTransaction.commit();
                        break;
                    case 3:
                    case 5:
                        FacultyInformationFragment informationFragment = new FacultyInformationFragment();
                        FragmentTransaction infoFragmentTransaction = getSupportFragmentManager().beginTransaction();
                        infoFragmentTransaction.setCustomAnimations(R.anim.swipe_right_enter, R.anim.swipe_right_exit);
                        infoFragmentTransaction.replace(R.id.navigation_frame, informationFragment, FacultyInformationFragment.class.getSimpleName());
                        infoFragmentTransaction.commit();
                        break;
                }


                return true;

        }
        // Returning false leaves an unknown item unselected.
        return false;
    }

    @Override
    public void showNotifications(List<MisNotification> items) {

    }

    @Override
    public void showError(Status getStatus) {

    }

    @Override
    public void reloadNotifications(Status status) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request code 100 is read as a speech-recognition result. Entry 0 of EXTRA_RESULTS is
            // the recognizer's top-ranked match.
            case 100:
                if (resultCode == RESULT_OK && null !=
                        data) {
                    ArrayList<String> result =
                            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    voiceQuery = result.get(0);
                    handleVoiceQuery();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Fragment currentFragment;
            // The tag must equal HomeFragment's simple name, which is the tag every transaction
            // here uses. If another fragment type had this tag, the cast would throw and be
            // tracked below.
            currentFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
            // Back never finishes the activity here. On the home fragment it may open the logout
            // dialog, and elsewhere it swaps in a fresh home fragment.
            if (currentFragment != null && currentFragment.isVisible()) {
                new LogoutDialog(this);
            } else {
                this.currentFragment = new HomeFragment();
                final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.navigation_frame, this.currentFragment, this.currentFragment.getClass().getSimpleName());
                fragmentTransaction.commit();
            }
        } catch (Exception ex) {
            MyApplication.getInstance().trackException(ex);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Main Activity Back Press");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        userInformationDao = new UserInformationDao();
        userInfo = userInformationDao.getUserInfo();
        setSupportActionBar(toolbar);
        setTitle("Dashboard");
        registerFcmToken();
        getSharedPreferences(
                PrefKey.KEY_USER_ATTENDANCE.getKey(),
                Context.MODE_PRIVATE);
        navigation.setOnNavigationItemSelectedListener(this);
        NavigationHelper.setupNavigation(navigation);
        // Null keeps the icons' own colours instead of tinting them.
        navigation.setItemIconTintList(null);
        boolean isClose = getIntent().getBooleanExtra("EXIT", false);
        // finish() does not return; the rest of onCreate still runs.
        if (isClose) {
            finish();
        }
        boolean isExit = getIntent().getBooleanExtra("EXIT", false);

        if (isExit) {
            finish();
        }
        try {
            HomeFragment fragment = new HomeFragment();
            final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.navigation_frame, fragment, fragment
                    .getClass().getSimpleName());
            fragmentTransaction.commit();
            MyApplication.getInstance().trackScreenView("MainActivity");
        } catch (Exception ex) {
            MyApplication.getInstance().trackException(ex);
            MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Main Activity Home Fragment Display");
        }

        // Must be assigned before onResume, where polling first calls it.
        notificationPresenter = new MisNotificationPresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.student_option_menu, menu);

        optionsMenu = menu;
        // Both items start hidden, so they stay hidden for every type except 2, 3 and 9.
        menu.findItem(R.id.menu_message).setVisible(false);
        menu.findItem(R.id.menu_notification).setVisible(false);
        final Map<Integer, Boolean> menuFeatureList = new FeatureDao().getFeatures();
        // For these types the map must hold both feature ids, because a missing key unboxes null
        // and throws. A null map is handled as an expired session.
        if (menuFeatureList != null) {
            final UserInfo userInfo = new UserInformationDao().getUserInfo();
            switch (userInfo.getUaType()) {
                case 2:
                    menu.findItem(R.id.menu_message).setVisible(menuFeatureList.get(CourseAction.MESSAGE.getId()));
                    menu.findItem(R.id.menu_notification).setVisible(menuFeatureList.get(CourseAction.MIS_NOTIFICATION.getId()));
                    break;
                case 3:
                case 9:
                    menu.findItem(R.id.menu_notification).setVisible(menuFeatureList.get(CourseAction.MIS_NOTIFICATION.getId()));
                    menu.findItem(R.id.menu_message).setVisible(menuFeatureList.get(CourseAction.MESSAGE.getId()));
                    break;
            }
        } else {
            try {
                new SessionExpireDialogFragment().show(getSupportFragmentManager(), "Menu");
            } catch (Exception ex) {
                MyApplication.getInstance().trackError(ex.toString());
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Configure Drawer");
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();
        switch (item.getItemId()) {
            case R.id.menu_message:
                intent = new Intent(this, MessageActivity.class);
                // Reuses MessageActivity if it is already on top instead of stacking another.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.menu_notification:
                intent = new Intent(this, NotificationActivity.class);
                startActivity(intent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Re-checks the tab last chosen, since the bottom item state is set here rather than
            // restored. Any failure falls back to a fresh home screen.
            if (currentTab == 0) {
                MenuItem menuItem = navigation.getMenu().findItem(R.id.menu_home);
                menuItem.setChecked(true);
            } else if (currentTab == 1) {
                MenuItem menuItem = navigation.getMenu().findItem(R.id.menu_profile);
                menuItem.setChecked(true);
            }
        } catch (Exception ex) {
            navigation.getMenu().findItem(R.id.menu_home).setChecked(true);
            final HomeFragment fragment = new HomeFragment();
            final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.swipe_right_enter, R.anim.swipe_right_exit);
            fragmentTransaction.replace(R.id.navigation_frame, fragment, HomeFragment.class.getSimpleName());
            fragmentTransaction.commit();
        }
        UserInfo userinfo = userInformationDao.getUserInfo();
        // Paired with stopPolling in onStop; each resume creates a new timer.
        startPolling();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopPolling();

    }

    public void navigateTo(String pageName) {
        // Only these three page names lead anywhere; every other matched command is ignored.
        switch (pageName) {
            case "payslip":
                startActivity(new Intent(this, PaySlipActivity.class));
                break;
            case "home":
                final HomeFragment fragment = new HomeFragment();
                final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.navigation_frame,
                        fragment,
                        "HomeFragment");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case "my information":
                // User types other than faculty, staff, student and parents get nothing.
                if (userInfo.getUaType() == UserType.FACULTY.getCode() || userInfo.getUaType() == UserType.STAFF.getCode()) {
                    final FacultyInformationFragment facultyInformationFragment = new FacultyInformationFragment();
                    final FragmentTransaction facultyInformationTransaction = getSupportFragmentManager().beginTransaction();
                    facultyInformationTransaction.replace(R.id.navigation_frame,
                            facultyInformationFragment,
                            "FacultyInformationFragment");
                    facultyInformationTransaction.addToBackStack(null);
                    facultyInformationTransaction.commit();
                } else if (userInfo.getUaType() == UserType.STUDENT.getCode() || userInfo.getUaType() == UserType.PARENTS.getCode()) {
                    startActivity(new Intent(this, StudentInformationActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showExpireDialog() {

    }

    /**
     * Updates an existing BadgeDrawable in place, or else installs a new one in the ic_badge
     * layer.
     */
    public static void setNotificationBadge(Context context, LayerDrawable
            layer, String count) {
        BadgeDrawable badge;

        // Reuse drawable if possible
        Drawable reuse = layer.findDrawableByLayerId(R.id.ic_badge);

        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }
        badge.setCount(count);
        // mutate() stops the badge change from leaking into other icons that share this drawable's
        // state.
        layer.mutate();

        layer.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    @Override
    public void onMisNotificationResponse(MisNotificationResponse notificationResponse) {
        // Needs onCreateOptionsMenu to have run and the icon to be a LayerDrawable.
        LayerDrawable icon = (LayerDrawable) optionsMenu.findItem(R.id.menu_notification).getIcon();

        Drawable badge = icon.findDrawableByLayerId(R.id.ic_badge);
        // With no badge yet, a count of exactly "0" adds nothing. An existing badge is always
        // updated, even down to "0".
        if (badge == null || !(badge instanceof BadgeDrawable)) {
            if (notificationResponse.getUnreadNotificationCount().equals("0")) {
                return;
            }
            setNotificationBadge(this, icon, notificationResponse.getUnreadNotificationCount());

        }
        setNotificationBadge(this, icon, notificationResponse.getUnreadNotificationCount());
    }

    public void registerFcmToken() {
        try {
            // Get token
            String token = FirebaseInstanceId.getInstance().getToken();
            // A non-numeric UaNo skips registration; other exceptions propagate out of onCreate.
            int uaNo = Integer.parseInt(new UserInformationDao().getUserInfo().getUaNo());
            NoticePresenter presenter = new NoticePresenter(MainActivity.this);
            presenter.saveFcmToken(uaNo, token);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }
}
