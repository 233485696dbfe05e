/*
 * Tests how a signed-in student reaches AlumniPortalActivity from the dashboard. The screen loads
 * the address that CollegeServer reports into its web view. When the server reports no address, it
 * shows its not-found view and hides the web view instead.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import collegeserver.CollegeServer;

@RunWith(RobolectricTestRunner.class)
public class AlumniPortalActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * Reaches the screen the way the app does: signs in, taps the dashboard tile with that label
     * through MainActivityTest.clickTile, then starts the activity with the intent that tap
     * produced.
     */
    private static AlumniPortalActivity portal() {
        Intent intent = MainActivityTest.clickTile(TestSupport.signIn("SD22CS001", "student@123"), "Sample College Alumni Portal");
        return TestSupport.open(AlumniPortalActivity.class, intent);
    }

    @Test
    public void studentOpensTheAlumniPortalTheServerNames() {
        WebView web = portal().findViewById(R.id.wv_company);
        // The address is known only after the network answer reaches the main looper, so the
        // loaded URL is polled rather than asserted once.
        TestSupport.waitUntil(() -> "https://alumni.example.edu/".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void withoutAnAddressTheNotFoundViewShows() {
        // Cleared before signing in, so the screen's request already finds no address.
        CollegeServer.setAlumniPortal(null);
        AlumniPortalActivity portal = portal();
        TestSupport.waitUntil(() -> portal.findViewById(R.id.ll_notfound_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, portal.findViewById(R.id.wv_company).getVisibility());
    }
}
