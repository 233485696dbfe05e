/*
 * Lists assignment attachments by file name, and tapping a row opens LectureNotePdfViewActivity
 * with that attachment's file path in the "pdfpath" extra. The context used to start it is
 * captured in onCreateViewHolder, which RecyclerView runs before any bind, so a click always finds
 * it set.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.AssignmentAttachment;
import com.melmetra.sdycce.viewImpl.activities.LectureNotePdfViewActivity;

import java.util.List;

public class AttchmentViewAdapter extends RecyclerView.Adapter<AttchmentViewAdapter.AttchmentViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows and no binding happens.
     */
    List<AssignmentAttachment> attachments;
    private Context context;

    public AttchmentViewAdapter(List<AssignmentAttachment> attachments) {
        this.attachments = attachments;
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AttchmentViewHolder holder, int position) {
        holder.tvFileName.setText(attachments.get(position).getFileName());
        // Only the child layout reacts to taps, not the whole row view.
        holder.llChildView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, LectureNotePdfViewActivity.class);
                // The listener reads the entry at the position given when this row was bound.
                intent.putExtra("pdfpath", attachments.get(position).getFilePath());
                // With CLEAR_TOP and SINGLE_TOP together, an existing PDF screen in the task has
                // the activities above it cleared and receives this intent instead of a new
                // instance being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public AttchmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_attchament, parent, false);
        // Each created holder overwrites this field with its view's context, which the click
        // handler uses.
        context = view.getContext();
        return new AttchmentViewHolder(view);
    }

    /**
     * Inner (non-static) holder whose two fields are assigned through ButterKnife.bind.
     */
    class AttchmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_filename)
        TextView tvFileName;
        @BindView(R.id.tv_child_view)
        LinearLayout llChildView;

        public AttchmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
