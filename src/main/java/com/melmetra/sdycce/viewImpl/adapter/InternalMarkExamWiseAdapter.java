/*
 * Lists one card per course for a single exam, showing the course name, total mark and obtained
 * mark. The nested view holder caches the three text views. Each bind substitutes "0" for a
 * missing or empty mark, so a recycled card never keeps an earlier course's mark.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.InternalMarkExamWise;

import java.util.List;

public class InternalMarkExamWiseAdapter extends RecyclerView.Adapter<InternalMarkExamWiseAdapter.ExamWiseViewHolder> {

    private List<InternalMarkExamWise> examWiseMarks;

    public InternalMarkExamWiseAdapter(List<InternalMarkExamWise> examWiseMarks) {
        this.examWiseMarks = examWiseMarks;
    }

    @NonNull
    @Override
    public ExamWiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_internal_mark_exam_wise, parent, false);
        ExamWiseViewHolder examWiseViewHolder = new ExamWiseViewHolder(view);
        return examWiseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ExamWiseViewHolder holder, int position) {
        InternalMarkExamWise examWise = examWiseMarks.get(position);
        // Null is checked before equals so an absent total shows "0" instead of throwing.
        if ((examWise.getTotalMark() == null) || (examWise.getTotalMark().equals("")))
        {
            holder.totalMarkView.setText("0");
        }
        else
        {
            holder.totalMarkView.setText(examWise.getTotalMark());
        }
        if((examWise.getObtainMark() == null) || (examWise.getObtainMark().equals("")))
        {
            holder.obtainMarkView.setText("0");
        }
        else
        {
            holder.obtainMarkView.setText(examWise.getObtainMark());
        }
        // The course name is set as given, with no null or empty substitution.
        holder.courseNameView.setText(examWise.getCourseName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (examWiseMarks == null) ? 0 : examWiseMarks.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    class ExamWiseViewHolder extends RecyclerView.ViewHolder {

        TextView courseNameView;
        TextView totalMarkView;
        TextView obtainMarkView;


        ExamWiseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.courseNameView = itemView.findViewById(R.id.tv_internal_subject_name);
            this.totalMarkView = itemView.findViewById(R.id.tv_total_mark);
            this.obtainMarkView = itemView.findViewById(R.id.tv_obtain_mark);
        }
    }
}
