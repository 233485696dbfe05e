/*
 * Sets up a toolbar with an up arrow and the student-details title, then places
 * StudentInformationFragment in navigation_frame; the up arrow closes the screen.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.viewImpl.fragments.StudentInformationFragment;

/**
 * Student detail tile of the student-info dashboard. Hosts StudentInformationFragment, which looks
 * a student up by registration number (or shows the signed-in student's own profile) and sets the
 * title of this screen's toolbar_home.
 */
public class StudentDetailActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_home)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.title_student_details));
        }
        // On recreation the fragment manager restores the earlier fragment with its state, and
        // replacing it again would throw that state away.
        if (savedInstanceState == null) {
            StudentInformationFragment fragment = new StudentInformationFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The class's simple name serves as the tag, so findFragmentByTag can find the
            // fragment again.
            fragmentTransaction.replace(R.id.navigation_frame, fragment, StudentInformationFragment.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
