package com.melmetra.sdycce;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;

/**
 * The application: loads the native library that holds the server address, opens the local
 * store and hands screen views, events and errors on to Firebase Analytics (and the log).
 */
public class MyApplication extends Application {

    private static final String TAG = "MyApplication";

    private static MyApplication instance;

    private FirebaseAnalytics firebaseAnalytics;
    private Activity currentActivity;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // ApiClient.baseUrlLive() is native and lives in this library.
        System.loadLibrary("native-lib");
        Realm.init(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    // ---- screens ----

    /**
     * Reports the screen name for the activity on screen.
     */
    public void trackScreenView(String screenName) {
        Log.i(TAG, "screen: " + screenName);
        if (currentActivity != null) {
            firebaseAnalytics.setCurrentScreen(currentActivity, screenName, null);
        }
    }

    // ---- events ----

    /**
     * Logs an event named after the category, with the action and label as parameters.
     */
    public void trackEvent(String category, String action, String label) {
        Log.i(TAG, "event: " + category + " / " + action + " / " + label);
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putString("label", label);
        firebaseAnalytics.logEvent(eventName(category), params);
    }

    /**
     * Logs the screens' user info bundle (content type, user name, branch, screen) as a
     * select-content event.
     */
    public void logEvent(Bundle params) {
        Log.i(TAG, "event: " + params);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    // ---- errors ----

    /**
     * Logs the error text and reports it as an "app_error" event.
     */
    public void trackError(String description) {
        Log.e(TAG, description);
        Bundle params = new Bundle();
        params.putString("description", description.length() > 100 ? description.substring(0, 100) : description);
        firebaseAnalytics.logEvent("app_error", params);
    }

    public void trackException(Exception e) {
        Log.e(TAG, "exception", e);
        trackError(e.toString());
    }

    /**
     * Event names are letters, digits and underscores, starting with a letter, at most 40 long.
     */
    private static String eventName(String category) {
        String name = category.replaceAll("[^A-Za-z0-9_]", "_");
        if (name.isEmpty() || !Character.isLetter(name.charAt(0))) {
            name = "event_" + name;
        }
        return name.length() > 40 ? name.substring(0, 40) : name;
    }
}
