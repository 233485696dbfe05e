/*
 * Holds the views of one notice card: title, date and message; an image area with its loading
 * spinner; delete and download icons; and the card itself. They are looked up by id once, so
 * NotificationAdapter can set text, visibility and click handlers on each bind.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

/**
 * Package-private, so only adapters in this package create and use it.
 */
class NoticeViewHolder extends RecyclerView.ViewHolder{



    protected TextView titleView;
    protected TextView dateView;
    protected TextView messageView;
    /**
     * Shows a loaded picture, or stays centred with no image for document links.
     */
    protected ImageView imageView;
    protected ImageView deleteView;
    protected ImageView downloadView;
    /**
     * The image area wraps the picture and its spinner. The adapter decides per notice whether it
     * is shown.
     */
    protected RelativeLayout imageContainer;
    protected ProgressBar progressBar;
    /**
     * The card carries the background colour that marks a notice's read flag, and the tap handler
     * for flagged notices.
     */
    protected CardView cardView;

    public NoticeViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.tv_notice_title_item);
        this.dateView = (TextView) view.findViewById(R.id.tv_notice_date);
        this.messageView = (TextView) view.findViewById(R.id.tv_notice_message);
        this.imageView = (ImageView) view.findViewById(R.id.iv_notice_image);
        this.deleteView = (ImageView) view.findViewById(R.id.iv_notice_delete);
        this.imageContainer = (RelativeLayout) view.findViewById(R.id.rl_notice_image);
        this.progressBar = (ProgressBar) view.findViewById(R.id.pb_notice_image);
        this.downloadView = (ImageView) view.findViewById(R.id.iv_notice_download);
        this.cardView = (CardView) view.findViewById(R.id.cv_mainview);

    }
}
