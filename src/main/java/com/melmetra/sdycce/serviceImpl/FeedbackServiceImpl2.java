/*
 * Reads and submits feedback and reports both kinds of result to one FeedbackCallback.
 * fetchFeedback sends uaNo and part to getUserFeedback and delivers a FeedbackResponse to
 * onFeedbackLoaded. submitFeedback sends a rating, message and type through sendFeedback and
 * delivers the Status to onFeedbackSent. Each method builds its own client from the header map,
 * signals onPrepareCall, then enqueues. Error replies keep their HTTP code, and calls with no
 * reply become 500.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.presenter.FeedbackCallback;
import com.melmetra.sdycce.model.FeedbackResponse;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.service.FeedbackService2;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FeedbackServiceImpl2 implements FeedbackService2 {

    /**
     * Package-private and not final, unlike the receivers in the final-field services.
     */
    FeedbackCallback view;

    public FeedbackServiceImpl2(FeedbackCallback feedbackCallback) {
        this.view = feedbackCallback;
    }

    @Override
    public void fetchFeedback(Map<String, String> headersMap, String uaNo,String part) {
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        Call<FeedbackResponse> call = apiService.getUserFeedback(uaNo, part);
        call.enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                if (response.isSuccessful()) {
                    view.onFeedbackLoaded(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

    @Override
    public void submitFeedback(Map<String, String> headersMap, String uaNo, String rating, String message, String messageType) {
        Retrofit retrofit = ApiClient.createRetrofit(headersMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        // The four values go out exactly as given. Nothing here checks that rating is numeric or
        // that message is non-empty.
        Call<Status> call = apiService.sendFeedback(uaNo, rating,message, messageType);
        call.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                if (response.isSuccessful()) {
                    view.onFeedbackSent(response.body());
                } else {
                    // A rejected submission reaches the view with the server's own code, such as
                    // 422, not a fixed value.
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
