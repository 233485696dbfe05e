/*
 * Runs the two feedback requests against one FeedbackListCallback, each calling onPrepareCall
 * before queuing the request asynchronously. Failed replies are reported as 400 whatever status
 * the server sent, with only the parsed Status carrying the server's detail. Transport failures
 * are reported as 500.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.FeedbackResponse;
import com.melmetra.sdycce.service.FeedbackService;
import com.melmetra.sdycce.presenter.FeedbackListCallback;

import java.net.HttpURLConnection;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both requests return FeedbackResponse but land in different callbacks. The active-status check
 * loads the feedback types, and the details request loads the questions.
 */
public class FeedbackServiceImpl implements FeedbackService {

    /**
     * Package-private and not final, so code in this package can replace the view after
     * construction.
     */
    FeedbackListCallback view;

    public FeedbackServiceImpl(FeedbackListCallback view) {
        this.view = view;
    }

    @Override
    public void getFeedbackActiveStatus(Map<String, String> headers, String studentId) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getFeedbackActiveStatus(studentId).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                // A 401 or 500 reply still reaches the view as 400, so a presenter cannot detect
                // an ended login from the code passed here.
                if(response.isSuccessful())
                    view.onFeedbackTypesLoaded(response.body());
                else
                    view.onServiceError(HttpURLConnection.HTTP_BAD_REQUEST, ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                view.onServiceError(HttpURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getFeedbackDetails(Map<String, String> headers, String idNo, String feedbackTypeNo) {
        view.onPrepareCall();
        // idNo and feedbackTypeNo are sent as given; nothing here checks that the type came from
        // getFeedbackActiveStatus.
        ApiClient.createRetrofit(headers).create(ApiService.class).getFeedbackDetails(idNo, feedbackTypeNo).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                if(response.isSuccessful())
                    view.onFeedbackQuestionsLoaded(response.body());
                else
                    view.onServiceError(HttpURLConnection.HTTP_BAD_REQUEST, ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                // Same 500 and generic Status as the status check, so the view cannot tell which
                // request failed in transit.
                view.onServiceError(HttpURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

}
