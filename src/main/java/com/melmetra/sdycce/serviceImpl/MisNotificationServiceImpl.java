/*
 * Loads MIS notifications and their unread count, and sends an update for one notification id,
 * each as an asynchronous request built from the given headers. Results go to the
 * MisNotificationCallback passed in. No service interface is implemented, and error codes are
 * fixed. Every non-2xx reply becomes HTTP_BAD_REQUEST (400), and every transport failure becomes
 * HTTP_INTERNAL_ERROR (500). As a result, the view cannot recover the server's actual status from
 * the code.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.MisNotificationResponse;
import com.melmetra.sdycce.presenter.MisNotificationCallback;

import java.net.HttpURLConnection;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MisNotificationServiceImpl {
    /**
     * Read by each callback when its response arrives, not captured at call time, so reassigning
     * it redirects pending results.
     */
    MisNotificationCallback view;

    public MisNotificationServiceImpl(MisNotificationCallback view) {
        this.view = view;
    }

    public void loadNotifications(Map<String, String> headers, String refId){
        view.onPrepareCall();
        Call<MisNotificationResponse> notificationsCall = ApiClient.createRetrofit(headers).create(ApiService.class).getAllMisNotifications(refId);
        notificationsCall.enqueue(new Callback<MisNotificationResponse>() {
            @Override
            public void onResponse(Call<MisNotificationResponse> call, Response<MisNotificationResponse> response) {
                if(response.isSuccessful()){
                    view.onNotificationsLoaded(response.body());
                }else{
                    // A 404 or 503 from the server reaches the view as 400 here; the actual code
                    // survives only in the response handed to parseErrorStatus.
                    view.onServiceError(HttpURLConnection.HTTP_BAD_REQUEST, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<MisNotificationResponse> call, Throwable t) {
                view.onServiceError(HttpURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

    public void loadUnreadCount(Map<String, String> headers, String refId){
        view.onPrepareCall();
        // Same body type as loadNotifications, so the count arrives inside a
        // MisNotificationResponse, and the view tells the two results apart only by which callback
        // fires.
        Call<MisNotificationResponse> notificationsCall = ApiClient.createRetrofit(headers).create(ApiService.class).getUnreadMisNotificationCount(refId);
        notificationsCall.enqueue(new Callback<MisNotificationResponse>() {
            @Override
            public void onResponse(Call<MisNotificationResponse> call, Response<MisNotificationResponse> response) {
                if(response.isSuccessful()){
                    view.onUnreadCountLoaded(response.body());
                }else{
                    view.onServiceError(HttpURLConnection.HTTP_BAD_REQUEST, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<MisNotificationResponse> call, Throwable t) {
                view.onServiceError(HttpURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    public void updateNotification(Map<String, String> headers, String refId, String notificationId){
        // No onPrepareCall here, so the view gets no start signal for this update. The outcome
        // still arrives through onNotificationUpdated or onServiceError.
        Call<MisNotificationResponse> notificationsCall = ApiClient.createRetrofit(headers).create(ApiService.class).updateMisNotification(refId, notificationId);
        notificationsCall.enqueue(new Callback<MisNotificationResponse>() {
            @Override
            public void onResponse(Call<MisNotificationResponse> call, Response<MisNotificationResponse> response) {
                if(response.isSuccessful()){
                    view.onNotificationUpdated(response.body());
                }else{
                    view.onServiceError(HttpURLConnection.HTTP_BAD_REQUEST, ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<MisNotificationResponse> call, Throwable t) {
                view.onServiceError(HttpURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}
