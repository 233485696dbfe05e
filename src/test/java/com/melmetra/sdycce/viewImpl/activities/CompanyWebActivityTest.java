/*
 * Checks that tapping the login screen's footer starts CompanyWebActivity, whose web view loads
 * the address held in the company_url string resource. The test needs no CollegeServer, so it has
 * no setUp.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompanyWebActivityTest {

    @Test
    public void theLoginFooterOpensTheCompanysWebPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The footer works before any sign-in; nextStarted picks up the intent its click issued.
        login.findViewById(R.id.fl_footer).performClick();
        CompanyWebActivity web = TestSupport.open(CompanyWebActivity.class, TestSupport.nextStarted(login));

        WebView page = web.findViewById(R.id.wv_company);
        assertEquals(web.getString(R.string.company_url), shadowOf(page).getLastLoadedUrl());
    }
}
