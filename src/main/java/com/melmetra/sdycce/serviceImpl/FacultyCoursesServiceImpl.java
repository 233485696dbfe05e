/*
 * Requests the courses for a session, user and user type from getTeacherCourses and hands the
 * FacultyCourses body to the callback. An error reply goes to onServiceError with its real HTTP
 * code, and a call that gets no reply goes there as 500 with unavailableStatus. The client is
 * built before onPrepareCall is signalled, and enqueue returns before any reply arrives.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.presenter.FacultyCoursesCallback;
import com.melmetra.sdycce.model.vo.FacultyCourses;
import com.melmetra.sdycce.presenter.impl.FacultyCoursesPresenter;
import com.melmetra.sdycce.service.FacultyCoursesService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Loads courses for sessionNo and uaNo, passing userType through unchanged. The view field is
 * typed as the callback interface, so the presenter passed in must implement it.
 */
public class FacultyCoursesServiceImpl implements FacultyCoursesService {

    private FacultyCoursesCallback view;

    public FacultyCoursesServiceImpl(FacultyCoursesPresenter facultyCoursesPresenter) {
        this.view = facultyCoursesPresenter;
    }

    @Override
    public void fetchFacultyCourses(Map<String, String> headerMap, String sessionNo, String uaNo,String userType) {
        Retrofit retrofit = ApiClient.createRetrofit(headerMap);
        ApiService apiService = retrofit.create(ApiService.class);

        //set View to perform on prepare call
        view.onPrepareCall();

        Call<FacultyCourses> call = apiService.getTeacherCourses(sessionNo, uaNo,userType);
        call.enqueue(new Callback<FacultyCourses>() {
            @Override
            public void onResponse(Call<FacultyCourses> call, Response<FacultyCourses> response) {
                if (response.isSuccessful()) {
                    view.onFacultyCoursesLoaded(response.body());
                } else {
                    // A reply such as 403 reaches the view as 403, with the status parsed from its
                    // error body.
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
                }
            }

            @Override
            public void onFailure(Call<FacultyCourses> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });

    }

}
