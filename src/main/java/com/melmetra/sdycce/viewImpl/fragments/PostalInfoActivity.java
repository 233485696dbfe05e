/*
 * Shows a student's postal details as a sectioned list, with a header above each group. onCreate
 * reads StudentInformation from the Intent extras, splits getPostalInfo() by each entry's type
 * code into up to three sections, and hands them to a SectionedAdapter. PersonalSection supplies
 * the layouts, holders and bindings the adapter uses. Missing extras, info or postal list show a
 * "Data not available" snackbar, and the up arrow finishes the screen.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.melmetra.sdycce.utils.SectionItem;
import com.melmetra.sdycce.utils.SectionedAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostalInfoActivity extends AppCompatActivity {

    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;
    @BindView(R.id.rl_postal_info)
    RelativeLayout rlPostalInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Sections are added in type order 3, 4, 5, and that is the order in which they appear.
     */
    private SectionedAdapter sectionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postal_info);
        ButterKnife.bind(this);

        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Postal Details");
        }
        StudentInformation postalInfo;
        sectionAdapter = new SectionedAdapter();

        try {
            postalInfo = (StudentInformation) getIntent().getExtras().getSerializable(BundleKey.STUDENT_INFO.getKey());
            if (postalInfo.getPostalInfo() != null) {
                List<Data> postalInfoList = postalInfo.getPostalInfo();
                // Only types 3 to 5 are scanned, so entries with any other type are never shown.
                // For example, entries typed "3", "5", "5" give a Local Address section with one
                // row and a Guardian Details section with two, and no Permanent Address section.
                for (int i = 3; i < 6; i++) {
                    List<Data> school = filterByType(i, postalInfoList);
                    // A group with no entries gets no section, so no header appears with nothing
                    // under it.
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
                        sectionAdapter.addSection(new PersonalSection(schoolType, school));
                    }
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(sectionAdapter);
            } else {
                AppUtils.showSnackbar(findViewById(android.R.id.content), "Data not available", Snackbar.LENGTH_SHORT);
            }
        } catch (NullPointerException e) {
            MyApplication.getInstance().trackError(e.toString());
            AppUtils.showSnackbar(findViewById(android.R.id.content), "Data not available", Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Returns a new list, in input order, of the entries whose type string equals the decimal form
     * of type; 4 matches "4" but not "04". A null getType() throws NullPointerException, which the
     * catch in onCreate turns into the snackbar.
     */
    private List<Data> filterByType(int type, List<Data> postalInfoList) {
        List<Data> schoolList = new ArrayList<>();
        for (Data school : postalInfoList) {
            if (school.getType().equals(String.valueOf(type)))
                schoolList.add(school);
        }
        return schoolList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One titled group of key-value rows, with section_header as the header layout and
     * recycler_list_personal_info for each row.
     */
    class PersonalSection extends SectionItem {
        String title;
        List<Data> items;

        PersonalSection(String title, List<Data> items) {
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
            // The cast relies on the adapter passing the holder that this section's
            // createItemHolder produced.
            KeyValueHolder customHolder = (KeyValueHolder) holder;
            customHolder.keyView.setText(items.get(position).getKey());
            customHolder.valueView.setText(items.get(position).getValue());

            customHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }

    /**
     * Looks up tvTitle once when the holder is created, so bindHeader only sets text.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        HeaderHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tvTitle);
        }
    }


    /**
     * Holds the key and value TextViews. Its own itemView field hides the one in
     * RecyclerView.ViewHolder but points to the same view.
     */
    class KeyValueHolder extends RecyclerView.ViewHolder {
        private final TextView keyView;
        private final TextView valueView;
        private final View itemView;

        KeyValueHolder(View view) {
            super(view);
            itemView = view;
            keyView = view.findViewById(R.id.tv_key);
            valueView = view.findViewById(R.id.tv_value);
        }

    }

}
