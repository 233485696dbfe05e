/*
 * Lets the user pick course slots for marking attendance. When the view is made, loadSlots splits
 * the course list kept statically in MarkAttendanceActivity into theory, practical and tutorial
 * lists and shows the theory one. Tapping one of the three tab labels highlights it and puts an
 * adapter for that list on screen. The OK button gathers the checked entries of the list on
 * screen, hands them to the host activity and pops this fragment, so it must be hosted by
 * MarkAttendanceActivity and allCourses must be filled before the view is created.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.AttendanceCourseDetail;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.viewImpl.activities.MarkAttendanceActivity;
import com.melmetra.sdycce.viewImpl.adapter.SlotAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceSlotFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.lv_slot)
    ListView lvSlot;

    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.tv_theory)
    TextView tvTheory;

    @BindView(R.id.tv_prac)
    TextView tvPrac;

    @BindView(R.id.tv_tut)
    TextView tvTut;

    /**
     * Adapter of the tab on screen; OK reads selections only from it, so checks made on another
     * tab are not collected.
     */
    private SlotAdapter slotAdapter;

    /**
     * Keyed "Theory", "Prac" and "Tut"; rebuilt on every loadSlots call.
     */
    private Map<String, List<AttendanceCourseDetail>> slotsByType;

    private void loadSlots() {
        List<AttendanceCourseDetail> slotsTh = new ArrayList<>();
        List<AttendanceCourseDetail> slotsPr = new ArrayList<>();
        List<AttendanceCourseDetail> slotsTu = new ArrayList<>();
        // Entries with any other getThPr code end up in none of the three lists.
        for (AttendanceCourseDetail courseDetail : MarkAttendanceActivity.allCourses) {
            //1 Theory, 2 Pr, 3 Tu
            if (courseDetail.getThPr() == 1) {
                slotsTh.add(courseDetail);
            } else if (courseDetail.getThPr() == 2) {
                // Practical and tutorial lists skip entries that contains already finds by equals,
                // unlike theory, which keeps repeats; two equal practical rows give one slot.
                if (!slotsPr.contains(courseDetail)) {
                    slotsPr.add(courseDetail);
                }
            } else if (courseDetail.getThPr() == 3) {
                if (!slotsTu.contains(courseDetail)) {
                    slotsTu.add(courseDetail);
                }
            }
        }
        slotsByType = new HashMap<>();
        slotsByType.put("Theory", slotsTh);
        slotsByType.put("Prac", slotsPr);
        slotsByType.put("Tut", slotsTu);

        // The theory list is shown first.
        slotAdapter = new SlotAdapter(getActivity(), slotsByType.get("Theory"));
        lvSlot.setAdapter(slotAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment contributes to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceth) {
        final View view = inflater.inflate(R.layout.fragment_slot_attendance, container, false);
        // Binding has to precede the listener setup and loadSlots, which use the bound views.
        ButterKnife.bind(this, view);
        btnOk.setOnClickListener(this);
        tvTheory.setOnClickListener(this);
        tvPrac.setOnClickListener(this);
        tvTut.setOnClickListener(this);

        // Runs on each view creation, so a rebuilt view gets fresh lists from allCourses.
        loadSlots();
        AppUtils.logScreen(getActivity(), "AttendanceSlotFragment");
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_theory:
                // The chosen tab turns colorPrimary and the other two black; the same pattern
                // repeats in each tab case.
                tvTheory.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                tvPrac.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tvTut.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                slotAdapter = null;
                // The adapter is replaced, not its data, so slotAdapter always matches the list on
                // screen.
                slotAdapter = new SlotAdapter(getActivity(), slotsByType.get("Theory"));
                lvSlot.setAdapter(slotAdapter);
                slotAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_prac:
                tvTheory.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tvPrac.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                tvTut.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                slotAdapter = null;
                slotAdapter = new SlotAdapter(getActivity(), slotsByType.get("Prac"));
                lvSlot.setAdapter(slotAdapter);
                slotAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_tut:
                tvTheory.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tvPrac.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tvTut.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                slotAdapter = null;
                slotAdapter = new SlotAdapter(getActivity(), slotsByType.get("Tut"));
                lvSlot.setAdapter(slotAdapter);
                slotAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_ok:

                // Only the tab on screen contributes, in list order.
                List<AttendanceCourseDetail> selectedCourses = new ArrayList<>();
                for (AttendanceCourseDetail courseDetail : slotAdapter.getDetails()) {
                    if (courseDetail.isSelected()) {
                        selectedCourses.add(courseDetail);
                    }
                }
                // An empty selection keeps the fragment open with a toast; otherwise the activity
                // receives the list before this fragment is popped.
                if (selectedCourses.size() > 0) {
                    ((MarkAttendanceActivity) getActivity()).onCoursesSelected(selectedCourses);
                    getFragmentManager().popBackStack();
                } else {
                    Toast.makeText(getActivity(), "Please select slot to proceed", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
