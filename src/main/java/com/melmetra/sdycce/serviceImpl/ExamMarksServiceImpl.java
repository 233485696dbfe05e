/*
 * Loads the exam sessions for a registration number and type and passes the session list, or a
 * failure status, to a SessionCallback. loadExamSessions builds the exam/session call, signals
 * onPrepareCall, then queues it. The anonymous callback then ends in exactly one of
 * onSessionsLoaded or onSessionFailed.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.presenter.SessionCallback;
import com.melmetra.sdycce.model.vo.ExamMarks;
import com.melmetra.sdycce.service.ExamMarksContract;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamMarksServiceImpl implements ExamMarksContract{

    SessionCallback view;

    public ExamMarksServiceImpl(SessionCallback viewIn){
        this.view = viewIn;
    }

    @Override
    public void loadExamSessions(Map<String, String> headers, String regNo, String type) {
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        Call<ExamMarks> call = service.getExamSession(regNo, type);
        // Signalled after the call is built but before enqueue, so no result can arrive ahead of
        // it.
        view.onPrepareCall();
        call.enqueue(new Callback<ExamMarks>() {
            @Override
            public void onFailure(Call<ExamMarks> call, Throwable t) {
                // onSessionFailed takes only a status, so unlike the other services here no HTTP
                // code reaches the view.
                view.onSessionFailed(ServiceErrorHelper.unavailableStatus());
            }

            @Override
            public void onResponse(Call<ExamMarks> call, Response<ExamMarks> response) {
                // A 2xx reply with a null body, such as a 204, is reported through onSessionFailed.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        view.onSessionsLoaded(response.body().getSessions());
                    } else {
                        view.onSessionFailed(ServiceErrorHelper.unavailableStatus());
                    }
                } else {
                    // Non-2xx replies pass on only the parsed error status; response.code() is not
                    // forwarded.
                    view.onSessionFailed(ServiceErrorHelper.parseErrorStatus(response));
                }
            }
        });
    }
}
