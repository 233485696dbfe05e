/*
 * Lists sanctioned leaves from an ApplyLeaveResponse passed in the arguments under LEAVE_DETAILS.
 * onCreateView binds the views, reads the response and calls showSanctionLeaves. That method fills
 * the ListView through SanctionLeaveAdapter, or shows a snackbar when the list is empty.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.snackbar.Snackbar;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.ApplyLeaveResponse;
import com.melmetra.sdycce.model.vo.SanctionLeave;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.viewImpl.adapter.SanctionLeaveAdapter;

import java.util.List;

public class SanctionLeaveFragment extends Fragment {

    @BindView(R.id.lv_sanction_status)
    ListView lvSanctionStatus;
    @BindView(R.id.rl_sanction_leave)
    RelativeLayout rlSanctionLeave;

    private Context context;
    private ApplyLeaveResponse leaveResponse;

    public SanctionLeaveFragment() {
    }

    /**
     * A null response or a null list leaves the screen blank with no message. Only an empty list
     * shows the snackbar, anchored on rlSanctionLeave.
     */
    private void showSanctionLeaves() {

        if (leaveResponse != null) {

            List<SanctionLeave> lveList = leaveResponse.getSanctionLeaveList();
            if (lveList != null) {
                if (lveList.size() == 0) {
                    AppUtils.showSnackbar(rlSanctionLeave, "Sanction Leave not available", Snackbar.LENGTH_SHORT);

                } else {
                    SanctionLeaveAdapter sanctionLeaveAdapter = new SanctionLeaveAdapter(context, lveList);
                    lvSanctionStatus.setAdapter(sanctionLeaveAdapter);
                }

            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sanction_leave, container, false);
        ButterKnife.bind(this, view);

        // Must be set before showSanctionLeaves runs, since it is passed to the adapter there.
        context = getActivity().getApplicationContext();
        // getArguments() is used unchecked, so the fragment needs arguments or this throws
        // NullPointerException; a missing LEAVE_DETAILS entry just gives null.
        leaveResponse = (ApplyLeaveResponse) getArguments().getSerializable("LEAVE_DETAILS");
        showSanctionLeaves();

        MyApplication.getInstance().trackScreenView("Sanction leave fragment");

        return view;
    }

}
