/*
 * Shows user feedback entries with name, message, date, star rating and an avatar. When an entry
 * has a non-empty photo string, it is decoded into a Bitmap and shown in a circular image.
 * Otherwise the first letter of the name is drawn on a round coloured badge in a separate
 * ImageView. Each bind sets the visibility of both image views, so a recycled row shows only the
 * one that fits its entry.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.model.vo.UserFeedback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {

    private List<UserFeedback> feedbacks;

    public FeedbackAdapter(List<UserFeedback> list) {
        this.feedbacks = list;
    }

    /**
     * A null or empty string returns null, which onBindViewHolder treats as no photo. Other values
     * go to AppUtils.decodeBitmap.
     */
    private Bitmap decodeBitmap(String imgs) {
        if (imgs != null && !imgs.equals("")) {
            return AppUtils.decodeBitmap(imgs);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return feedbacks.size();
    }

    /**
     * Picks a fully opaque colour with random red, green and blue values from 0 to 255 each. A
     * user's badge colour therefore changes every time the row is bound.
     */
    public TextDrawable createLetterDrawable(String letter) {
        Random r = new Random();
        int color = Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(256));
        return TextDrawable.builder()
                .buildRound(letter, color);
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, int position) {

        UserFeedback feedback = feedbacks.get(position);
        holder.tvUserName.setText(feedback.getFullName());
        holder.tvDetails.setText(feedback.getMessage());
        holder.tvDate.setText(feedback.getCreatedDate());
        // The rating arrives as text and is parsed, so "3.5" gives three and a half stars. Text
        // that is not a number throws NumberFormatException.
        holder.ratingBar.setRating(Float.parseFloat(feedback.getRating()));

        // The photo is decoded again on every bind, on the thread doing the binding.
        Bitmap profilePic = decodeBitmap(feedback.getPhoto());
        if (profilePic == null) {
            holder.ivProfile.setVisibility(View.VISIBLE);
            holder.civProfile.setVisibility(View.GONE);
            // charAt(0) needs a non-empty name; a name starting with K gives a badge showing K.
            holder.ivProfile.setImageDrawable(createLetterDrawable("" + feedback.getFullName().charAt(0)));
        } else {
            holder.ivProfile.setVisibility(View.GONE);
            holder.civProfile.setVisibility(View.VISIBLE);
            holder.civProfile.setImageBitmap(profilePic);
        }
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_feedback, parent, false);

        Context context = parent.getContext();

        return new FeedbackViewHolder(itemView);
    }


    /**
     * Caches the six views of an item_user_feedback row. onBindViewHolder shows either civProfile
     * or ivProfile, never both.
     */
    class FeedbackViewHolder extends RecyclerView.ViewHolder{

        TextView tvUserName;
        TextView tvDetails;
        CircleImageView civProfile;
        RatingBar ratingBar;
        TextView tvDate;
        ImageView ivProfile;

        public FeedbackViewHolder(View itemView) {
            super(itemView);

            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvDetails = itemView.findViewById(R.id.tv_details);
            civProfile = itemView.findViewById(R.id.cv_profile);
            ratingBar = itemView.findViewById(R.id.rating);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivProfile = itemView.findViewById(R.id.iv_profile);
        }
    }
}
