/*
 * A fragment version of the contact-details list: it inflates its layout, binds the recycler view,
 * and fills it from a StudentInformation passed in the fragment arguments. A missing object leaves
 * the list without an adapter.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.Data;
import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.utils.BundleKey;
import com.melmetra.sdycce.viewImpl.adapter.PersonalInfoAdapter;

import java.util.List;

public class ContactInfoFragment extends Fragment {

    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_details, container, false);
        ButterKnife.bind(this, view);

        try {
            // Null arguments cause a NullPointerException that is only printed, and the inflated
            // view is still returned with an empty list.
            Bundle bundle = getArguments();
            StudentInformation studentInformation = (StudentInformation) bundle.get(BundleKey.STUDENT_INFO.getKey());
            PersonalInfoAdapter personalInfoAdapter;
            if (studentInformation != null) {
                // Unlike ContactInfoActivity, there is no null check on the contact list here;
                // whatever getContactInfo returns goes straight to the adapter.
                List<Data> contactInfos = studentInformation.getContactInfo();
                personalInfoAdapter = new PersonalInfoAdapter(getActivity(), contactInfos);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(personalInfoAdapter);

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return view;
    }
}
