/*
 * Shows one card per FeedbackType with its name; tapping a card opens FeedbackQueActivity with
 * that type's number and name as extras. The context for that launch comes from
 * onCreateViewHolder, which runs before any bind.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.FeedbackType;
import com.melmetra.sdycce.viewImpl.activities.FeedbackQueActivity;

import java.util.List;

public class FeedbackTypeAdapter extends RecyclerView.Adapter<FeedbackTypeAdapter.ViewHolder> {

    List<FeedbackType> feedbackTypes;
    /**
     * Overwritten with the parent's context each time a holder is created, then used by every
     * click handler.
     */
    Context context;
    public FeedbackTypeAdapter(List<FeedbackType> feedbackTypes) {
        this.feedbackTypes = feedbackTypes;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards.
        return (feedbackTypes ==null) ? 0 : feedbackTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        viewHolder.tvFeedbackType.setText(feedbackTypes.get(position).getFeedbackType());
        // The whole card is the tap target.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,FeedbackQueActivity.class);
                // FeedbackQueActivity receives the type under "feedback_type_no" and its display
                // name under "feedback_type_name", both read at the position given when the card
                // was bound.
                intent.putExtra("feedback_type_no",feedbackTypes.get(position).getFeedbackTypeNo());
                intent.putExtra("feedback_type_name",feedbackTypes.get(position).getFeedbackType());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_feedback_type, viewGroup, false);
        context = viewGroup.getContext();
        return new ViewHolder(view);
    }

    /**
     * Inner holder with a single bound label.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_feedback_type)
        TextView tvFeedbackType;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
