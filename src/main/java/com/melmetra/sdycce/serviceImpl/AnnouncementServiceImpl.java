/*
 * Loads announcements for a session, account and course, and hands them to an
 * AnnouncementCallback. Each fetch builds a fresh Retrofit client from the header map and calls
 * onPrepareCall before enqueueing. The response goes to onAnnouncementsLoaded on a 2xx; any other
 * status, or a network failure, goes to onServiceError.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.AnnounsementResponce;
import com.melmetra.sdycce.presenter.AnnouncementCallback;
import com.melmetra.sdycce.service.AnnouncementService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementServiceImpl implements AnnouncementService {
    private AnnouncementCallback view;

    public AnnouncementServiceImpl(AnnouncementCallback v) {
        this.view = v;
    }

    @Override
    public void fetchAnnouncements(Map<String, String> authHeader, String sessionNo, String uaNo, String courseNo) {
        ApiService service = ApiClient.createRetrofit(authHeader).create(ApiService.class);

        view.onPrepareCall();
        // All three identifiers are passed to getAnnouncement unchanged, and none is checked for
        // null or empty here.
        service.getAnnouncement(sessionNo, uaNo, courseNo).enqueue(new Callback<AnnounsementResponce>() {
            @Override
            public void onResponse(Call<AnnounsementResponce> call, Response<AnnounsementResponce> response) {

                // A non-2xx code is passed on as is, together with a Status parsed from the error
                // response.
                if (response.isSuccessful())
                    view.onAnnouncementsLoaded(response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));

            }

            @Override
            public void onFailure(Call<AnnounsementResponce> call, Throwable t) {
                // 500 stands for any failure that produced no response, such as a timeout or
                // refused connection.
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }


}
