/*
 * Shows a student's contact entries in a vertical list. It reads a serialized StudentInformation
 * from the launching intent's extras under the STUDENT_INFO key and hands its contact list to a
 * PersonalInfoAdapter. When the extras, the object or its contact list is absent, the list stays
 * empty and a "Data not available" snackbar is shown instead.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.Data;
import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.utils.BundleKey;
import com.melmetra.sdycce.viewImpl.adapter.PersonalInfoAdapter;

import java.util.List;

public class ContactInfoActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;
    @BindView(R.id.rv_contact_info)
    RelativeLayout rvContactInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_info);
        ButterKnife.bind(this);
        // The toolbar is made visible before it is installed as the action bar, so the title and
        // up arrow set below can appear.
        toolbar.setVisibility(View.VISIBLE);
         setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

            actionBar.setTitle("Contact Details");
        }


        // If the intent has no extras, or no object under the key, the calls below throw
        // NullPointerException. It is caught here, reported through trackError, and the same
        // snackbar as the null-list case is shown.
        try {
            Bundle bundle = getIntent().getExtras();
            StudentInformation studentInformation = (StudentInformation) bundle.getSerializable(BundleKey.STUDENT_INFO.getKey());
            PersonalInfoAdapter personalInfoAdapter;

            // Only a null list takes the snackbar path. An empty list still gets an adapter and
            // simply shows no rows.
            if (studentInformation.getContactInfo() != null) {
                List<Data> contactInfos = studentInformation.getContactInfo();
                personalInfoAdapter = new PersonalInfoAdapter(this, contactInfos);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(personalInfoAdapter);

            } else {
                // The snackbar is anchored to the window's content root, not to a bound layout.
                AppUtils.showSnackbar(findViewById(android.R.id.content), "Data not available", Snackbar.LENGTH_SHORT);
            }
        } catch (NullPointerException e) {
            MyApplication.getInstance().trackError(e.toString());
            AppUtils.showSnackbar(findViewById(android.R.id.content), "Data not available", Snackbar.LENGTH_SHORT);
            e.printStackTrace();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the event is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            // finish activity
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
