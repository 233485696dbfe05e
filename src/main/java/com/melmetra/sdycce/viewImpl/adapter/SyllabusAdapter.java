/*
 * Lists syllabus units with unit name, topic and an HTML description. Tapping a unit's attachment
 * icon opens LectureNotePdfViewActivity with the attachment path. The icon is hidden when the
 * attachment is an empty string. The Context for starting the activity comes from the parent view
 * in onCreateViewHolder and is stored in a field, so it is set before any bind of a holder this
 * adapter created.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.SyllabusDetails;
import com.melmetra.sdycce.viewImpl.activities.LectureNotePdfViewActivity;

import java.util.List;

public class SyllabusAdapter extends RecyclerView.Adapter<SyllabusAdapter.SyllabusViewHolder> {

    private List<SyllabusDetails> syllabusList;
    Context context;

    public SyllabusAdapter(List<SyllabusDetails> list) {
        this.syllabusList = list;
    }

    @Override
    public int getItemCount() {
        return syllabusList.size();
    }

    @Override
    public void onBindViewHolder(final SyllabusViewHolder holder, int position) {

        final SyllabusDetails details = syllabusList.get(position);

        holder.tvUnitName.setText(details.getUnitName());
        holder.tvTopicName.setText(details.getTopicName());
        holder.tvDescription.setText(Html.fromHtml(details.getDiceription()));
        // Visibility is set in both branches, so a recycled row does not keep the previous row's
        // icon state.
        if (details.getAttachment().equals(""))holder.ivAttachment.setVisibility(View.GONE);
        else holder.ivAttachment.setVisibility(View.VISIBLE);

        holder.ivAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, LectureNotePdfViewActivity.class);
                // The path travels under the "pdfpath" extra, which the viewer has to read with
                // the same key.
                i.putExtra("pdfpath", details.getAttachment());
                // setFlags replaces any flags before addFlags adds SINGLE_TOP. Together they close
                // activities above an existing viewer on the task and reuse that instance instead
                // of creating a new one.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(i);
            }
        });
    }

    @Override
    public SyllabusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_syllabus_list, parent, false);

        context = parent.getContext();

        return new SyllabusViewHolder(itemView);
    }


    /**
     * Inner holder that caches the unit, topic and description text views and the attachment icon
     * of a card_syllabus_list row.
     */
    class SyllabusViewHolder extends RecyclerView.ViewHolder{

        TextView tvUnitName;
        TextView tvTopicName;
        TextView tvDescription;
        ImageView ivAttachment;

        public SyllabusViewHolder(View itemView) {
            super(itemView);
            tvUnitName = itemView.findViewById(R.id.tv_unit_name);
            tvTopicName = itemView.findViewById(R.id.tv_topic_name);
            tvDescription = itemView.findViewById(R.id.tv_description);
            ivAttachment = itemView.findViewById(R.id.img_attachment);
        }
    }
}
