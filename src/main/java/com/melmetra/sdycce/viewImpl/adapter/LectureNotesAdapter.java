/*
 * Lists lecture notes as cards showing the unit, topic, subject, an HTML description rendered as
 * styled text, and the creation date. Tapping a card's attachment icon passes that note's number
 * to the LectureNoteListener given at construction, so the caller decides how to handle it.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.view.academic.LectureNoteListener;
import com.melmetra.sdycce.model.vo.LectureNotes;

import java.util.List;

public class LectureNotesAdapter extends RecyclerView.Adapter<LectureNotesAdapter.LectureNoteViewHolder> {

    private List<LectureNotes> notes;
    private LectureNoteListener noteListener;

    public LectureNotesAdapter(List<LectureNotes> notes, Context context, LectureNoteListener noteListener) {
        this.notes = notes;
        this.noteListener = noteListener;
    }

    @NonNull
    @Override
    public LectureNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_lecture_notes_list, parent, false);
        LectureNoteViewHolder notesViewHolder = new LectureNoteViewHolder(view);
        return notesViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LectureNoteViewHolder holder, int position) {
        final LectureNotes note = notes.get(position);

        holder.unitNameView.setText(note.getUnitName());
        holder.topicNameView.setText(note.getTopicName());
        holder.subjectView.setText(note.getSubject());
        // Html.fromHtml parses the description's tags into styled text instead of showing them
        // literally.
        holder.descriptionView.setText(Html.fromHtml(note.getDescription()));
        holder.dateView.setText(note.getCreatedDate());

        // A new listener is set on each bind, replacing the one from the holder's previous note.
        // It reads the final local note, so a click reports the note bound at that time.
        holder.attachmentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteListener.onNoteClicked(note.getNoteNo());
            }
        });
    }

    @Override
    public int getItemCount() {
        // size() is called directly with no null guard, so the list must not be null.
        return notes.size();
    }

    /**
     * Inner class whose fields are found by ID once per inflated card.
     */
    class LectureNoteViewHolder extends RecyclerView.ViewHolder {

        TextView unitNameView;
        TextView topicNameView;
        TextView subjectView;
        TextView descriptionView;
        TextView dateView;
        ImageView attachmentIcon;

        public LectureNoteViewHolder(View itemView) {
            super(itemView);

            this.unitNameView = itemView.findViewById(R.id.tv_unit_name);
            this.topicNameView = itemView.findViewById(R.id.tv_topic_name);
            this.subjectView = itemView.findViewById(R.id.tv_subject);
            this.descriptionView = itemView.findViewById(R.id.tv_description);
            this.dateView = itemView.findViewById(R.id.tv_date);
            this.attachmentIcon = itemView.findViewById(R.id.img_attachemnt);
        }
    }
}
