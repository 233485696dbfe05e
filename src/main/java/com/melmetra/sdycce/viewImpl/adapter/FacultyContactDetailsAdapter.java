/*
 * Shows one row per FacultyDetails entry with name, mobile number and email. The list passed to
 * the constructor is read directly when counting rows and binding them.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.FacultyDetails;

import java.util.List;

public class FacultyContactDetailsAdapter extends RecyclerView.Adapter<FacultyContactDetailsAdapter.ViewHolder> {
    /**
     * Null is allowed and gives an empty list view.
     */
    private List<FacultyDetails> facultyList = null;

    public FacultyContactDetailsAdapter(Context context, List<FacultyDetails> facultyList) {
        this.facultyList = facultyList;

    }

    @Override
    public int getItemCount() {

        return facultyList == null ? 0 : facultyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Name and mobile are trimmed before display, so both getters must return non-null values
        // for every entry.
        holder.tvFacultyName.setText(facultyList.get(position).getUaFullName().trim());
        // The mobile text goes through Html.fromHtml, so any markup or entities in it are rendered
        // rather than shown literally.
        holder.tvMobileNo.setText(Html.fromHtml(facultyList.get(position).getUaMobile().trim()));
        // The email is displayed as returned, without trimming.
        holder.tvEmailId.setText(facultyList.get(position).getUaEmail());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The row is inflated without attaching it, since RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_faculty_contact_details, parent, false);

        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_faculty_name)
        TextView tvFacultyName;
        @BindView(R.id.tv_mobileno)
        TextView tvMobileNo;
        @BindView(R.id.tv_email_id)
        TextView tvEmailId;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
