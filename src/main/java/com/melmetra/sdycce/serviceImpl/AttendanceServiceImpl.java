/*
 * Fetches attendance records in four shapes (by course, overall, by session, by subject) and hands
 * each result to one AttendanceMarkCallback. Every method calls onPrepareCall first and then
 * queues the request asynchronously, so the method returns before any result arrives. A success
 * reply goes to onAttendanceLoaded tagged with an AttendanceRequest value, so the shared view can
 * tell which request answered. A failed reply keeps the server's HTTP code and the parsed error
 * Status, and a transport failure is reported as 500 with a generic Status.
 */
package com.melmetra.sdycce.serviceImpl;

import com.melmetra.sdycce.utils.AttendanceRequest;
import com.melmetra.sdycce.model.vo.Attendance;
import com.melmetra.sdycce.service.AttendanceService;
import com.melmetra.sdycce.data.AttendanceMarkCallback;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceServiceImpl implements AttendanceService {

    /**
     * Final and set once, so every request from this instance reports to the same view.
     */
    private final AttendanceMarkCallback view;

    public AttendanceServiceImpl(AttendanceMarkCallback view) {
        this.view = view;
    }

    @Override
    public void getCourseAttendance(Map<String, String> headers, String regNo, String sessionNo) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getCourseAttendance(regNo, sessionNo).enqueue(new Callback<Attendance>() {
            @Override
            public void onResponse(Call<Attendance> call, Response<Attendance> response) {
                // isSuccessful covers codes 200 to 299; body() is passed as is, and Retrofit
                // leaves it null when a success reply has no content.
                if(response.isSuccessful())
                    view.onAttendanceLoaded(AttendanceRequest.COURSE, response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<Attendance> call, Throwable t) {
                // 500 marks a failure with no reply at all, such as no network, and comes with the
                // fixed message from unavailableStatus.
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getAttendance(Map<String, String> headers, String studentId) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getAttendance(studentId).enqueue(new Callback<Attendance>() {
            @Override
            public void onResponse(Call<Attendance> call, Response<Attendance> response) {
                if(response.isSuccessful())
                    view.onAttendanceLoaded(AttendanceRequest.OVERALL_ATTENDANCE, response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<Attendance> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getAttendanceSession(Map<String, String> headers, String regNo, String sessionNo) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getAttendanceSession(regNo, sessionNo).enqueue(new Callback<Attendance>() {
            @Override
            public void onResponse(Call<Attendance> call, Response<Attendance> response) {
                // Tagged OVERALL_ATTENDANCE like getAttendance, so the view cannot tell these two
                // replies apart by the tag.
                if(response.isSuccessful())
                    view.onAttendanceLoaded(AttendanceRequest.OVERALL_ATTENDANCE, response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<Attendance> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

    @Override
    public void getAttendanceSubject(Map<String, String> headers, String regNo, String courseNo, String sessionNo) {
        view.onPrepareCall();
        ApiClient.createRetrofit(headers).create(ApiService.class).getAttendanceSubject(regNo, courseNo, sessionNo).enqueue(new Callback<Attendance>() {
            @Override
            public void onResponse(Call<Attendance> call, Response<Attendance> response) {
                // Subject-level results use ATTENDANCE_BY_SUB; regNo, courseNo and sessionNo go to
                // the request in that order.
                if(response.isSuccessful())
                    view.onAttendanceLoaded(AttendanceRequest.ATTENDANCE_BY_SUB, response.body());
                else
                    view.onServiceError(response.code(), ServiceErrorHelper.parseErrorStatus(response));
            }

            @Override
            public void onFailure(Call<Attendance> call, Throwable t) {
                view.onServiceError(500, ServiceErrorHelper.unavailableStatus());
            }
        });
    }

}
