package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsActivityTest {

    /** Nothing in the app opens it: started by its manifest entry, it shows its title and its footer opens the company page. */
    @Test
    public void itStartsFromItsManifestEntry() {
        PersonalDetailsActivity screen = TestSupport.open(PersonalDetailsActivity.class, new Intent());
        assertEquals("Student Information", screen.getSupportActionBar().getTitle());
        screen.findViewById(R.id.fl_footer).performClick();
        assertEquals(CompanyWebActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
