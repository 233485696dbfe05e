/*
 * Sends a notice with an optional file attachment as a multipart upload, and fetches the data used
 * to filter notifications. Both methods signal onPrepareCall to the SendNoticeCallback, then
 * enqueue a Retrofit call built with the caller's headers. sendNotice turns the SendNotice object
 * into a JSON form part, adds the file under a timestamp-keyed part, and also sends a separate
 * generated file name. Success reaches onNoticeSent or onFilterDataObtained, and every failure
 * path reaches onServiceError.
 */
package com.melmetra.sdycce.serviceImpl;

import com.google.gson.Gson;
import com.melmetra.sdycce.model.vo.NotificationFilter;
import com.melmetra.sdycce.model.vo.SendNotice;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.SendNoticeCallback;
import com.melmetra.sdycce.service.NoticeSendService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeServiceImpl implements NoticeSendService {
    private SendNoticeCallback view;

    public NoticeServiceImpl(SendNoticeCallback v) {
        view = v;
    }

    /**
     * this method send the notice and attached file to server
     */
    @Override
    public void sendNotice(Map<String, String> authHeader, SendNotice notice, File file) {
        // Called before any serialisation or file handling, so the view is told about the call
        // even if building the request throws.
        view.onPrepareCall();

        Gson gson = new Gson();
        // The JSON travels as a plain form-field body, not as a Retrofit-converted object.
        String request = gson.toJson(notice);//convert the notice object to JSON

        List<MultipartBody.Part> parts = new ArrayList<>();
        String fileName = ""; // initialize the empty file name
        

        // With no file the parts list stays empty and the name part is sent as an empty string.
        if (file != null) {
            // "HH" is the 24-hour clock, so hour 14 and hour 2 format as "14" and "02". Two sends
            // in the same second get the same name.
            SimpleDateFormat format = new SimpleDateFormat("ddMMyyyyHHmmss");
            String name = format.format(new Date());


            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part key embeds the 14-digit ddMMyyyyHHmmss stamp, for example
            // "my_file[<stamp>]", while the original file name is kept as the upload's filename.
            parts.add(MultipartBody.Part.createFormData("my_file[" + name + "]", file.getName(), fileBody));
            // Keeps only the text after the last dot, so "report.pdf" becomes "<stamp>.pdf"; a
            // name with no dot gives lastIndexOf -1 and substring(0), so "notes" becomes
            // "<stamp>.notes".
            fileName = name + "." + file.getName().substring(file.getName().lastIndexOf('.') + 1);
        }
        //convert the notice JSON and file name to request bodies
        RequestBody reqBody = RequestBody.create(MultipartBody.FORM, request);
        // Sent on every call, so the server always receives this part, empty when there is no
        // attachment.
        RequestBody fileNameBody = RequestBody.create(MultipartBody.FORM, fileName);

        new MultipartBody.Builder().setType(MultipartBody.FORM);

        ApiService service = ApiClient.createRetrofit(authHeader).create(ApiService.class);
        service.uploadNotice(reqBody, fileNameBody, parts).enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    view.onNoticeSent(response.body());
                } else {
                    Status status = ServiceErrorHelper.parseErrorStatus(response);
                    view.onServiceError(response.code(), status);
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void fetchNotificationFilter(Map<String, String> authHeader) {
        // Here onPrepareCall runs before the client is built, the same order as in sendNotice.
        view.onPrepareCall();
        ApiService service = ApiClient.createRetrofit(authHeader).create(ApiService.class);
        service.fetchNotificationFilter().enqueue(new Callback<NotificationFilter>() {
            @Override
            public void onResponse(Call<NotificationFilter> call, Response<NotificationFilter> response) {

                // Only exactly 200 counts as success: another 2xx, such as 204, goes to the error
                // path with a Status parsed from that response.
                if (response.code() == 200 && response.isSuccessful()) {
                    view.onFilterDataObtained(response.body());
                } else {
                    Status s = ServiceErrorHelper.parseErrorStatus(response);
                    view.onServiceError(response.code(), s);
                }
            }

            @Override
            public void onFailure(Call<NotificationFilter> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}
