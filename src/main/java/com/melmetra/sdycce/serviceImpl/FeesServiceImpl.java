/*
 * Fetches FeesPaid data for Sid from getFeesPaid and reports to a FeesPaidCallback. onPrepareCall
 * is signalled before the request. A 2xx reply sends its body to onFeesPaidLoaded, an error reply
 * sends its code and parsed status to onServiceError, and a call that fails outright is reported
 * as 500 with unavailableStatus.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.data.FeesPaidCallback;
import com.melmetra.sdycce.model.vo.FeesPaid;
import com.melmetra.sdycce.service.FeesService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FeesServiceImpl implements FeesService {

    /**
     * Final, so the receiver set in the constructor stays fixed for the life of the service.
     */
    private final FeesPaidCallback view;

    public FeesServiceImpl(FeesPaidCallback feesPaidCallback) {
        this.view = feesPaidCallback;
    }

    @Override
    public void fetchFeesPaid(Map<String, String> headerMap, String Sid) {
        //set View to perform on prepare call
        view.onPrepareCall();

        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        final ApiService apiService = retrofit.create(ApiService.class);

        Call<FeesPaid> call = apiService.getFeesPaid(Sid);
        call.enqueue(new Callback<FeesPaid>() {
            @Override
            public void onResponse(Call<FeesPaid> call, Response<FeesPaid> response) {
                if (response.isSuccessful()) {
                    view.onFeesPaidLoaded(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<FeesPaid> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

}
