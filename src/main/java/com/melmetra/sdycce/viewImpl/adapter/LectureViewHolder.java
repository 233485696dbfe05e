/*
 * Caches the three views of a lecture card, the name and time labels and the nested detail list,
 * so LectureAdapter can fill them on each bind without looking them up again.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

class LectureViewHolder extends RecyclerView.ViewHolder {

    TextView lectureNameText;
    TextView lectureTimeText;
    RecyclerView detailList;

    LectureViewHolder(View itemView) {
        super(itemView);

        lectureNameText = (TextView) itemView.findViewById(R.id.tv_lecture_name);
        lectureTimeText = (TextView) itemView.findViewById(R.id.tv_lecture_time);
        detailList = (RecyclerView) itemView.findViewById(R.id.rv_lecture_detail);
    }

}
