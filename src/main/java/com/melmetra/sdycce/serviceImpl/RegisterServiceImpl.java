/*
 * Submits a parent registration with a mobile number and date of birth as an asynchronous request.
 * The outcome goes to the RegisterCallback given at construction. Any 2xx reply goes to
 * onRegisterResponseLoaded. HTTP errors and transport failures both go to onRegisterFailed with a
 * Status from ServiceErrorHelper.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.RegisterResponse;
import com.melmetra.sdycce.presenter.RegisterCallback;
import com.melmetra.sdycce.service.RegisterService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterServiceImpl implements RegisterService {

    RegisterCallback view;

    public RegisterServiceImpl(RegisterCallback view){
        this.view = view;
    }

    @Override
    public void register(String mobileNo, String dob) {
        // Built with a null header map, unlike the other services. The request object exists
        // before onPrepareCall runs.
        Call<RegisterResponse> registerCall = ApiClient.createRetrofit(null).create(ApiService.class).registerParent(mobileNo, dob);
        view.onPrepareCall();
        registerCall.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                if(response.isSuccessful()){
                    view.onRegisterResponseLoaded(response.body());
                } else{
                    // No status code reaches the view, so an HTTP error and a network failure
                    // differ only in the Status object each helper builds.
                    view.onRegisterFailed(ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                view.onRegisterFailed(ServiceErrorHelper.unavailableStatus());
            }
        });
    }
}
