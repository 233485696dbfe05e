/*
 * Lists lectures as cards, each with a name, a time and a nested RecyclerView of its detail
 * entries rendered by ScheduleAdapter. Each bind builds a fresh ScheduleAdapter and
 * LinearLayoutManager for the nested list, so a recycled card always shows the details of the
 * lecture now at its position.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.Lecture;

import java.util.List;

public class LectureAdapter extends RecyclerView.Adapter<LectureViewHolder> {

    /**
     * Used on every bind for the nested list's adapter, layout manager and divider.
     */
    private Context context;
    private List<Lecture> lectures;

    public LectureAdapter(Context context, List<Lecture> lectures) {
        this.context = context;
        this.lectures = lectures;
    }

    @Override
    public int getItemCount() {
        return (lectures == null) ? 0 : lectures.size();
    }

    @Override
    public void onBindViewHolder(LectureViewHolder lectureViewHolder, int i) {

        Lecture lecture = lectures.get(i);
        lectureViewHolder.lectureNameText.setText(lecture.getLectureName());
        lectureViewHolder.lectureTimeText.setText(lecture.getLectureTime());

        // A new nested adapter is made per bind instead of swapping data, so the detail list is
        // rebuilt from scratch each time.
        ScheduleAdapter scheduleAdapter = new ScheduleAdapter(context, lecture.getDetailList());
        lectureViewHolder.detailList.setLayoutManager(new LinearLayoutManager(context));
        // The divider decoration is added only once per nested list, so a recycled card keeps
        // a single one.
        if (lectureViewHolder.detailList.getItemDecorationCount() == 0) {
            lectureViewHolder.detailList.addItemDecoration(new HorizontalDividerDecoration(context));
        }
        lectureViewHolder.detailList.setAdapter(scheduleAdapter);
    }

    @Override
    public LectureViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.card_view_class_schedule, viewGroup, false);
        return new LectureViewHolder(itemView);
    }

}
