/*
 * Shows notices as cards with a title, a start date and a message, where the message is rendered
 * as compact HTML. Unread notices get a highlighted card, and tapping it asks the
 * MisNotificationCallback to mark that notice read. Read notices get a white card with no tap
 * action. The list arrives through setNotices. The Context used for colours is taken from the
 * parent in onCreateViewHolder.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.presenter.MisNotificationCallback;
import com.melmetra.sdycce.model.vo.MisNotification;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {

    /**
     * Null until setNotices is called; getItemCount reports 0 then.
     */
    List<MisNotification> notices;

    /**
     * Set in onCreateViewHolder and used in onBindViewHolder to look up card colours.
     */
    Context context;

    MisNotificationCallback listener;

    public NoticeAdapter(MisNotificationCallback notificationListener) {
        listener = notificationListener;
    }

    class NoticeViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView messageText;
        TextView dateText;
        CardView cardView;

        ImageView deleteIcon;

        RelativeLayout imageLayout;

        public NoticeViewHolder(View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.tv_notice_title_item);
            dateText = (TextView) itemView.findViewById(R.id.tv_notice_date);
            messageText = (TextView) itemView.findViewById(R.id.tv_notice_message);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_notice_image);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_notice_delete);
            imageLayout = (RelativeLayout) itemView.findViewById(R.id.rl_notice_image);
            ProgressBar imageProgressBar = (ProgressBar) itemView.findViewById(R.id.pb_notice_image);
            ImageView downloadIcon = (ImageView) itemView.findViewById(R.id.iv_notice_download);
            cardView = (CardView) itemView.findViewById(R.id.cv_mainview);
        }
    }

    @Override
    public int getItemCount() {
        return (notices != null) ? notices.size() : 0;
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder noticeViewHolder, int i) {
        // The delete icon and image area are hidden for every notice.
        noticeViewHolder.deleteIcon.setVisibility(View.GONE);
        noticeViewHolder.imageLayout.setVisibility(View.GONE);

        noticeViewHolder.titleText.setText(notices.get(i).getNotificationName());
        noticeViewHolder.dateText.setText(notices.get(i).getStartDate());
        try {
            // If HTML parsing throws, the raw string is shown instead.
            noticeViewHolder.messageText.setText(Html.fromHtml(notices.get(i).getNotificationMsg(),
                    Html.FROM_HTML_MODE_COMPACT));
        } catch (Exception e) {
            noticeViewHolder.messageText.setText(notices.get(i).getNotificationMsg());
        }
        // Only "0" counts as unread: the card is highlighted and a tap marks this notice read.
        // Any other value resets the card to white with no click handler.
        if (notices.get(i).getIsRead().equals("0")){
            // Held in a final local so the click handler can reach it; the callback receives its
            // receiver and activity numbers.
            final MisNotification notice = notices.get(i);
            noticeViewHolder.cardView.setBackgroundColor(context.getResources().getColor(R.color.primary_light));
            noticeViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.markNotificationRead(notice.getReceiverUaNo(), notice.getActivityNo());
                }
            });
        }else {
            // Clearing the listener matters because a recycled card may still carry an unread
            // notice's handler.
            noticeViewHolder.cardView.setOnClickListener(null);
            noticeViewHolder.cardView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }


    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View _itemview = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.card_view_notice, viewGroup, false);
        context = viewGroup.getContext();
        return new NoticeViewHolder(_itemview);
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setNotices(List<MisNotification> notices) {
        this.notices = notices;
        notifyDataSetChanged();
    }

}
