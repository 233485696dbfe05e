/*
 * Caches the subject, grade and credit text views of one mark card, looked up once by id for
 * ExternalMarkAdapter to fill on each bind.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

public class ExternalMarkViewHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are protected so ExternalMarkAdapter in this package can set them directly.
     */
    protected TextView subjectView;
    protected TextView gradeView;
    protected TextView creditView;

    public ExternalMarkViewHolder(View view) {
        super(view);
        subjectView = (TextView) view.findViewById(R.id.tv_subject_detail);
        gradeView = (TextView) view.findViewById(R.id.tv_result_grade);
        creditView = (TextView) view.findViewById(R.id.tv_result_credit);
    }
}
