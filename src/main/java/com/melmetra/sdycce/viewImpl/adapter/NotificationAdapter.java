/*
 * Binds FCMNotification entries to notice cards showing title, message and date. A notice with
 * read flag 1 gets a highlighted card whose tap sets the flag to 0 and hands the notice to the
 * presenter. The attachment link decides the rest: a link containing "pdf" opens the in-app PDF
 * viewer on a download tap, and other links tapped there go to DownloadManager. Links that contain
 * neither "pdf" nor "doc" are loaded as images with Picasso, whose callbacks settle the image
 * area. Because holders are recycled, each bind resets visibility, background and listeners.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.callback.NotificationListener;
import com.melmetra.sdycce.model.vo.FCMNotification;
import com.melmetra.sdycce.viewImpl.activities.LectureNotePdfViewActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NoticeViewHolder> {
    private Context context;
    private List<FCMNotification> notifications;
    /**
     * Receives delete taps, but only while it is non-null.
     */
    private OnNotificationClickListener listener;
    /**
     * Receives a notice after its highlighted card is tapped and its flag has been set to 0.
     */
    NotificationListener presenter;


    public NotificationAdapter(Context context, List<FCMNotification> notifications, NotificationListener presenter) {
        this.context = context;
        this.notifications = notifications;
        this.presenter = presenter;
    }

    /* retrieving file*/
    private void downloadFile(String url) {
        // Any exception in here is logged, and one before the download is queued is also shown
        // as a toast; the caller never sees it.
        boolean queued = false;
        try {
            // Queues the link with the system DownloadManager, then reads back the queued entry by
            // its id.
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri Download_Uri = Uri.parse(url);
            File direct =   Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // Creates the public Downloads folder if it does not exist, before the request targets
            // it.
            direct.mkdir();

            DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
            // Allows Wi-Fi or mobile data, including roaming. A system notification is shown when
            // the download completes. The file is saved under Downloads with the fixed name
            // "YCCE_Notice.doc".
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(true)
                    .setTitle("YCCE Notice")
                    .setDescription("Downloading..")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "YCCE_Notice.doc");

            long downloadId = downloadManager.enqueue(request);
            // From here on the request is accepted, so a later exception is only logged and does
            // not raise the "Download failed" toast.
            queued = true;



            // Filtering by the id returned from enqueue selects only the entry just queued.
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            Toast.makeText(context,"Downloading file", Toast.LENGTH_SHORT).show();

            if (c == null) {
                Toast.makeText(context,"Download not found!", Toast.LENGTH_LONG).show();
            } else {
                // The pattern gives day, month, year, 12-hour clock hour, minutes and seconds with
                // no AM/PM marker. The result names a .doc path inside Downloads.
                SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyhhmmss");
                String currentDateandTime = sdf.format(new Date());
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+currentDateandTime+".doc");
                c.moveToFirst();
                c.close();
                Intent target = new Intent(Intent.ACTION_VIEW);


                // The MIME type is looked up from the ".doc" extension of that same path.
                String mimetype = getMimeType(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+currentDateandTime+".doc");
                Uri uri;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // use FileProvider
                    uri = FileProvider.getUriForFile(context, "com.melmetra.sdycce.provider", file);
                } else {
                    uri = Uri.fromFile(file);
                }

                target.setDataAndType(uri, mimetype);
                // NEW_TASK is required to start an activity from a non-activity context.
                // GRANT_READ lets the receiving viewer read the content URI.
                target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }catch(Exception e){
            Log.e("Exception Download",e.toString());
            if (!queued) {
                Toast.makeText(context,"Download failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    // url = file path or whatever suitable URL you want.
    public String getMimeType(String url) {
        // MimeTypeMap takes the text after the last dot of the path, for example "doc" from
        // ".../x.doc", and maps it to a MIME type. The result is null when no type is known for
        // that extension.
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, final int position) {
        // Captured as final so the delete and download taps act on the notice bound here.
        final FCMNotification notification = notifications.get(position);

        holder.titleView.setText(notification.getMessageTitle());
        holder.messageView.setText(notification.getMessage());
        holder.dateView.setText(notification.getDateTime());

        // The spinner and image area are reset to visible first, because a recycled holder may
        // carry the previous notice's state. The branches below hide them again where needed.
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.imageContainer.setVisibility(View.VISIBLE);

        // Flag 1 gets the primary_light background. The tap clears the flag on the list entry at
        // the bound position and forwards that entry to the presenter.
        if (notification.getReadFlag() == 1) {
            holder.cardView.setBackgroundColor(context.getResources().getColor(R.color.primary_light));
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifications.get(position).setReadFlag(0);
                    presenter.onNotificationReceived(notifications.get(position));
                }
            });

        } else {
            // Clearing the listener stops a holder recycled from a flagged notice from keeping its
            // tap handler.
            holder.cardView.setOnClickListener(null);
            holder.cardView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        final NoticeViewHolder finalHolder = holder;

        /*delete notification listener */
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete taps do nothing while no listener is registered.
                if (listener != null) {
                    listener.onNotificationClick(notification);
                }
            }
        });

        finalHolder.downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any link with "pdf" anywhere in it is sent to the in-app viewer under the extra
                // "pdfpath". CLEAR_TOP with SINGLE_TOP reuses a viewer already in the task, which
                // gets the new intent, instead of stacking a second viewer.
                if(notification.getImageUrl().contains("pdf")) {
                    Intent pdfIntent = new Intent(context, LectureNotePdfViewActivity.class);
                    pdfIntent.putExtra("pdfpath", notification.getImageUrl());
                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pdfIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(pdfIntent);
                }else{
                    try {
                        // Every link without "pdf", such as a doc link, is handed to downloadFile.
                        downloadFile(notification.getImageUrl());
                    } catch (Exception e) {
                        Log.v("ssss",e.toString());

                    }
                }

            }
        });

        // A null or empty link means no attachment. The else branch hides the spinner and the
        // download icon, and the image area is hidden at the end of the method.
        if (notification.getImageUrl() != null && !notification.getImageUrl().equals("")) {
            // Document links load no image. The spinner is hidden, the download icon is shown, and
            // the method falls through to hiding the image area below.
            if (notification.getImageUrl().contains("pdf") || notification.getImageUrl().contains("doc")) {
                finalHolder.progressBar.setVisibility(View.GONE);
                finalHolder.imageView.setScaleType(ImageView.ScaleType.CENTER);
                finalHolder.downloadView.setVisibility(View.VISIBLE);
            }else {
                // onSuccess() shows the container with the image at FIT_XY, while onError() hides
                // the container. Both hide the spinner and the download button.
                Picasso.with(context).load(notification.getImageUrl()).into(finalHolder.imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        finalHolder.progressBar.setVisibility(View.GONE);
                        finalHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        finalHolder.downloadView.setVisibility(View.GONE);
                        finalHolder.imageContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError() {
                        finalHolder.progressBar.setVisibility(View.GONE);
                        finalHolder.imageContainer.setVisibility(View.GONE);
                        finalHolder.imageView.setScaleType(ImageView.ScaleType.CENTER);
                        finalHolder.downloadView.setVisibility(View.GONE);
                    }
                });
                // the image load callbacks decide the container visibility
                return;
            }
        } else {
            finalHolder.progressBar.setVisibility(View.GONE);
            finalHolder.imageView.setScaleType(ImageView.ScaleType.CENTER);
            finalHolder.downloadView.setVisibility(View.GONE);
        }
        // Reached only in the no-link and document cases, and undoes the visible state set at the
        // top of the method.
        finalHolder.imageContainer.setVisibility(View.GONE);
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each card is inflated from card_view_notice without attaching it, because RecyclerView
        // adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_notice, parent, false);
        NoticeViewHolder viewHolder = new NoticeViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return (null != notifications) ? notifications.size() : 0;
    }

    /**
     * Callback for the notice whose delete icon was tapped.
     */
    public interface OnNotificationClickListener {
        void onNotificationClick(FCMNotification notification);
    }



}
