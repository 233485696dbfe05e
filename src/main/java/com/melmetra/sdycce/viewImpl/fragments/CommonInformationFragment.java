/*
 * Shows a list of common user information in a vertical RecyclerView, reading that list from the
 * fragment's arguments under the COMMON_DISPLAY key and handing it to PersonalInfoAdapter.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.BundleKey;
import com.melmetra.sdycce.viewImpl.adapter.PersonalInfoAdapter;

import java.util.List;

public class CommonInformationFragment extends Fragment {

    private View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_common_information, container, false);
        final RecyclerView rvPersonalInfo = this.rootView.findViewById(R.id.rv_common_info);
        // The argument is stored as a Serializable and cast to a raw List; when it is absent the
        // RecyclerView gets no adapter or layout manager and shows nothing.
        List commonUserInfo = (List) getArguments().getSerializable(BundleKey.COMMON_DISPLAY.getKey());
        if (commonUserInfo != null) {
            PersonalInfoAdapter adapter = new PersonalInfoAdapter(getActivity().getApplicationContext(), commonUserInfo);
            rvPersonalInfo.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
            rvPersonalInfo.setAdapter(adapter);
        }
        return this.rootView;
    }
}
