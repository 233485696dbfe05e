/*
 * Handles login and the student session lookup. Both calls build their client from a null header
 * map. Each signals onPrepareCall and enqueues. Only a reply with code exactly 200 hands the
 * InitialResponse body to that request's callback method. Every other reply, including other 2xx
 * codes, goes to onServiceError with its code and parsed status, and a call that gets no reply is
 * reported as 500 with unavailableStatus.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.presenter.InitialDataCallback;
import com.melmetra.sdycce.model.vo.InitialResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.service.InitialService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InitialServiceImpl implements InitialService {
    private final InitialDataCallback view;

    public InitialServiceImpl(InitialDataCallback initialDataCallback) {
        this.view = initialDataCallback;
    }

    @Override
    public void login(String userName,String password) {
        view.onPrepareCall();
        // With a null header map, the user name and password are the only inputs this request
        // carries from here.
        Retrofit retrofit = ApiClient.createRetrofit(null);
        ApiService retrofitApi = retrofit.create(ApiService.class);
        Call<InitialResponse> call = retrofitApi.authenticate(userName, password);
        call.enqueue(new Callback<InitialResponse>() {
            @Override
            public void onResponse(Call<InitialResponse> call, Response<InitialResponse> response) {
                // isSuccessful alone would accept any 2xx reply. With the added code test, a 201
                // reply goes to onServiceError as 201 with the status parsed from it.
                if (response.code() == 200 && response.isSuccessful()) {
                    view.onLoginResponse(response.body());
                } else {
                    Status status = ServiceErrorHelper.parseErrorStatus(response);
                    view.onServiceError(response.code(), status);
                }
            }

            @Override
            public void onFailure(Call<InitialResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void loadSessionInfo(String regNo) {
        view.onPrepareCall();
        Retrofit retrofit = ApiClient.createRetrofit(null);
        ApiService retrofitApi = retrofit.create(ApiService.class);
        // Replies go to onSessionInfoLoaded, not to the onLoginResponse
        // that login uses.
        Call<InitialResponse> call = retrofitApi.getStudentSessionInfo(regNo);

        call.enqueue(new Callback<InitialResponse>() {



            @Override
            public void onResponse(Call<InitialResponse> call, Response<InitialResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // Prints the body to standard output before handing it on.
                    System.out.println(" LoginServiceImpl getLogin Response Body "+ response.body());
                    view.onSessionInfoLoaded(response.body());
                } else {
                    Status status = ServiceErrorHelper.parseErrorStatus(response);
                    view.onServiceError(response.code(), status);
                }
            }

            @Override
            public void onFailure(Call<InitialResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}
