/*
 * Loads one faculty record by tid and reports it to a FacultyDetailsCallback. It signals
 * onPrepareCall first. A 2xx reply sends its body to onFacultyDetailsLoaded, an error reply sends
 * its real code and parsed status to onServiceError, and a call that gets no reply is reported as
 * 500 with unavailableStatus.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.presenter.FacultyDetailsCallback;
import com.melmetra.sdycce.model.vo.FacultyDetailsResponse;
import com.melmetra.sdycce.service.FacultyDetailsService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FacultyDetailsServiceImpl implements FacultyDetailsService {
    /**
     * Package-private and not final, so code in the same package can replace the receiver after
     * construction.
     */
    FacultyDetailsCallback view;

    public FacultyDetailsServiceImpl(FacultyDetailsCallback facultyDetailsCallback) {
        this.view = facultyDetailsCallback;
    }

    @Override
    public void fetchFacultyDetails(Map<String, String> headersMap, String tid) {
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        Call<FacultyDetailsResponse> call = apiService.getFacultyDetails(tid);
        call.enqueue(new Callback<FacultyDetailsResponse>() {
            @Override
            public void onResponse(Call<FacultyDetailsResponse> call, Response<FacultyDetailsResponse> response) {
                if (response.isSuccessful()) {
                    view.onFacultyDetailsLoaded(response.body());

                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<FacultyDetailsResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }


}
