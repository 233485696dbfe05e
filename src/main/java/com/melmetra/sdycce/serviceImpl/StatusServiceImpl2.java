package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.presenter.FeedbackFormCallback;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.service.StatusService2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Both calls build a client with no header map. Both report a successful reply through
 * onFeedbackFormFailed, so the view cannot tell them apart by callback.
 */
public class StatusServiceImpl2 implements StatusService2 {

    private final FeedbackFormCallback view;

    public StatusServiceImpl2(FeedbackFormCallback formCallback) {
        this.view = formCallback;
    }
    @Override
    public void deactivateUser(String parent_id, String account_status) {
        //set View to perform on prepare call
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(null);
        final ApiService apiService = retrofit.create(ApiService.class);

        // Only parent_id is sent, to getParentPassword.
        Call<Status> videoDetailCall = apiService.getParentPassword(parent_id);
        videoDetailCall.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    view.onFeedbackFormFailed(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void resetPassword(String sid, String role) {
        //set View to perform on prepare call
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(null);
        final ApiService apiService = retrofit.create(ApiService.class);

        // sid and role go to getInitialDetails exactly as given.
        Call<Status> videoDetailCall = apiService.getInitialDetails(sid,role);
        videoDetailCall.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    view.onFeedbackFormFailed(response.body());
                } else {
                    // Non-2xx replies keep their code, and transport failures below become 500.
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}
