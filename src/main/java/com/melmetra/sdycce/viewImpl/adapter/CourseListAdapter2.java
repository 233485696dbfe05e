/*
 * Shows StudentCourse entries as cards that each display the course name. Tapping a card sends
 * that course, together with the courseType given to the constructor, to the
 * StudentCourseSelectListener. The adapter keeps a reference to the caller's list, so edits to
 * that list appear once the adapter is notified.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.callback.StudentCourseSelectListener;
import com.melmetra.sdycce.model.vo.StudentCourse;

import java.util.List;

public class CourseListAdapter2 extends RecyclerView.Adapter<CourseListAdapter2.CourseViewHolder> {
    private List<StudentCourse> courses;
    private StudentCourseSelectListener listener;
    /**
     * Fixed for the adapter's lifetime and passed back unchanged with every selection, so one
     * adapter serves one kind of course list.
     */
    private int courseType;

    public CourseListAdapter2(List<StudentCourse> courses, int courseType, Context context, StudentCourseSelectListener listener) {
        this.courses = courses;
        this.listener = listener;
        this.courseType = courseType;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (null == courses) ? 0 : courses.size();
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        // The course is captured as final so the click reports the item bound here; when a holder
        // is recycled, its next bind replaces this listener with one for the new item.
        final StudentCourse course = courses.get(position);
        holder.courseNameView.setText(course.getCourseName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selectStudentCourse(course,courseType);
            }
        });

    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_course_list, parent, false);
        parent.getContext();
        return new CourseViewHolder(view);
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {

        TextView courseNameView;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder rather than on every bind.
            this.courseNameView = (TextView) itemView.findViewById(R.id.tv_course_name);

        }


    }
}
