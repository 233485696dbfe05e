/*
 * Registers an FCM token and loads notices, each as an asynchronous request built from the
 * caller's headers. Notice loading calls onPrepareCall, then onNoticesLoaded or onNoticeFailed,
 * with no status code passed. Token registration touches no callback and only writes to the
 * Android log.
 */
package com.melmetra.sdycce.serviceImpl;

import android.util.Log;

import com.melmetra.sdycce.model.vo.NoticeRetrieve;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.presenter.NoticeCallback;
import com.melmetra.sdycce.service.NoticeService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeServiceImpl2 implements NoticeService {

    private NoticeCallback view;

    public NoticeServiceImpl2(NoticeCallback view){
        this.view = view;
    }

    @Override
    public void saveFcmId(Map<String, String> header, int senderId, String regId) {
        // No onPrepareCall and no view call on any outcome, so this method's caller never learns
        // whether the token was stored. A non-2xx reply logs nothing at all.
        Call<Status> fcmCall = ApiClient.createRetrofit(header).create(ApiService.class).registerFcmToken(senderId, regId);
        fcmCall.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if(response.isSuccessful()){
                    Log.e("Notice Service", "FCM Saved Successfully");
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                Log.e("Notice Service", "Unable to Save FCM Id");
            }
        });
    }

    @Override
    public void loadNotices(Map<String, String> header, int id, int max, int part) {
        this.view.onPrepareCall();
        // id, max and part go to getNotices unchanged; no range check is made here, so zero or
        // negative values reach the server as given.
        Call<NoticeRetrieve> retrieveCall = ApiClient.createRetrofit(header).create(ApiService.class).getNotices(id, max , part);
        retrieveCall.enqueue(new Callback<NoticeRetrieve>() {
            @Override
            public void onResponse(Call<NoticeRetrieve> call, Response<NoticeRetrieve> response) {
                if(response.isSuccessful()){
                    view.onNoticesLoaded(response.body());
                } else{
                    view.onNoticeFailed(ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<NoticeRetrieve> call, Throwable t) {
                view.onNoticeFailed(ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}
