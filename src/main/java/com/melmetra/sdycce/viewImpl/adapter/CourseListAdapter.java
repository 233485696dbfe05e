/*
 * Lists courses by name in card_course_list rows and reports a tapped course to a
 * CourseSelectListener. The course type given at construction is passed back with every selection.
 * This lets one listener tell apart several lists built from this adapter.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.callback.CourseSelectListener;
import com.melmetra.sdycce.model.vo.Course;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {
    private List<Course> courses;
    /**
     * Fixed for the adapter's lifetime and handed back unchanged with each selection.
     */
    private int courseType;
    private CourseSelectListener listener;

    public CourseListAdapter(List<Course> courseList, int type, Context context, CourseSelectListener listener) {
        this.courses = courseList;
        this.listener = listener;
        this.courseType = type;
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    @Override
    public void onBindViewHolder(final CourseViewHolder holder, int position) {

        // Declared final so the click handler captures the course bound at this time.
        final Course course =  courses.get(position);
        holder.tvCourseName.setText(course.getCourseName());

        // The whole row is clickable, and the handler is replaced on each bind, so a recycled row
        // reports its current course.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.selectCourse(course, courseType);
            }
        });
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_course_list, parent, false);

        Context context = parent.getContext();

        return new CourseViewHolder(itemView);
    }


    /**
     * Inner holder that caches the course name view found once per inflated row.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder{

        TextView tvCourseName;

        public CourseViewHolder(View itemView) {
            super(itemView);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
        }
    }
}
