/*
 * Loads a class timetable, either for a student by registration number or for a faculty member by
 * id, and reports through one ClassScheduleCallback. Each method signals onPrepareCall, queues the
 * request asynchronously, and on a success reply hands the body to onScheduleLoaded. Failed
 * replies keep the server's status code, and transport failures become 500.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.model.vo.ClassSchedule;
import com.melmetra.sdycce.service.ClassScheduleService;
import com.melmetra.sdycce.data.ClassScheduleCallback;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassScheduleServiceImpl implements ClassScheduleService {

    private ClassScheduleCallback view;

    public ClassScheduleServiceImpl(ClassScheduleCallback view) {
        this.view = view;
    }

    @Override
    public void getStudentSchedule(Map<String, String> headers, String regNo) {
        view.onPrepareCall();
        // The request is queued, not run here, so the method returns before onScheduleLoaded or
        // onServiceError fires.
        ApiClient.createRetrofit(headers).create(ApiService.class).getStudentSchedule(regNo).enqueue(new Callback<ClassSchedule>() {
        @Override
        public void onResponse(Call<ClassSchedule> call, Response<ClassSchedule> response) {
            if(response.isSuccessful())
                view.onScheduleLoaded(response.body());
            else
                view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
        }

            @Override
            public void onFailure(Call<ClassSchedule> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getFacultySchedule(Map<String, String> headers, String facultyId) {
        view.onPrepareCall();
        // Both schedules land in onScheduleLoaded, so a view that issues both has to keep track of
        // which one it asked for.
        ApiClient.createRetrofit(headers).create(ApiService.class).getFacultySchedule(facultyId).enqueue(new Callback<ClassSchedule>() {
            @Override
            public void onResponse(Call<ClassSchedule> call, Response<ClassSchedule> response) {
                if(response.isSuccessful())
                    view.onScheduleLoaded(response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<ClassSchedule> call, Throwable t) {
                // 500 is fixed for any Throwable, so timeouts and offline errors look the same to
                // the view.
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

}
