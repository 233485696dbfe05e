package com.melmetra.sdycce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melmetra.sdycce.viewImpl.activities.LoginActivity;
import com.melmetra.sdycce.viewImpl.activities.MainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import collegeserver.CollegeServer;

/** What the tests share: the server's stand-in, waiting for the app's network calls, signing in. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the server's stand-in (once per JVM) and puts its state back to the seed. */
    public static void startServer() {
        asOnAndroid();
        CollegeServer.startForApp();
        CollegeServer.reset();
    }

    /**
     * Makes the host behave as Android does for the app: Retrofit posts its answers to the main
     * looper only on a "Dalvik" VM (its Platform is chosen once per sandbox, when first loaded);
     * butterknife's click debounce is re-enabled by a task on the main looper, which Robolectric
     * drops when a test ends, so it is re-enabled here. Material's SnackbarManager is one per
     * sandbox: a snackbar that an earlier test left showing (its timeout dropped the same way) would
     * stay current, and the next one, queued behind it and held only weakly, could be lost to a
     * garbage collection; so each test gets a new manager.
     */
    private static void asOnAndroid() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds: Retrofit's answers arrive on it. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the given one started next, once it has. */
    public static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Types the credentials into a new LoginActivity and submits them. */
    public static LoginActivity submitLogin(String username, String password) {
        return submitLogin(Robolectric.buildActivity(LoginActivity.class).setup().get(), username, password);
    }

    /** Types the credentials into the given LoginActivity and submits them. */
    public static LoginActivity submitLogin(LoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.edt_login_username)).setText(username);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(password);
        login.findViewById(R.id.btn_login_submit).performClick();
        return login;
    }

    /**
     * Signs in from LoginActivity and opens the dashboard it starts. Android shows the window (which
     * queues the options menu's creation) in the same step as onResume (which starts the unread-count
     * polling); Robolectric idles between the two, so the window is shown first here.
     */
    public static MainActivity signIn(String username, String password) {
        Intent next = nextStarted(submitLogin(username, password));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).create().start().postCreate(null).visible().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Starts an activity of the app as the given one would, with the intent it started. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Whether some visible text view under the root shows the given text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
