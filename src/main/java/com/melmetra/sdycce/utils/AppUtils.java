package com.melmetra.sdycce.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdycce.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens: screen tracking, messages, Base64 images, animations and dates.
 * Dates on screen are dd-MM-yyyy; dates to and from the server are yyyy-MM-dd.
 */
public class AppUtils {

    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String SCREEN_DATE = "dd-MM-yyyy";

    // ---- screen tracking (hands the screen name to MyApplication's analytics) ----

    public static void logScreen(Context context, String screenName) {
        MyApplication.getInstance().trackScreenView(screenName);
    }

    // ---- messages ----

    public static void showSnackbar(View view, String message, int duration) {
        Snackbar.make(view, message, duration).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // ---- Base64 images ----

    /**
     * Decodes Base64 image data (as the server sends photos) into a Bitmap; null when the data
     * is not a decodable image.
     */
    public static Bitmap decodeBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // ---- animations ----

    /**
     * Fade-in for the company name line.
     */
    public static Animation loadAnimation(Context context) {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(1000);
        return animation;
    }

    /**
     * Zoom-in for the company name line.
     */
    public static Animation loadCompanyAnimation(Context context) {
        Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        return animation;
    }

    // ---- dates ----

    /**
     * Position of today in a Monday-to-Saturday list: Monday 0 ... Saturday 5, Sunday 0.
     */
    public static int getCurrentDayIndex() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 0 : day - Calendar.MONDAY;
    }

    /**
     * Writes a server date (yyyy-MM-dd, anything after it ignored) in the given pattern. Text that
     * is not such a date is returned as it is.
     */
    public static String formatDate(String date, String pattern) {
        try {
            Date parsed = new SimpleDateFormat(SERVER_DATE, Locale.UK).parse(date);
            return new SimpleDateFormat(pattern, Locale.UK).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Turns the shown dd-MM-yyyy date of birth into yyyy-MM-dd for the server.
     */
    public String formatDob(String dob) {
        return convertDateFormat(dob);
    }

    /**
     * Turns dd-MM-yyyy text into yyyy-MM-dd. Unparseable text gives null.
     */
    public String convertDateFormat(String date) {
        try {
            Date parsed = new SimpleDateFormat(SCREEN_DATE, Locale.UK).parse(date);
            return new SimpleDateFormat(SERVER_DATE, Locale.UK).format(parsed);
        } catch (ParseException e) {
            return null;
        }
    }
}
