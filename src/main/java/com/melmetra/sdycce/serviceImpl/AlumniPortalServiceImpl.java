/*
 * Requests the alumni portal data for one account number and reports the result to an
 * AlumniPortalCallback. fetchAlumniPortal first signals onPrepareCall, then runs the call
 * asynchronously on a Retrofit client built with the given headers. The outcome ends in exactly
 * one of onAlumniPortalLoaded or onServiceError.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.AlumniPortalResponse;
import com.melmetra.sdycce.presenter.AlumniPortalCallback;
import com.melmetra.sdycce.service.AlumniPortalService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlumniPortalServiceImpl implements AlumniPortalService {
    AlumniPortalCallback view;

    public AlumniPortalServiceImpl(AlumniPortalCallback view) {
        this.view = view;
    }

    @Override
    public void fetchAlumniPortal(Map<String, String> authHeader, String uaNo) {
        ApiService service = ApiClient.createRetrofit(authHeader).create(ApiService.class);
        view.onPrepareCall();
        // Only an HTTP 2xx reaches onAlumniPortalLoaded; its body may still be null.
        service.getAlumniPortalUrl(uaNo).enqueue(new Callback<AlumniPortalResponse>() {
            @Override
            public void onResponse(Call<AlumniPortalResponse> call, Response<AlumniPortalResponse> response) {

                if (response.isSuccessful())
                    view.onAlumniPortalLoaded(response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<AlumniPortalResponse> call, Throwable t) {
                // Transport failures carry no HTTP code, so 500 is reported together with a
                // generic unavailable Status.
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}
