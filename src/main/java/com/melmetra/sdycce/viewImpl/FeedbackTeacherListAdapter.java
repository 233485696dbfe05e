/*
 * Shows one row per FeedbackTeacher with the faculty name, the course name and a radio group built
 * from that item's comma-separated answer options. onCreateViewHolder inflates the row and stores
 * the parent's Context in a shared field, and onBindViewHolder later uses that field to create
 * radio buttons. Binding therefore relies on a holder having been created first. The answer a user
 * picks is written back into the list item with setAnsSelected, so the list passed in also holds
 * the answers.
 */
package com.melmetra.sdycce.viewImpl;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.FeedbackTeacher;

import java.util.Arrays;
import java.util.List;

public class FeedbackTeacherListAdapter extends RecyclerView.Adapter<FeedbackTeacherListAdapter.ViewHolder> {
    List<FeedbackTeacher> feedbackTeachers;
    Context context;


    public FeedbackTeacherListAdapter(List<FeedbackTeacher> feedbackTeachers) {
        this.feedbackTeachers = feedbackTeachers;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_facutly_name)
        TextView tvFacutlyName;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.rg_quaoptions)
        RadioGroup rg_quaoptions;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return feedbackTeachers == null ? 0 : feedbackTeachers.size();
    }

    @Override
    public void onBindViewHolder(FeedbackTeacherListAdapter.ViewHolder holder, final int position) {
        holder.tvFacutlyName.setText(feedbackTeachers.get(position).getUaFullName());
        holder.tvCourseName.setText(feedbackTeachers.get(position).getCourseName());

        // The split also trims spaces around commas, so "Good , Poor" gives ["Good", "Poor"].
        // Options and values are paired by index, so values needs at least as many entries as
        // options.
        List<String> options = Arrays.asList(feedbackTeachers.get(position).getAnsOptions().split("\\s*,\\s*"));
        List<String> values = Arrays.asList(feedbackTeachers.get(position).getAnsValue().split("\\s*,\\s*"));

        // A recycled row still holds the options, the choice and the listener of the row it showed before.
        holder.rg_quaoptions.setOnCheckedChangeListener(null);
        holder.rg_quaoptions.removeAllViews();
        holder.rg_quaoptions.clearCheck();
        if (options != null && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                // Ids run from 0 to n-1 within the group, and the listener uses the checked id to
                // find the button again inside this group.
                radioButton.setId(i);
                radioButton.setText(options.get(i));
                radioButton.setTag(values.get(i));
                holder.rg_quaoptions.addView(radioButton);
                // This restores the stored answer when a row is rebound. The listener is still
                // null here, so the restore is not written back as a new choice.
                if (feedbackTeachers.get(position).getAnsSelected() != null && feedbackTeachers.get(position).getAnsSelected().equals(values.get(i))) {
                    radioButton.setChecked(true);
                }
            }
        }
        // The listener is attached only after the buttons are built and pre-checked. It captures
        // the bind-time position and writes to that item.
        holder.rg_quaoptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                // The stored answer is the button's tag, which holds the value string rather than
                // the visible label.
                if (rb.isChecked()) {
                    feedbackTeachers.get(position).setAnsSelected(rb.getTag().toString());
                    Log.v("xxxxxx", feedbackTeachers.get(position).getAnsSelected());
                    Log.v("xxxxxx", rb.getText().toString());
                }

            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View singleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_teacher_feedback, parent, false);
        // This is the Context that onBindViewHolder uses to construct RadioButtons.
        context = parent.getContext();
        return new ViewHolder(singleView);
    }


}
