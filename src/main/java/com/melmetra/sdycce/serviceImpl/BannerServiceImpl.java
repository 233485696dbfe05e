/*
 * Requests banner images for one user type and passes the reply to a BannerCallback. Unlike most
 * services here, it does not call onPrepareCall before queuing, so the view gets no start signal
 * for this request. The call is asynchronous and the method returns at once.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.BannerResponse;
import com.melmetra.sdycce.service.BannerService;
import com.melmetra.sdycce.presenter.BannerCallback;

import java.net.HttpURLConnection;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerServiceImpl implements BannerService {
    /**
     * Set by the constructor and the only target for both results and errors.
     */
    private BannerCallback view;

    public BannerServiceImpl(BannerCallback view) {
        this.view = view;
    }

    @Override
    public void getBannerImage(Map<String, String> headers, String uaType) {
        ApiClient.createRetrofit(headers).create(ApiService.class).getBannerImage(uaType).enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                // Error replies keep the server's code, so a 401 reaches the presenter as an ended
                // login. Transport failures are reported as 500.
                if(response.isSuccessful())
                    view.onBannersLoaded(response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {
                // The Status from unavailableStatus has errorInService set to true and carries a
                // fixed message.
                view.onServiceError(HttpURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }
        });
    }


}
