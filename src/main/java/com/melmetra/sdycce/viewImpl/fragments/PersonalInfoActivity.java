/*
 * Shows a student's personal details, passed in the launching Intent under the STUDENT_INFO key,
 * as a vertical list below a toolbar whose up arrow closes the screen. onCreate reads the
 * serialized StudentInformation and hands its getStudentInfo() list to PersonalInfoAdapter. When
 * that list is null, or the extras or the info are missing, a "Data not available" snackbar
 * appears instead and the list stays empty.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Context;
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

public class PersonalInfoActivity extends AppCompatActivity {

    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;
    @BindView(R.id.rv_personal_info)
    RelativeLayout rvPersonalInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_info);
        // Must follow setContentView, because the bound ids exist only in the inflated layout.
        ButterKnife.bind(this);
        toolbar.setVisibility(View.VISIBLE);
        // getSupportActionBar below returns an action bar for this toolbar only after this call.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Personal Details");
        }
        StudentInformation studentInfo;

        // The application context feeds both the adapter and the layout manager.
        Context context = getApplicationContext();
        Bundle b = getIntent().getExtras();
        // A null extras bundle or a null StudentInformation throws NullPointerException inside
        // this try. The catch reports it through trackError and shows the same snackbar as the
        // null-list case.
        try {
            studentInfo = (StudentInformation) b.getSerializable(BundleKey.STUDENT_INFO.getKey());
            if (studentInfo.getStudentInfo() != null) {
                List<Data> studentInfoList = studentInfo.getStudentInfo();

                PersonalInfoAdapter personalInfoAdapter = new PersonalInfoAdapter(context, studentInfoList);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(personalInfoAdapter);
            } else {
                AppUtils.showSnackbar(findViewById(android.R.id.content), "Data not available", Snackbar.LENGTH_SHORT);
            }
        } catch (NullPointerException e) {
            MyApplication.getInstance().trackError(e.toString());
            AppUtils.showSnackbar(findViewById(android.R.id.content), "Data not available", Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the screen, and the item is still passed on to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
