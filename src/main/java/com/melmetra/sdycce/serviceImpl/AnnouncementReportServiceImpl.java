/*
 * Fetches the announcement list for one course, student, semester and section, and reports the
 * outcome to an AnnouncementReportCallback. getAnnouncementReport signals onPrepareCall, then
 * queues the form POST from ApiService. The reply comes back later on the anonymous callback,
 * which hands the view either the parsed body or an HTTP code with an error status.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.presenter.AnnouncementReportCallback;
import com.melmetra.sdycce.model.vo.AnnouncementReportResponce;
import com.melmetra.sdycce.service.AnnouncementReportContract;

import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementReportServiceImpl implements AnnouncementReportContract{

    AnnouncementReportCallback view;

    public AnnouncementReportServiceImpl(AnnouncementReportCallback viewIn){
        this.view = viewIn;
    }

    @Override
    public void getAnnouncementReport(Map<String, String> headers, String courseNo, String idNo, String
            semesterNo, String sectionNo) {
        // Runs before the call is queued, so the view gets the prepare signal before any result or
        // error can reach it.
        view.onPrepareCall();
        ApiService apiService = ApiClient.createRetrofit(headers).create(ApiService.class);
        Call<AnnouncementReportResponce> call = apiService.getStudentAnnouncements(courseNo, idNo, semesterNo, sectionNo);
        call.enqueue(new Callback<AnnouncementReportResponce>() {
            @Override
            public void onFailure(Call<AnnouncementReportResponce> call, Throwable t) {
                // A transport or conversion failure has no HTTP status line, so 500 is passed as
                // the code.
                view.onServiceError(HttpsURLConnection.HTTP_INTERNAL_ERROR, ServiceErrorHelper.unavailableStatus());
            }

            @Override
            public void onResponse(Call<AnnouncementReportResponce> call, Response<AnnouncementReportResponce> response) {
                if (response.isSuccessful()) {
                    // Any 2xx reply lands here; the body can be null, as with a 204, and is
                    // forwarded as it is.
                    view.onAnnouncementReportLoaded(response.body());
                } else {
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }
        });
    }
}
