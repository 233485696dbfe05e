/*
 * main runs the launch test through JUnit and exits with 0 or 1 depending on the result. launch
 * starts the server from TestSupport and takes the launcher activity from the package manager. It
 * then takes that activity through its lifecycle and drains the main looper. Finally it walks the
 * window's view tree with dump and draws the tree into a bitmap.
 */
package com.melmetra.sdycce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The start under Robolectric: starts the college server's stand-in, opens the manifest's launcher
 * activity, prints the visible screen (the texts of its views) and saves a PNG of it.
 * Run it with: mvn -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMain {
    public static void main(String[] args) {
        // Failures are printed as stack traces, so a failed run shows why as well as exiting with
        // 1.
        Result r = JUnitCore.runClasses(LaunchMain.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        TestSupport.startServer();
        // The launcher component comes from the manifest, so the test follows whichever activity
        // is marked as launcher.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, post-create, resume and visible, so the window has a
        // laid-out decor view.
        Activity a = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs main-thread work posted during setup before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView();
        System.out.println("screen: " + launcher.getSimpleName());
        dump(root, "");
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/launch.png");
        // Creates target/screenshots if it is missing; an existing launch.png is overwritten.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // An invisible or gone view hides its whole subtree, so the walk stops there.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Uses the text, or the hint in brackets when the text is empty; for example, an empty
            // field with hint Password prints EditText "[Password]". With neither text nor hint,
            // nothing is printed.
            String text = t.getText().length() > 0 ? t.getText().toString()
                    : t.getHint() != null ? "[" + t.getHint() + "]" : null;
            if (text != null) {
                System.out.println(indent + v.getClass().getSimpleName() + " \"" + text + "\"");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds two spaces of indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
