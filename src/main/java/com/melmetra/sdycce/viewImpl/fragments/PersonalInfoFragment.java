/*
 * Fragment form of the personal details list. It reads StudentInformation from its arguments under
 * the STUDENT_INFO key and shows getStudentInfo() through PersonalInfoAdapter in a vertical
 * RecyclerView. Unlike PersonalInfoActivity, it shows no message when data is missing; the view is
 * returned with an empty list.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Context;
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

public class PersonalInfoFragment extends Fragment {


    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;


    public PersonalInfoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_personal_details, container, false);
        ButterKnife.bind(this, view);
        StudentInformation studentInfo;

        // getActivity() is non-null here because the fragment is attached while its view is
        // created; its application context feeds the adapter.
        Context context = getActivity().getApplicationContext();
        Bundle b = getArguments();
        try {
            // Null arguments throw here and are printed below, which leaves the list empty. A
            // value of another type raises ClassCastException, which the catch does not handle.
            studentInfo = (StudentInformation) b.get(BundleKey.STUDENT_INFO.getKey());

            // Only the info object is checked; a null getStudentInfo() result goes to the adapter
            // as it is.
            if (studentInfo != null) {
                List<Data> studentInfoList = studentInfo.getStudentInfo();
                PersonalInfoAdapter personalInfoAdapter = new PersonalInfoAdapter(context, studentInfoList);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(personalInfoAdapter);
            }
        } catch (NullPointerException e) {
            // The failure is only printed to the log, and the user sees an empty list.
            e.printStackTrace();
        }

        return view;
    }

}
