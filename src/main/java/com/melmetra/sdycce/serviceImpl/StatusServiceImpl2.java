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
 * onPasswordRequestResult, so the view cannot tell them apart by callback.
 */
public class StatusServiceImpl2 implements StatusService2 {

    private final FeedbackFormCallback view;

    public StatusServiceImpl2(FeedbackFormCallback formCallback) {
        this.view = formCallback;
    }
    @Override
    public void requestParentPassword(String mobileNo, String dob) {
        //set View to perform on prepare call
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(null);
        final ApiService apiService = retrofit.create(ApiService.class);

        // Only mobileNo is sent, to getParentPassword.
        Call<Status> call = apiService.getParentPassword(mobileNo);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    view.onPasswordRequestResult(response.body());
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
    public void requestStudentPassword(String regNo, String dob) {
        //set View to perform on prepare call
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(null);
        final ApiService apiService = retrofit.create(ApiService.class);

        // regNo and dob go to getInitialDetails exactly as given.
        Call<Status> call = apiService.getInitialDetails(regNo,dob);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    view.onPasswordRequestResult(response.body());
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
