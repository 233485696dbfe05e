/*
 * Fragment form of the postal details screen. It reads StudentInformation from its arguments and
 * groups getPostalInfo() by type codes 3, 4 and 5 into Local Address, Permanent Address and
 * Guardian Details sections, shown through a SectionedAdapter. PostalSection, HeaderHolder and
 * KeyValueHolder give the adapter the layouts, holders and bindings for each group. Any
 * NullPointerException while reading the data is logged, and the view comes back without a list;
 * the user sees no message.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.Data;
import com.melmetra.sdycce.model.vo.StudentInformation;
import com.melmetra.sdycce.utils.BundleKey;
import com.melmetra.sdycce.utils.SectionItem;
import com.melmetra.sdycce.utils.SectionedAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostalInfoFragment extends Fragment {

    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;
    private SectionedAdapter sectionAdapter;

    public PostalInfoFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_postal_details, container, false);
        ButterKnife.bind(this, view);
        StudentInformation postalInfo;
        // A new adapter is made each time the view is created, so a recreated view starts from no
        // sections and none are added twice.
        sectionAdapter = new SectionedAdapter();

        // Null arguments make the next get throw. The catch logs that and returns the
        // view with no list.
        Bundle b = getArguments();

        try {
            postalInfo = (StudentInformation) b.get(BundleKey.STUDENT_INFO.getKey());
            // Here only the info itself is null-checked. A null postal list fails inside
            // filterByType and is logged by the catch below.
            if (postalInfo != null) {

                List<Data> postalInfoList = postalInfo.getPostalInfo();

                // With entries typed "4", "4" and "7", only a Permanent Address section with two
                // rows is added; type 7 lies outside the scanned range and is dropped.
                for (int i = 3; i < 6; i++) {
                    List<Data> school = filterByType(i, postalInfoList);
                    if (school.size() > 0) {
                        String schoolType = null;

                        switch (i) {
                            case 3:
                                schoolType = "Local Address";
                                break;
                            case 4:
                                schoolType = "Permanent Address";
                                break;
                            case 5:
                                schoolType = "Guardian Details";
                                break;

                        }

                        // Sections are appended in loop order, so the headers always run Local,
                        // Permanent, Guardian for whichever groups exist.
                        sectionAdapter.addSection(new PostalSection(schoolType, school));
                    }

                }
                // Uses the fragment's context here, while the adapter's sections need none.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(sectionAdapter);

            }
        } catch (NullPointerException e) {
            // Logged under the PostalInfoFragment tag; the view is still returned below.
            Log.e("PostalInfoFragment", "Postal info could not be shown", e);
        }

        return view;
    }

    /**
     * Keeps the input order and compares each type string with String.valueOf(type). For type 3,
     * "3" matches and "03" does not. A null type throws NullPointerException, which the caller's
     * catch logs.
     */
    private List<Data> filterByType(int type, List<Data> postalInfoList) {
        List<Data> schoolList = new ArrayList<>();

        for (Data school : postalInfoList) {
            if (school.getType().equals(String.valueOf(type)))
                schoolList.add(school);
        }

        return schoolList;
    }

    /**
     * One titled group for SectionedAdapter, with section_header for the title and
     * recycler_list_personal_info for each key-value row.
     */
    class PostalSection extends SectionItem {
        String title;
        List<Data> items;

        PostalSection(String title, List<Data> items) {
            super(R.layout.section_header, R.layout.recycler_list_personal_info);
            this.title = title;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder createHeaderHolder(View view) {
            return new HeaderHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createItemHolder(View view) {
            return new KeyValueHolder(view);
        }

        @Override
        public void bindHeader(RecyclerView.ViewHolder holder) {
            ((HeaderHolder) holder).titleView.setText(title);
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder holder, int position) {
            // The cast relies on the adapter passing a holder made by this section's
            // createItemHolder.
            KeyValueHolder customHolder = (KeyValueHolder) holder;
            customHolder.keyView.setText(items.get(position).getKey());
            customHolder.valueView.setText(items.get(position).getValue());

        }
    }

    /**
     * Caches tvTitle once per holder so bindHeader only sets the text.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        HeaderHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tvTitle);
        }
    }


    /**
     * Caches the key and value TextViews that bindItem fills for each row.
     */
    class KeyValueHolder extends RecyclerView.ViewHolder {
        private final TextView keyView;
        private final TextView valueView;

        KeyValueHolder(View view) {
            super(view);
            keyView = view.findViewById(R.id.tv_key);
            valueView = view.findViewById(R.id.tv_value);
        }

    }

}
