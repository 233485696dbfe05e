/*
 * Fetches the syllabus for a uaNo and course through a SyllabusCallback, calling onPrepareCall
 * first. Results go to onSyllabusLoaded. Both a failed reply and a transport failure go to
 * onSyllabusFailed with only a Status and no status code.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.Syllabus;
import com.melmetra.sdycce.service.SyllabusService;
import com.melmetra.sdycce.presenter.SyllabusCallback;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyllabusServiceImpl implements SyllabusService {

    SyllabusCallback view;

    public SyllabusServiceImpl(SyllabusCallback view) {
        this.view = view;
    }

    @Override
    public void getSyllabus(Map<String, String> headers, String uaNo, String courseNo) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getSyllabus(uaNo, courseNo).enqueue(new Callback<Syllabus>() {
            @Override
            public void onResponse(Call<Syllabus> call, Response<Syllabus> response) {
                // The server's status code is dropped; only the parsed Status reaches the view.
                if(response.isSuccessful())
                    view.onSyllabusLoaded(response.body());
                else
                    view.onSyllabusFailed(ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<Syllabus> call, Throwable t) {
                // The generic Status carries errorInService set to true and the fixed message.
                view.onSyllabusFailed(ServiceErrorHelper.unavailableStatus());
            }
        });
    }

}
